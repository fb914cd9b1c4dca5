/*
 * Shows the alarm timers of one device, identified by deviceUserId from the fragment arguments.
 * Once the activity is created, it requests the timers from the server and shows the local
 * database copy at once. TimerLoadHandler then shows the server list and stores it through
 * cacheTimers. Clicks, long presses and adapter actions go to helper listeners that lead to edit,
 * delete or status-toggle requests, whose handlers close the progress dialog and broadcast
 * changes. hostActivity is set in onViewCreated, and nearly every method reads it, so none of them
 * can run before that point.
 */
package com.cytero.sh.devicelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.devdb.DevAlarmTimerDb;
import com.cytero.sh.entity.DevAlarmTimerBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.Logger;

import java.util.HashMap;
import java.util.List;

public class TimerListFragment extends BaseToastFragment {
	private ListView listView;
	private Button addButton;
	private View rootView;
	private LinearLayout emptyView;
	/**
	 * Set in onViewCreated; the handlers cast it to BaseActivity to close the progress dialog.
	 */
	Activity hostActivity;
	/**
	 * Stays 0 until onViewCreated reads the arguments; while it is not positive, adding timers and
	 * caching do nothing.
	 */
	int deviceUserId = 0;
	/**
	 * Written by TimerItemLongClickListener and read by deleteTimer and deleteSelectedTimer; 0
	 * means no timer is selected.
	 */
	int selectedTimerId = 0;
	/**
	 * Each handler holds this fragment, and the posted HTTP results are routed to them by message
	 * code.
	 */
	Handler loadHandler = new TimerLoadHandler(this);
	Handler deleteHandler = new TimerDeleteHandler(this);
	Handler updateHandler = new TimerUpdateHandler(this);
	/**
	 * Built in initViews with request code 257; its OK button is passed back through
	 * onDialogConfirmed.
	 */
	DialogFragment deleteConfirmDialog;

