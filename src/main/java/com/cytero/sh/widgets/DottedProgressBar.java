/*
 * Draws dotCount dots centred in the view. While progress runs, DotStepRunnable calls step every
 * jumpingSpeed ms; step advances curActiveIndex, wrapping to 0, so the larger current dot cycles
 * along the row and the dots before it are drawn as active. Starting and stopping both reset to
 * the start index, and stop and detach cancel the pending step.
 */
package com.cytero.sh.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cytero.app.R;

/**
 * A row of dots; while in progress the current dot moves along the row, the dots it has passed are
 * active and the rest empty.
 */
public class DottedProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int emptyColor;
	private int activeColor;
	private int curActiveColor;
	private float emptySize;
	private float activeSize;
	private float curActiveSize;
	private float spacing;
	private int jumpingSpeed;
	private int startIndex;
	private int dotCount;
	/**
	 * Package-visible so step can advance it; after each step it lies in 0..dotCount-1.
	 */
	int curActiveIndex;
	boolean inProgress;
	private final Runnable stepRunnable = new DotStepRunnable(this);

	public DottedProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		// One dp in pixels, used to scale the default sizes; at density 3 this is 3.
		float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DottedProgressBar);
		emptyColor = array.getColor(R.styleable.DottedProgressBar_dot_empty, 0xffcccccc);
		activeColor = array.getColor(R.styleable.DottedProgressBar_dot_active, 0xff66bbff);
		curActiveColor = array.getColor(R.styleable.DottedProgressBar_dot_curActive, 0xff0077dd);
		emptySize = array.getDimension(R.styleable.DottedProgressBar_dot_emptySize, 6 * dp);
		activeSize = array.getDimension(R.styleable.DottedProgressBar_dot_activeSize, 6 * dp);
		curActiveSize = array.getDimension(R.styleable.DottedProgressBar_dot_curActiveSize, 10 * dp);
		spacing = array.getDimension(R.styleable.DottedProgressBar_dot_centerSpacing, 20 * dp);
		jumpingSpeed = array.getInt(R.styleable.DottedProgressBar_dot_jumpingSpeed, 300);
		startIndex = array.getInt(R.styleable.DottedProgressBar_dot_curActiveIndex, 0);
		dotCount = array.getInt(R.styleable.DottedProgressBar_dot_count, 5);
		array.recycle();
		curActiveIndex = startIndex;
	}

	public void startProgress() {
		// Removing first keeps a single step chain, so calling start twice does not double the
		// speed.
		removeCallbacks(stepRunnable);
		inProgress = true;
		curActiveIndex = startIndex;
		invalidate();
		postDelayed(stepRunnable, jumpingSpeed);
	}

	public void stopProgress() {
		inProgress = false;
		removeCallbacks(stepRunnable);
		curActiveIndex = startIndex;
		invalidate();
	}

	void step() {
		if (!inProgress) {
			return;
		}
		// With 5 dots the index goes 0,1,2,3,4,0; at the wrap the passed dots turn empty again,
		// since only indices below the current one are active.
		curActiveIndex = (curActiveIndex + 1) % dotCount;
		invalidate();
		// Each step posts the next one, so the chain ends at the first step that finds inProgress
		// false.
		postDelayed(stepRunnable, jumpingSpeed);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With 5 dots, 20 dp spacing and a 10 dp current dot, the width is 4*20+10 = 90 dp plus
		// padding, so half the largest dot fits past each end centre.
		int w = (int) (spacing * (dotCount - 1) + curActiveSize) + getPaddingLeft() + getPaddingRight();
		int h = (int) curActiveSize + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cy = getHeight() / 2f;
		// The x of the first centre places the centres symmetrically about the middle of the whole
		// view, padding included.
		float left = (getWidth() - spacing * (dotCount - 1)) / 2f;
		for (int i = 0; i < dotCount; i++) {
			float radius;
			// Outside progress every dot falls to the last branch and is drawn empty, whatever the
			// index holds.
			if (inProgress && i == curActiveIndex) {
				paint.setColor(curActiveColor);
				radius = curActiveSize / 2;
			} else if (inProgress && i < curActiveIndex) {
				paint.setColor(activeColor);
				radius = activeSize / 2;
			} else {
				paint.setColor(emptyColor);
				radius = emptySize / 2;
			}
			canvas.drawCircle(left + i * spacing, cy, radius, paint);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels the pending step so the posted chain does not keep running for a detached view.
		removeCallbacks(stepRunnable);
		super.onDetachedFromWindow();
	}
}
