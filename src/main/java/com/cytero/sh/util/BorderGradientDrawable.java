/*
 * Vertical gradient background, built from the state's colors for a position, that adds a thin bar
 * at its bottom for some positions and reports a fixed 8dp padding.
 */
package com.cytero.sh.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

class BorderGradientDrawable extends GradientDrawable {

    final GradientDrawableFactory factory;
    int mode = 4;
    final Paint paint;
    final int strokeWidth;
    final Rect padding;

    BorderGradientDrawable(GradientDrawableFactory factory, Context context,
                           int pos, int state) {
        super(Orientation.TOP_BOTTOM, GradientDrawableFactory
                .getGradientColors(state, pos));
        this.factory = factory;
        this.mode = pos;
        this.paint = new Paint();
        this.paint.setStyle(Paint.Style.FILL);
        this.strokeWidth = DensityUtils.dpToPx(context.getResources(), 1);
        this.paint.setColor(GradientDrawableFactory.getStateColors(state)[1]);
        int padding = DensityUtils.dpToPx(context.getResources(), 8);
        this.padding = new Rect(padding, padding, padding, padding);
        this.borderRect = new Rect();
    }

    private Rect borderRect;

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // Only positions 1 and 2 get the bar. It is inset by one stroke width at each side, spans
        // one stroke width above and below the bottom edge, and uses the state's second color.
        if (mode == 1 || mode == 2) {
            Rect rect = this.getBounds();
            borderRect.set(rect.left + strokeWidth, rect.bottom - strokeWidth,
                    rect.right - strokeWidth, rect.bottom + strokeWidth);
            canvas.drawRect(borderRect, paint);
        }
    }

    @Override
    public boolean getPadding(Rect padding) {
        // The constructor sets this padding to 8dp on every side, so the superclass padding is
        // used only while that field is still null.
        if (this.padding != null) {
            padding.set(this.padding);
            return true;
        }
        return super.getPadding(padding);
    }

}
