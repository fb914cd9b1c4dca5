/*
 * Base for factories that build a background drawable for a given position, holding the context
 * used to load resources.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

public abstract class DrawableFactory {
	protected Context context;

	public DrawableFactory(Context context) {
		this.context = context;
	}

	public abstract Drawable createDrawable(int pos);
}
