/*
 * Shows one alarm device, with an on/off status icon and a two-page ViewPager holding a device
 * list tab and a timer list tab. onCreate reads ids, status and the isNew flag from the intent and
 * returns early when either id is 0. When both are set it registers the broadcast receiver and the
 * session listener, builds the views, requests device info for dataHandler and applies cached
 * device rows. updateDevice copies the first row's ids and status and redraws the icon. onDestroy
 * undoes the receiver and listener registrations.
 */
package com.cytero.sh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.devicelist.DeviceListFragment;
import com.cytero.sh.devicelist.TimerListFragment;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.Logger;
import com.cytero.sh.widgets.TitleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SHAlarmActivity extends BaseActivity implements View.OnClickListener,
		DialogButtonListener {
	private View alarmTab;
	private View timerTab;
	private ViewPager viewPager;
	TextView countText;
	private ImageView statusIcon;

	private String title = "示例智能报警器";

	private Context context;
	ArrayList<Fragment> fragments;
	TimerListFragment timerListFragment = new TimerListFragment();
	DeviceListFragment deviceListFragment = new DeviceListFragment();

	/**
	 * deviceUserId and deviceId come from the intent and are replaced by updateDevice; status is 0
	 * for off and 1 for on.
	 */
	int pageIndex = 0;
	int deviceUserId = 0;
	private int deviceId = 0;
	private int detailType = 0;
	int status = 0;
	private int isNew = 0;
	/**
	 * Holds the intent's status while status itself follows later updates.
	 */
	int initialStatus = 0;

	private Session session;
	SHAlarmSessionListener sessionListener = new SHAlarmSessionListener(this);

	private final BroadcastReceiver statusReceiver = new SHAlarmReceiver(this);
	// only registered when onCreate got valid device ids
	private boolean receiverRegistered = false;

	/**
	 * Runs only with a positive deviceId and a logged-in user with a non-empty id. An empty or
	 * null cache result leaves the intent values in place.
	 */
	private void loadCachedDevices() {
		if (deviceId > 0 && Session.getInstance(this).isLogin()
				&& !TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			String userId = Session.getInstance(this).getUserId();
			List<DevInfoBean> dblist = DevInfoCache.getInstance()
					.queryByUserAndPid(userId, deviceId);
			if (dblist != null && dblist.size() > 0) {
				updateDevice(dblist);
			}
		}
	}

	Handler dataHandler = new SHAlarmHandler(this);

	/**
	 * Sends only the device id; the reply is delivered to dataHandler.
	 */
	final void fetchDevInfo() {
		if (Session.getInstance(this).isLogin()
				&& Session.getInstance(this).getUser() != null) {
			HashMap<String, String> requestParams = new HashMap<String, String>();

			requestParams.put("deviceId", String.valueOf(deviceId));
			SHHttpUtils.getDevInfo(requestParams, dataHandler);

		}
	}

	/**
	 * Listens for five timer, device, status and list-cache actions. The flag lets
	 * unregisterStatusReceiver skip the call when onCreate returned before registering.
	 */
	private void registerStatusReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.cytero.sh.ACTION_ALARM_TIMER_CHANGED");
		intentFilter.addAction("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
		intentFilter.addAction("com.cytero.sh.ACTION_ALARM_STATUS_CHANGED");
		intentFilter.addAction("com.cytero.sh.CYTERO_SH_ALARM_LIST_CACHE_CHANGED");
		intentFilter.addAction("com.cytero.sh.CYTERO_SH_TIMER_LIST_CACHE_CHANGED");
		registerReceiver(statusReceiver, intentFilter);
		receiverRegistered = true;
	}

	/**
	 * Only 0 and 1 change the field and the icon; for example 2 leaves both as they were.
	 */
	final void updateStatusIcon(int newStatus) {
		switch (newStatus) {
		case 0:
			status = 0;
			statusIcon.setImageResource(R.drawable.sh_alarm_off);
			break;
		case 1:
			status = 1;
			statusIcon.setImageResource(R.drawable.sh_alarm_on);
			break;
		default:
			break;
		}
	}

	private void unregisterStatusReceiver() {
		if (receiverRegistered) {
			unregisterReceiver(statusReceiver);
			receiverRegistered = false;
		}
	}

	private void initSession() {
		session = Session.getInstance(this);
		session.addLoginToLogOutListener(sessionListener);
	}

	private void setupTitle() {
		TitleView titleView = getTitleView();
		titleView.setTitle(title);
	}

	/**
	 * The icon first reflects the intent's status, before any fetch or cache read. The ViewPager
	 * is then set to page 0 and selectTab(0) makes the tab highlight match it.
	 */
	private void initViews() {
		this.statusIcon = (ImageView) findViewById(R.id.alarm_status);
		statusIcon.setOnClickListener(this);
		updateStatusIcon(status);

		alarmTab = findViewById(R.id.layout_alarm);
		countText = (TextView) findViewById(R.id.tv_alarm_title);
		countText.setText(formatCount(MainApp.getInstance().getActivityCount()));
		timerTab = findViewById(R.id.layout_timer);

		alarmTab.setOnClickListener(this);
		timerTab.setOnClickListener(this);

		this.viewPager = (ViewPager) this.findViewById(R.id.viewPager);

		fragments = new ArrayList<Fragment>();
		Bundle bundle = new Bundle();
		bundle.putInt("deviceId", deviceId);
		bundle.putInt("deviceUserId", deviceUserId);
		// Both fragments get the same bundle with deviceId and deviceUserId; list position 0 is
		// deviceListFragment and 1 is timerListFragment, matching tabs 0 and 1.
		deviceListFragment.setArguments(bundle);
		deviceListFragment.setCallback(new SHAlarmSelectionListener(this));

		timerListFragment.setArguments(bundle);
		fragments.add(deviceListFragment);
		fragments.add(timerListFragment);

		this.viewPager.setAdapter(new SHAlarmPagerAdapter(this,
				getSupportFragmentManager(), fragments));

		viewPager.setOnPageChangeListener(new SHAlarmPageChangeListener(this));

		this.viewPager.setCurrentItem(0);
		this.selectTab(0);
		// isNew defaults to 1 in onCreate, so the device is marked read unless the intent passes
		// 0.
		if (isNew == 1) {
			markAsRead();
		}
	}

	private void markAsRead() {
		// Sends isNew 0 for this device, only when logged in with a user and a non-zero deviceId.
		if (session.isLogin() && session.getUser() != null && deviceId != 0) {
			HashMap<String, String> requestMap = new HashMap<String, String>();
			requestMap.put("deviceId", String.valueOf(deviceId));
			requestMap.put("isNew", "0");
			SHHttpUtils.updateDevNewStatus(requestMap, dataHandler);
		}
	}

	/**
	 * Requests the opposite of the current status: status 0 sends "1", status 1 sends "0". The
	 * status field and icon are not changed here.
	 */
	private void toggleDevStatus() {
		if (session.isLogin() && session.getUser() != null && deviceId != 0) {
			HashMap<String, String> requestMap = new HashMap<String, String>();
			requestMap.put("deviceId", String.valueOf(deviceId));
			requestMap.put("status", status == 0 ? "1" : "0");
			showProgressDialog(R.string.processing_order);
			SHHttpUtils.toggleDevStatus(status == 0 ? "1" : "0", requestMap,
					dataHandler);
		}
	}

	public void selectTab(int index) {
		// Highlights one tab and moves the pager to the same index; indexes other than 0 and 1 are
		// ignored.
		switch (index) {
		case 0:
			alarmTab.setSelected(true);
			timerTab.setSelected(false);
			this.viewPager.setCurrentItem(index);
			break;
		case 1:
			alarmTab.setSelected(false);
			timerTab.setSelected(true);
			this.viewPager.setCurrentItem(index);
			break;
		default:
			break;
		}
	}

	/**
	 * Calls deleteExcept with the list, user id and device id, logs its count, and then saves the
	 * list only when it is non-empty; with a null or empty list only the delete runs.
	 */
	protected void saveDevices(List<DevInfoBean> dblist) {
		if (deviceId > 0 && Session.getInstance(this).isLogin()
				&& !TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			String userId = Session.getInstance(this).getUserId();
			DevInfoCache dbcache = DevInfoCache.getInstance();
			int deleteNum = dbcache.deleteExcept(dblist, userId, deviceId);
			Logger.warning("deleteNum = " + deleteNum);
			if (dblist != null && dblist.size() > 0) {
				int saveNum = dbcache.saveAll(dblist);
				Logger.warning("saveNum = " + saveNum);
			}
		}
	}

	/**
	 * Negative counts are shown as 0, for example -3 formats as 0.
	 */
	public String formatCount(int count) {
		return String.format(getResources()
				.getString(R.string.app_alarm_count), count > 0 ? count : 0);
	}

	/**
	 * Uses only the first element; a null first element or an empty list changes nothing.
	 */
	protected void updateDevice(List<DevInfoBean> dblist) {
		if (dblist != null && dblist.size() > 0 && dblist.get(0) != null) {
			DevInfoBean dbBean = dblist.get(0);
			deviceUserId = dbBean.getId();
			deviceId = dbBean.getDeviceId();
			status = dbBean.getStatus();
			updateStatusIcon(status);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_alarm:
			this.selectTab(0);
			break;
		case R.id.layout_timer:
			this.selectTab(1);
			break;
		case R.id.alarm_status:
			this.toggleDevStatus();

		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_alarm_main);

		// Missing extras read as 0, except isNew, which defaults to 1.
		deviceUserId = getIntent().getIntExtra("deviceUserId", 0);
		deviceId = getIntent().getIntExtra("deviceId", 0);
		detailType = getIntent().getIntExtra("detailType", 0);
		status = getIntent().getIntExtra("status", 0);
		initialStatus = status;
		isNew = getIntent().getIntExtra("isNew", 1);
		// With either id missing the layout is shown, but no views, listeners, receiver or
		// requests are set up.
		if (deviceId == 0 || deviceUserId == 0) {
			return;
		}
		if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
			this.title = getIntent().getStringExtra("name");
		}
		// The receiver and session are set up before the views, and initViews needs session for
		// markAsRead.
		registerStatusReceiver();
		initSession();
		setupTitle();
		initViews();
		fetchDevInfo();
		loadCachedDevices();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterStatusReceiver();
		Session.getInstance(this).removeLoginToLogOutListener(sessionListener);
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog,
			int requestCode, View v) {
		dialog.dismiss();
	}

	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog,
			int requestCode, View v) {
		// Every positive click, whatever its request code, is passed on to the timer list fragment
		// after the dialog is dismissed.
		dialog.dismiss();
		timerListFragment.onDialogConfirmed();
	}

}
