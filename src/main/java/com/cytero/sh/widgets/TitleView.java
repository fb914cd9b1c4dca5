package com.cytero.sh.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytero.app.R;

/**
 * Title bar: a back arrow on the left, the title in the middle and an optional custom view on the
 * right.
 */
public class TitleView extends RelativeLayout {

	private TextView mBackView;
	private TextView mTitleText;
	private FrameLayout mRightFrame;
	private View mCustomView;

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);

		mBackView = new TextView(context);
		mBackView.setText(R.string.back);
		mBackView.setGravity(Gravity.CENTER);
		mBackView.setTextColor(0xffffffff);
		mBackView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		// 12dp of horizontal padding, shared by the back arrow and the right frame.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
		mBackView.setPadding(padding, 0, padding, 0);
		LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		backParams.addRule(ALIGN_PARENT_LEFT);
		addView(mBackView, backParams);

		mTitleText = new TextView(context);
		mTitleText.setGravity(Gravity.CENTER);
		mTitleText.setSingleLine(true);
		mTitleText.setTextColor(0xffffffff);
		mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// Centred in the whole bar, not between the side views, so a long title can run under
		// them.
		titleParams.addRule(CENTER_IN_PARENT);
		addView(mTitleText, titleParams);

		mRightFrame = new FrameLayout(context);
		mRightFrame.setPadding(padding, 0, padding, 0);
		LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		rightParams.addRule(ALIGN_PARENT_RIGHT);
		addView(mRightFrame, rightParams);

		// Runs after super has read the XML attributes, so an android:background given in the
		// layout wins over the default colour.
		if (getBackground() == null) {
			setBackgroundResource(R.color.title_view_background);
		}

		boolean leftVisible = true;
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleView);
			if (array.hasValue(R.styleable.TitleView_android_textSize)) {
				// The attribute is read in pixels and applied as pixels, so it is not scaled a
				// second time.
				mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(R.styleable.TitleView_android_textSize, 0));
			}
			if (array.hasValue(R.styleable.TitleView_android_textColor)) {
				mTitleText.setTextColor(array.getColorStateList(R.styleable.TitleView_android_textColor));
			}
			leftVisible = array.getBoolean(R.styleable.TitleView_isLeftVisible, true);
			// Without titleText the title stays empty.
			mTitleText.setText(array.getText(R.styleable.TitleView_titleText));
			int rightLayout = array.getResourceId(R.styleable.TitleView_rightLayout, 0);
			if (rightLayout != 0) {
				// Inflated against the frame so the layout's root params resolve, but attached by
				// setCustomView.
				setCustomView(LayoutInflater.from(context).inflate(rightLayout, mRightFrame, false));
			}
			array.recycle();
		}
		// Applied also without attrs, so the back arrow shows by default.
		setIsCanBack(leftVisible);
	}

	public void setTitle(CharSequence title) {
		mTitleText.setText(title);
	}

	public void setTitle(int resId) {
		mTitleText.setText(resId);
	}

	public void setIsCanBack(boolean canBack) {
		// INVISIBLE keeps its width in the bar.
		mBackView.setVisibility(canBack ? View.VISIBLE : View.INVISIBLE);
	}

	public void setOnBackClickListener(View.OnClickListener listener) {
		mBackView.setOnClickListener(listener);
	}

	/**
	 * Puts the view at the right end of the bar; null removes the current one.
	 */
	public void setCustomView(View view) {
		mRightFrame.removeAllViews();
		mCustomView = view;
		if (view != null) {
			mRightFrame.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
		}
	}

	public View getCustomView() {
		return mCustomView;
	}
}
