/*
 * Builds a state-aware flat background that takes the divider color when pressed or focused and
 * stays white otherwise. DividerColorDrawable draws the divider lines according to the position
 * mode.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import com.cytero.app.R;

public class ColorDrawableFactory extends DrawableFactory {

	public ColorDrawableFactory(Context context) {
		super(context);
	}

	@SuppressWarnings("deprecation")
	private Drawable createColorDrawable(int state, int mode) {
		int color;
		switch(state) {
		case android.R.attr.state_pressed:
		case android.R.attr.state_focused:
			color = context.getResources().getColor(R.color.divider_color);
			break;
		default:
			color = 0xffffffff;
			break;
		}

		return new DividerColorDrawable(this, context, mode, color);
	}

	@Override
	public Drawable createDrawable(int mode) {
		StateListDrawable states = new StateListDrawable();

		// StateListDrawable uses the first entry whose states match, so the empty-state fallback
		// has to be added last or it would hide the pressed and focused entries.
		states.addState(new int[] { android.R.attr.state_pressed, },
				createColorDrawable(android.R.attr.state_pressed, mode));
		states.addState(new int[] { android.R.attr.state_focused },
				createColorDrawable(android.R.attr.state_focused, mode));
		states.addState(new int[] {},
				createColorDrawable(android.R.attr.state_empty, mode));

		states.mutate();
		return states;
	}
}
