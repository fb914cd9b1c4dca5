/*
 * Builds a settings row from an inflated layout holding a title, summary, icon and a right-hand
 * frame, configured from XML attributes and then through setters. init reads the attributes,
 * optionally inflates a custom layout into the right frame, picks a gradient or colour background
 * factory, centres the text when only text is shown, and finds a SwitchButton anywhere in the row.
 * Tapping the row flips that switch, and every checkbox method does nothing when the row has none.
 */
package com.cytero.sh.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.util.ColorDrawableFactory;
import com.cytero.sh.util.DrawableFactory;
import com.cytero.sh.util.GradientDrawableFactory;
import com.cytero.sh.widgets.switchbutton.SwitchButton;

public class PreferenceView extends LinearLayout {

	private ViewGroup mRightGroup;
	private ImageView mIconImage;
	private TextView mTitleText = null;
	private TextView mSummaryText = null;
	/**
	 * Stays null when neither the base layout nor the rightLayout attribute provides a view with
	 * the android checkbox id.
	 */
	SwitchButton mCheckbox;
	private DrawableFactory mDrawableHelp;

	public PreferenceView(final Context context) {
		super(context);
		init(context, null);
	}

	public PreferenceView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	private void init(final Context context, final AttributeSet attrs) {
		View.inflate(getContext(), R.layout.layout_preference_view, this);
		mTitleText = (TextView) findViewById(android.R.id.title);
		mSummaryText = (TextView) findViewById(android.R.id.summary);
		mIconImage = (ImageView) findViewById(android.R.id.icon);
		mRightGroup = (ViewGroup) findViewById(android.R.id.widget_frame);

		// These defaults hold when attrs is null or the attribute is absent: no background, colour
		// type, no centring.
		boolean textCenter = false;//文字居中显示
		int drawableRectId = 0;// 默认没有背景
		int drawableType = 2;// 默认颜色
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PreferenceView);
			int attrCount = array.getIndexCount();
			// Walks the attributes that are set, from the last index to the first. Attributes
			// without a case are ignored.
			for (int i = attrCount-1; i >= 0; i--) {
				int attr = array.getIndex(i);
				switch (attr) {
				case R.styleable.PreferenceView_android_drawable:// 图标
					mIconImage.setImageDrawable(array.getDrawable(attr));
					mIconImage.setVisibility(VISIBLE);
					break;

				case R.styleable.PreferenceView_prefTextMiddleWhenOnlyText:// 文字居中
					textCenter = array.getBoolean(attr, false);
					break;

				case R.styleable.PreferenceView_prefDirectionOfParent:// 背景
					drawableRectId = array.getInteger(attr, 0);
					break;
					
				case R.styleable.PreferenceView_type:// 背景类型
					drawableType = array.getInteger(attr, 2);
					break;
					
				case R.styleable.PreferenceView_titleText:// 标题
					mTitleText.setText(array.getText(attr));
					break;

				case R.styleable.PreferenceView_summaryText:// 摘要
					mSummaryText.setText(array.getText(attr));
					mSummaryText.setVisibility(VISIBLE);
					break;
					
				case R.styleable.PreferenceView_rightLayout:// 右侧控件布局
					// The chosen layout becomes children of mRightGroup. That later blocks text
					// centring and may supply the checkbox.
					final int id = array.getResourceId(attr, 0);
					inflate(getContext(), id, mRightGroup);
					break;
				}
			}
			// Recycled once the loop is done, so the array must not be read after this.
			array.recycle();
		}

		// Only a positive value sets a background. Type 1 uses GradientDrawableFactory, and any
		// other type, including the default 2, uses ColorDrawableFactory. For example,
		// prefDirectionOfParent=3 with type=1 passes 3 to the gradient factory.
		if (drawableRectId > 0) {//根据type来确定背景
			if(drawableType==1){//渐变
				mDrawableHelp = new GradientDrawableFactory(context);
			}else{//颜色
				mDrawableHelp = new ColorDrawableFactory(context);
			}
			
			// setBackground exists from API 16 on. Older releases get the same drawable through
			// setBackgroundDrawable.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
				setBackground(mDrawableHelp.createDrawable(drawableRectId));
		    } else {
		    	setBackgroundDrawable(mDrawableHelp.createDrawable(drawableRectId));
		    }
		}

		//文本居中
		if (textCenter && mIconImage.getVisibility() == View.GONE && mRightGroup.getChildCount() == 0) {
			mTitleText.setGravity(Gravity.CENTER);
			mSummaryText.setGravity(Gravity.CENTER);
		}

		//Check Box
		mCheckbox = (SwitchButton) findViewById(android.R.id.checkbox);
		//点击View，切换CheckedBox状态
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View view) {
				// A non-clickable or disabled checkbox is left unchanged when the row is tapped.
				if (mCheckbox != null && mCheckbox.isClickable() && mCheckbox.isEnabled()) {
					mCheckbox.setChecked(!mCheckbox.isChecked());
				}
			}
		});
	}

	public View findViewInRightGroup(final int id) {
		return mRightGroup.findViewById(id);
	}

	public CharSequence getSummary() {
		return mSummaryText.getText();
	}

	public boolean isChecked() {
		return mCheckbox != null ? mCheckbox.isChecked() : false;
	}

	public void setChecked(final boolean checked) {
		if (mCheckbox != null) {
			mCheckbox.setChecked(checked);
		}
	}

	public void setEnableCheckBox(final boolean enabled) {
		if (mCheckbox != null) {
			mCheckbox.setEnabled(enabled);
		}
	}

	public void setEnableSummary(final boolean enabled) {
		mSummaryText.setEnabled(enabled);
	}

	public void setOnCheckedListener(final CompoundButton.OnCheckedChangeListener checkListener) {
		if (mCheckbox != null) {
			mCheckbox.setOnCheckedChangeListener(checkListener);
		}
	}

	/**
	 * Like setSummary(CharSequence), this changes only the text. Visibility comes from the
	 * summaryText attribute or setSummaryVisible.
	 */
	public void setSummary(final int resId) {
		mSummaryText.setText(getContext().getText(resId));
	}

	public void setSummary(final CharSequence text) {
		mSummaryText.setText(text);
	}

	public void setSummaryVisible(final boolean visible) {
		mSummaryText.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setTitle(final int resId) {
		mTitleText.setText(getContext().getText(resId));
	}

	public void setTitle(final CharSequence text) {
		mTitleText.setText(text);
	}
}
