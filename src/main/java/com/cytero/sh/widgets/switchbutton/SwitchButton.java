/*
 * Draws an on/off switch itself. The track is a styled drawable or, when none is given, a rounded
 * rectangle in the on or off color. The thumb is a drawable or a rounded rectangle, placed at the
 * right end when checked and at the left end otherwise. Sizes and colors come from the
 * SwitchButton styleable attributes, with dp defaults scaled to pixels. Toggling is left to
 * CompoundButton, so a click flips isChecked and the next draw moves the thumb.
 */
package com.cytero.sh.widgets.switchbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CompoundButton;

import com.cytero.app.R;

/**
 * An on/off switch: a rounded track with a thumb at its right end when checked, at its left end
 * when not. A click toggles it.
 */
public class SwitchButton extends CompoundButton {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();
	private Drawable onDrawable;
	private Drawable offDrawable;
	private Drawable thumbDrawable;
	private int onColor;
	private int offColor;
	private int thumbColor;
	private int thumbWidth;
	private int thumbHeight;
	private int thumbMargin;
	private float radius;

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Pixels per dp, used to scale the defaults below; for example, 24 dp gives 72 px at
		// density 3.
		float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
		onDrawable = array.getDrawable(R.styleable.SwitchButton_onDrawable);
		offDrawable = array.getDrawable(R.styleable.SwitchButton_offDrawable);
		thumbDrawable = array.getDrawable(R.styleable.SwitchButton_thumbDrawable);
		onColor = array.getColor(R.styleable.SwitchButton_onColor, 0xff33bb55);
		offColor = array.getColor(R.styleable.SwitchButton_offColor, 0xffcccccc);
		thumbColor = array.getColor(R.styleable.SwitchButton_thumbColor, 0xffffffff);
		thumbWidth = array.getDimensionPixelSize(R.styleable.SwitchButton_thumb_width, (int) (24 * dp));
		thumbHeight = array.getDimensionPixelSize(R.styleable.SwitchButton_thumb_height, (int) (24 * dp));
		thumbMargin = array.getDimensionPixelSize(R.styleable.SwitchButton_thumb_margin, (int) (2 * dp));
		// The default corner radius is half the thumb height plus the margin, so the track ends
		// are semicircles: 12 + 2 = 14 dp with the default sizes.
		radius = array.getDimension(R.styleable.SwitchButton_radius, thumbHeight / 2f + thumbMargin);
		// A TypedArray must be recycled once all values are read.
		array.recycle();
		setClickable(true);
		setButtonDrawable(null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The natural width fits two thumbs side by side plus margins and padding: 2*24 + 2*2 = 52
		// dp without padding.
		int w = thumbWidth * 2 + thumbMargin * 2 + getPaddingLeft() + getPaddingRight();
		// The natural height is one thumb plus top and bottom margins: 28 dp with the defaults.
		int h = thumbHeight + thumbMargin * 2 + getPaddingTop() + getPaddingBottom();
		// resolveSize honours the parent's EXACTLY and AT_MOST limits and uses these sizes
		// otherwise.
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int left = getPaddingLeft();
		int top = getPaddingTop();
		int right = getWidth() - getPaddingRight();
		int bottom = getHeight() - getPaddingBottom();
		Drawable track = isChecked() ? onDrawable : offDrawable;
		if (track != null) {
			track.setBounds(left, top, right, bottom);
			track.draw(canvas);
		} else {
			paint.setColor(isChecked() ? onColor : offColor);
			rect.set(left, top, right, bottom);
			canvas.drawRoundRect(rect, radius, radius, paint);
		}
		// When checked, the thumb's right edge sits thumbMargin inside the right edge; in a 52 dp
		// wide view its left is 52 - 2 - 24 = 26 dp.
		int thumbLeft = isChecked() ? right - thumbMargin - thumbWidth : left + thumbMargin;
		int thumbTop = top + thumbMargin;
		if (thumbDrawable != null) {
			thumbDrawable.setBounds(thumbLeft, thumbTop, thumbLeft + thumbWidth, thumbTop + thumbHeight);
			thumbDrawable.draw(canvas);
		} else {
			// A disabled switch draws its thumb in the off color.
			paint.setColor(isEnabled() ? thumbColor : offColor);
			rect.set(thumbLeft, thumbTop, thumbLeft + thumbWidth, thumbTop + thumbHeight);
			// Thumb corners follow the track's curve inset by the margin, clamped at zero when the
			// radius is smaller than the margin.
			float r = Math.max(radius - thumbMargin, 0);
			canvas.drawRoundRect(rect, r, r, paint);
		}
	}
}
