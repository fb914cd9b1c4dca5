/*
 * Maps a swipe-menu button press on the MAC list to an action: the row's RouterMacsBean is fetched
 * from the adapter by position, and only button index 0 acts, by calling forbidMac.
 */
package com.cytero.sh.router;

import com.cytero.sh.entity.RouterMacsBean;
import com.cytero.sh.widgets.PullToRefreshSwipeMenuListView;
import com.cytero.sh.widgets.swipemenulistview.SwipeMenu;

class RouterMenuItemClickListener implements PullToRefreshSwipeMenuListView.OnMenuItemClickListener {

	final RouterDetailActivity activity;

	RouterMenuItemClickListener(RouterDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onMenuItemClick(int position, SwipeMenu menu, int index) {
		// The bean is looked up before the switch, so it is fetched even for indexes that do
		// nothing.
		RouterMacsBean macBean = activity.adapter.getBeanAt(position);
		switch (index) {
		case 0:
			activity.forbidMac(macBean);
			break;

		default:
			break;
		}
	}

}
