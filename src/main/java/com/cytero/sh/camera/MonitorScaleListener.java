/*
 * Sends each pinch step's scale factor to the monitor's zoom and returns true, so the detector
 * measures the next step from this one.
 */
package com.cytero.sh.camera;

import android.view.ScaleGestureDetector;

/**
 * Pinch zoom of a monitor.
 */
class MonitorScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	private final MyMonitor owner;

	MonitorScaleListener(MyMonitor monitor) {
		owner = monitor;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		owner.zoomBy(detector.getScaleFactor());
		return true;
	}
}
