/*
 * A long press on a timer stores its id in the fragment's selectedTimerId and shows the delete
 * confirm dialog. The delete itself runs later, when the dialog's OK reaches onDialogConfirmed.
 */
package com.cytero.sh.devicelist;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;

import com.cytero.sh.entity.DevAlarmTimerBean;

class TimerItemLongClickListener implements OnItemLongClickListener {
	final TimerListFragment owner;
	TimerItemLongClickListener(TimerListFragment fragment){
		owner = fragment;
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		Adapter adapter = parent.getAdapter();
		DevAlarmTimerBean timer = (DevAlarmTimerBean) adapter.getItem(position);
		if(timer == null || timer.getId() <= 0)return true;
		owner.selectedTimerId = timer.getId();
		owner.deleteConfirmDialog.show(owner.getFragmentManager(), "delete_timer");
		// Returns true even for ignored rows, so the long press is always consumed and no item
		// click follows it.
		return true;
	}
}
