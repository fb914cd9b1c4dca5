/*
 * Solid color background that can also draw one-pixel divider lines along its top and bottom
 * edges, chosen by mode.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import com.cytero.app.R;

class DividerColorDrawable extends ColorDrawable {

	final ColorDrawableFactory factory;
	int mode = 4;
	final Paint paint;

	DividerColorDrawable(ColorDrawableFactory factory, Context context,
			int mode, int color) {
		super(color);
		this.factory = factory;
		this.mode = mode;
		this.paint = new Paint();

		paint.setStrokeWidth(1);

		paint.setStyle(Paint.Style.FILL);
		paint.setColor(context.getResources().getColor(R.color.divider_color));
	}


	@Override
	public void draw(Canvas canvas) {

		super.draw(canvas);
		final Rect rect = this.getBounds();

		// Mode 1 or 4 adds the top line, and any mode except 0 adds the bottom line, so mode 2
		// gets only the bottom and mode 0 neither. The 0.5 offset keeps each line inside the
		// bounds.
		if (mode == 1 | mode == 4) {
			canvas.drawLine(rect.left, rect.top + 0.5f, rect.right, rect.top
					+ 0.5f, paint);
		}

		if (mode != 0) {
			canvas.drawLine(rect.left, rect.bottom - 0.5f, rect.right,
					rect.bottom - 0.5f, paint);
		}



	}
}
