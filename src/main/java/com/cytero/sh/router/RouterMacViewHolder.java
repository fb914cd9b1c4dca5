/*
 * Caches the router_item row views, both the header part and the item part, so RouterMacsAdapter
 * can rebind recycled rows.
 */
package com.cytero.sh.router;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.app.R;

class RouterMacViewHolder {

	final RouterMacsAdapter adapter;
	LinearLayout headerLayout;
	TextView headerText;
	
	LinearLayout itemLayout;
	ImageView iconView;
	TextView nameText;
	TextView macText;
	
	public RouterMacViewHolder(RouterMacsAdapter adapter, View view) {
		this.adapter = adapter;
		
		headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
		headerText = (TextView) view.findViewById(R.id.headerText);
		
		itemLayout = (LinearLayout) view.findViewById(R.id.itemLayout);
		iconView = (ImageView) view.findViewById(R.id.iconView);
		nameText = (TextView) view.findViewById(R.id.nameText);
		macText = (TextView) view.findViewById(R.id.macText);
		
		// Setting the holder as the view's tag is what lets getView in the adapter recover it with
		// getTag, for fresh and recycled rows alike.
		view.setTag(this);
	}
}
