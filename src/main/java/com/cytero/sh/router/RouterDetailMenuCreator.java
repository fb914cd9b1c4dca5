/*
 * Adds swipe-menu items only when the activity's sharerId is 0 and the row's view type is not 0,
 * the type RouterMacsAdapter draws as a group header.
 */
package com.cytero.sh.router;

import com.cytero.sh.widgets.swipemenulistview.SwipeMenu;
import com.cytero.sh.widgets.swipemenulistview.SwipeMenuCreator;

class RouterDetailMenuCreator implements SwipeMenuCreator {

	final RouterDetailActivity activity;
	
	RouterDetailMenuCreator(RouterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void create(SwipeMenu menu) {
		if (activity.sharerId == 0) {
			if (menu.getViewType() != 0) {
				activity.createMenuItem(menu);
			}
		}
	}
}
