/*
 * Switches HomeMainActivity's content area between tab fragments when the tab bar selection
 * changes, inside one fragment transaction.
 */
package com.cytero.sh.activity;

import android.view.View;

import com.cytero.app.R;
import com.cytero.sh.devicelist.ClickableFragment;
import com.cytero.sh.widgets.TabLayout.OnTabChangedListener;
import com.cytero.sh.widgets.TabLayout.TabMember;

class HomeMainTabListener implements OnTabChangedListener {

	final HomeMainActivity activity;

	HomeMainTabListener(HomeMainActivity homeMainActivity) {
		activity = homeMainActivity;
	}

	@Override
	public void onTabChanged(View tabView, TabMember oldTab, TabMember newTab) {
		android.support.v4.app.FragmentTransaction transaction = activity
				.fragmentManager.beginTransaction();
		// A null old tab (first selection) or re-selecting the same tab skips hiding, so the
		// current fragment is not hidden and then shown again.
		if (oldTab != null && !oldTab.equals(newTab)) {
			ClickableFragment fragment = activity.createTabFragment(oldTab
					.getId());
			fragment.setTabSelected(false);
			transaction.hide(fragment);
		}
		ClickableFragment newFragment = activity.createTabFragment(newTab
				.getId());
		newFragment.setTabSelected(true);
		// A fragment that reports it was already created is only shown; otherwise it is added to
		// R.id.main_content with the tab id as tag, e.g. tab id 2 gets tag "2".
		if (newFragment.isCreated()) {
			transaction.show(newFragment);
		} else {
			transaction.add(R.id.main_content, newFragment,
					String.valueOf(newTab.getId()));
		}
		// The tab colour is applied before commit, while the transaction is still pending.
		activity.applyTabColor(newTab, newFragment);
		transaction.commit();
	}
}
