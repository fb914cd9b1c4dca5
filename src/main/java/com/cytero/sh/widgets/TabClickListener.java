package com.cytero.sh.widgets;

import android.view.View;

/**
 * Selects its tab when the tab view is clicked.
 */
class TabClickListener implements View.OnClickListener {

	final TabLayout tabLayout;
	/**
	 * Id of the member to select; it is also the tab view's id.
	 */
	private final int memberId;

	TabClickListener(TabLayout tabLayout, int memberId) {
		this.tabLayout = tabLayout;
		this.memberId = memberId;
	}

	@Override
	public void onClick(View v) {
		tabLayout.setCurrentTab(memberId);
	}
}
