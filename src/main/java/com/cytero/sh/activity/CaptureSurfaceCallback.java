/*
 * Keeps the capture activity's hasSurface flag in step with the preview surface: it is set when
 * the surface is created and cleared when it is destroyed, while size and format changes are
 * ignored.
 */
package com.cytero.sh.activity;

import android.view.SurfaceHolder;

class CaptureSurfaceCallback implements SurfaceHolder.Callback {

    final CaptureActivity activity;

    CaptureSurfaceCallback(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!activity.hasSurface) {
            activity.hasSurface = true;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        activity.hasSurface = false;
    }
}
