/*
 * Passes the tapped row's position to the event list, which uses it as the index into its parallel
 * lists of event times and types.
 */
package com.cytero.sh.camera;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped event row opens its playback.
 */
class EventItemClickListener implements AdapterView.OnItemClickListener {

	final EventListActivity owner;

	EventItemClickListener(EventListActivity activity) {
		owner = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		owner.openPlayback(position);
	}
}