	private void initViews() {
		listView = (ListView) rootView.findViewById(R.id.cytero_sh_alarm_timer_listview);
		emptyView = (LinearLayout) rootView.findViewById(R.id.cytero_sh_empty_view);
		// The empty view starts visible until a timer list arrives.
		emptyView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		addButton = (Button) rootView.findViewById(R.id.cytero_sh_add_alarm_timer);
		addButton.setOnClickListener(new AddTimerClickListener(this));
		deleteConfirmDialog = (DialogFragment) new DialogFragmentProvider()
		.setRequestCode(257)
		.setTitleResId(R.string.dialog_confirm_delete_timer_title)
		.setMessageResId(R.string.dialog_confirm_delete_timer_msg)
		.setCancelable(true).setIconResId(R.drawable.header_icon)
		.setCanceledOnTouchOutside(true)
		.setPositiveButtonResId(R.string.ok)
		.setNegativeButtonResId(R.string.cancel).create();
	}
	// Lets the handlers in this package show timers while showTimers stays private.
	static void displayTimers(TimerListFragment fragment, List<DevAlarmTimerBean> alarmTimers) {
		fragment.showTimers(alarmTimers);
	}
	private void showTimers(List<DevAlarmTimerBean> alarmTimers) {
		// Visibility follows the list: a null or empty list shows the empty view and hides the
		// list.
		if(alarmTimers != null && alarmTimers.size() > 0){
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		}else{
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
		// A new adapter and new listeners are set on every call, so each reload fully replaces the
		// previous bindings.
		AlarmTimerAdapter adapter = new AlarmTimerAdapter(this, hostActivity, alarmTimers);
		adapter.setItemListener(new TimerActionForwarder(this));
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new TimerItemClickListener(this));
		listView.setOnItemLongClickListener(new TimerItemLongClickListener(this));
	}
	/**
	 * Deletes the selected timer from the local database for the current user and returns the
	 * number of rows removed. The cache-changed broadcast is sent only when at least one row was
	 * deleted; a result of 0 sends nothing.
	 */
	protected int deleteSelectedTimer() {
		int deleteNum = 0;
		if (selectedTimerId > 0 && Session.getInstance(hostActivity).isLogin() && !TextUtils.isEmpty(Session.getInstance(hostActivity).getUserId())) {
			String userId = Session.getInstance(hostActivity).getUserId();
			DevAlarmTimerDb db = DevAlarmTimerDb.getInstance();
			deleteNum = db.deleteById(userId, String.valueOf(selectedTimerId));
			Logger.warning("deleteNum = " + deleteNum);
		}
		if (deleteNum > 0) {
			Intent intent = new Intent("com.cytero.sh.CYTERO_SH_TIMER_LIST_CACHE_CHANGED");
			hostActivity.sendBroadcast(intent);
		}
		return deleteNum;
	}
	public void loadTimers() {
		// The request goes out only with a logged-in session and a user object; the reply arrives
		// at loadHandler.
		if (Session.getInstance(hostActivity).isLogin() &&  Session.getInstance(hostActivity).getUser() != null) {
			HashMap<String, String> params = new HashMap<>();
			params.put("deviceUserId", String.valueOf(deviceUserId));
			SHHttpUtils.loadTimer(params, loadHandler);
		}
	}
	/**
	 * OK of the delete confirm dialog (257), passed on by the host activity.
	 */
	public void onDialogConfirmed() {
		deleteTimer();
	}
	public void deleteTimer() {
		// Nothing happens without a selection. The progress dialog shown here is closed by
		// TimerDeleteHandler when the reply arrives.
		if (Session.getInstance(hostActivity).isLogin() && Session.getInstance(hostActivity).getUser() != null && selectedTimerId > 0) {
			((BaseActivity) hostActivity).showProgressDialog(R.string.process_dialog_wait);
			HashMap<String, String> param = new HashMap<>();
			// A delete is sent as an update on the same endpoint that updateTimer uses, with
			// isDeleted set to "1".
			param.put("isDeleted", "1");
			param.put("timeId", String.valueOf(selectedTimerId));
			SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.updateTime", param, deleteHandler);
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The root is inflated with no parent, so the layout_* attributes on its root element are
		// not applied.
		return inflater.inflate(R.layout.fragment_alarm_timer_list, null);
	}
	public void reloadLocalTimers() {
		if (Session.getInstance(hostActivity).isLogin() && !TextUtils.isEmpty(Session.getInstance(hostActivity).getUserId())) {
			String userId = Session.getInstance(hostActivity).getUserId();
			// Reads the local copy filtered by the current user and this deviceUserId.
			List<DevAlarmTimerBean> alarmTimers = DevAlarmTimerDb.getInstance().queryList(userId, deviceUserId);
			showTimers(alarmTimers);
		}
	}
	protected void updateTimer(DevAlarmTimerBean timer) {
		if (Session.getInstance(hostActivity).isLogin() && Session.getInstance(hostActivity).getUser() != null) {
			((BaseActivity) hostActivity).showProgressDialog(R.string.process_dialog_wait);
			HashMap<String, String> param = new HashMap<>();
			param.put("timeId", String.valueOf(timer.getId()));
			param.put("type", String.valueOf(timer.getType()));
			if (!TextUtils.isEmpty(timer.getStartTime())) {
				// The time is sent as a full date-time: a fixed date prefix is added before it and
				// ":00" seconds after it. For example, a start of 08:30 is sent as that date
				// followed by 08:30:00. An empty time is left out of the request.
				param.put("startTime", "2015-04-17 "+timer.getStartTime()+":00");
			}
			if (!TextUtils.isEmpty(timer.getEndTime())) {
				param.put("endTime", "2015-04-17 "+timer.getEndTime()+":00");
			}
			// Sends the opposite of the current status: 0 becomes "1" and any other value becomes
			// "0", so each call toggles the timer.
			param.put("status", (timer.getStatus() == 0) ? "1" : "0");
			SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.updateTime", param, updateHandler);
		}
	}
	protected void cacheTimers(List<DevAlarmTimerBean> timers) {
		// Caching needs a positive deviceUserId and a logged-in user id; otherwise the list is not
		// stored.
		if (deviceUserId > 0 && Session.getInstance(hostActivity).isLogin() && !TextUtils.isEmpty(Session.getInstance(hostActivity).getUserId())) {
			String userId = Session.getInstance(hostActivity).getUserId();
			DevAlarmTimerDb db = DevAlarmTimerDb.getInstance();
			// deleteExcept always runs with the given list, and saving follows only when that list
			// is not empty.
			int deleteNum = db.deleteExcept(timers, userId, String.valueOf(deviceUserId));
			Logger.warning("deleteNum = " + deleteNum);
			if (timers != null && timers.size() > 0) {
				int saveNum = db.saveAllForDevice(timers, deviceUserId);
				Logger.warning("saveNum = " + saveNum);
			}
		}
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		hostActivity = getActivity();
		rootView = view;
		// The arguments Bundle is required; without one this line throws NullPointerException.
		deviceUserId = getArguments().getInt("deviceUserId", 0);
		// initViews reads rootView, so it must run after rootView is assigned above.
		initViews();
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The server request is sent first and the local copy is shown right away; when the reply
		// arrives, TimerLoadHandler replaces it on screen.
		loadTimers();
		reloadLocalTimers();
	}
}
