package com.cytero.sh.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.cytero.app.R;

/**
 * A spinning arc on a faint rim, drawn while the view is visible.
 */
public class ProgressWheel extends View {

	private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF bounds = new RectF();
	private int circleRadius;
	private float spinSpeed;
	private long lastTime;
	private float angle;

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
		barPaint.setColor(array.getColor(R.styleable.ProgressWheel_matProg_barColor, 0xff5588ff));
		barPaint.setStrokeWidth(array.getDimension(R.styleable.ProgressWheel_matProg_barWidth, 4 * dp));
		rimPaint.setColor(array.getColor(R.styleable.ProgressWheel_matProg_rimColor, 0x22000000));
		rimPaint.setStrokeWidth(array.getDimension(R.styleable.ProgressWheel_matProg_rimWidth, 4 * dp));
		circleRadius = array.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_circleRadius, (int) (28 * dp));
		// degrees a second
		spinSpeed = array.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, 0.75f) * 360f;
		array.recycle();
		barPaint.setStyle(Paint.Style.STROKE);
		rimPaint.setStyle(Paint.Style.STROKE);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int size = circleRadius * 2 + (int) barPaint.getStrokeWidth();
		setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float half = barPaint.getStrokeWidth() / 2;
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		float r = Math.min(circleRadius, Math.min(cx, cy) - half);
		bounds.set(cx - r, cy - r, cx + r, cy + r);
		canvas.drawArc(bounds, 0, 360, false, rimPaint);
		long now = SystemClock.uptimeMillis();
		if (lastTime != 0) {
			angle = (angle + (now - lastTime) * spinSpeed / 1000f) % 360;
		}
		lastTime = now;
		canvas.drawArc(bounds, angle - 90, 90, false, barPaint);
		if (getVisibility() == VISIBLE) {
			postInvalidateOnAnimation();
		}
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		lastTime = 0;
		if (visibility == VISIBLE) {
			invalidate();
		}
	}
}
