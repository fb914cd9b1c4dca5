package com.cytero.sh.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar. Each member becomes a tab view (icon over title) whose view id is the member
 * id; the current tab's view is in the selected state.
 */
public class TabLayout extends LinearLayout {

	private final List<TabMember> members = new ArrayList<TabMember>();
	private final List<View> tabViews = new ArrayList<View>();
	private TabMember currentTab;
	private OnTabChangedListener listener;

	private float textSize;
	private ColorStateList textColor;
	private int itemBackground;

	public TabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		// Default of 12sp in pixels. An XML textSize replaces it, and both are applied as pixels
		// in addTabMember.
		textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
		if (attrs != null) {
			TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TabLayout);
			textSize = array.getDimension(R.styleable.TabLayout_android_textSize, textSize);
			textColor = array.getColorStateList(R.styleable.TabLayout_android_textColor);
			setShowDividers(array.getInt(R.styleable.TabLayout_showDividers, SHOW_DIVIDER_NONE));
			setDividerPadding(array.getDimensionPixelSize(R.styleable.TabLayout_dividerPadding, 0));
			// Set only when given, so a missing attribute keeps the inherited divider.
			if (array.hasValue(R.styleable.TabLayout_divider)) {
				setDividerDrawable(array.getDrawable(R.styleable.TabLayout_divider));
			}
			// 0 means no background is set on the tabs.
			itemBackground = array.getResourceId(R.styleable.TabLayout_itemBackground, 0);
			array.recycle();
		}
	}

	public void addTabMember(TabMember member) {
		TextView tab = new TextView(getContext());
		// The view id is the member id, so a click reports it back through setCurrentTab.
		tab.setId(member.getId());
		tab.setText(member.title);
		tab.setGravity(Gravity.CENTER);
		tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		if (textColor != null) {
			tab.setTextColor(textColor);
		}
		tab.setCompoundDrawablesWithIntrinsicBounds(0, member.iconRes, 0, 0);
		if (itemBackground != 0) {
			tab.setBackgroundResource(itemBackground);
		}
		tab.setOnClickListener(new TabClickListener(this, member.getId()));
		// Zero width with weight 1 gives every tab an equal share of the bar.
		addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
		members.add(member);
		tabViews.add(tab);
	}

	public void setOnTabChangedListener(OnTabChangedListener listener) {
		this.listener = listener;
	}

	/**
	 * Selects the tab with the given member id and tells the listener, also when it is already
	 * current. The first call reports a null old tab.
	 */
	public void setCurrentTab(int memberId) {
		// Members and tab views share indexes. With duplicate ids the first match wins, and an
		// unknown id changes nothing.
		for (int i = 0; i < members.size(); i++) {
			if (members.get(i).getId() == memberId) {
				TabMember oldTab = currentTab;
				currentTab = members.get(i);
				for (int j = 0; j < tabViews.size(); j++) {
					// Exactly one tab, the matching one, ends up selected.
					tabViews.get(j).setSelected(j == i);
				}
				if (listener != null) {
					listener.onTabChanged(tabViews.get(i), oldTab, currentTab);
				}
				return;
			}
		}
	}

	public TabMember getCurrentTabMember() {
		return currentTab;
	}

	public static class TabMember {
		private final int id;
		final String title;
		final int iconRes;

		public TabMember(int id, String title, int iconRes) {
			this.id = id;
			this.title = title;
			this.iconRes = iconRes;
		}

		public int getId() {
			return id;
		}
	}

	public interface OnTabChangedListener {
		void onTabChanged(View tabView, TabMember oldTab, TabMember newTab);
	}
}
