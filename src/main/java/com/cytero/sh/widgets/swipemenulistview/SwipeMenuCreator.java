package com.cytero.sh.widgets.swipemenulistview;

/**
 * Adds the buttons of a row's swipe menu.
 */
public interface SwipeMenuCreator {

	/**
	 * Add items with menu.addMenuItem; getViewType tells which row type the menu is for.
	 */
	void create(SwipeMenu menu);
}
