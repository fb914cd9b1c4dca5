package com.cytero.sh.camera;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The monitor of newer systems (API 16 and up); it draws the decoded frames the same way.
 */
public class MyMCMonitor extends MyMonitor {

	public MyMCMonitor(Context context, AttributeSet attrs) {
		// Adds no behaviour; zoom, taps and drawing all come from MyMonitor.
		super(context, attrs);
	}
}
