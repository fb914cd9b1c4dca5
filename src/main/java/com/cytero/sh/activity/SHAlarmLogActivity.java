/*
 * Shows one alarm device's header and a paged list of its alarm logs, filled at once from local
 * caches and then reloaded from the server. handleIntent reads the launch bundle into the device
 * fields and builds a new adapter. It then sends the device-info and first-page log requests and
 * draws the header and list from DevInfoCache and DevAlarmLogDb. Server replies go to the two
 * handler fields, and the protected methods take device and log lists into the header, the list or
 * the caches. pageNo and queryTime tie each load-more request to the refresh that began it. A
 * title menu leads to rename and unbind dialogs, and a session listener re-reads the intent on
 * login and closes the screen on logout.
 */
package com.cytero.sh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.devdb.DevAlarmLogDb;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.entity.DevAlarmLogBean;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.Session.OnLoginToLogOutListener;
import com.cytero.sh.entity.User;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.receiver.PushReceiver;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.DialogViewProvider;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.MemoFilter;
import com.cytero.sh.util.NotificationHelper;
import com.cytero.sh.util.WifiUtils;
import com.cytero.sh.widgets.refresh.PullToRefreshBase;
import com.cytero.sh.widgets.refresh.PullToRefreshBase.OnRefreshListener;
import com.cytero.sh.widgets.refresh.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class SHAlarmLogActivity extends BaseActivity implements OnLoginToLogOutListener,
		DialogButtonListener, DialogViewProvider, OnRefreshListener<ListView> {

	Context context;
	// Title
	private ImageView titleIcon;
	// Device Data
	private String deviceCode, deviceName = "星河智能报警器";
	private View headerView;
	private ImageView headerIcon, headerStatusIcon;
	private TextView headerStatusText, headerHintText;
	/**
	 * deviceId stays 0 until the bundle or applyDevInfo supplies one; rename, unbind, the
	 * new-status update and the title menu all wait for a non-zero id. A sharerId of 0 is what
	 * makes the unbind row visible in the menu.
	 */
	private int deviceId, sharerId;
	/**
	 * When 4, the header shows the switch state from applyDevInfo instead of the newest cached
	 * log.
	 */
	int detailType = 0;
	private int switchState = 0;
	/**
	 * Set in applyDevInfo only when getQuantuty() returns 13, and read by refreshHeader.
	 */
	private boolean hasSpecialState = false;
	String statusText = "暂无数据";
	/**
	 * While 1, every applyDevInfo call sends updateNewStatus; handleIntent overwrites it with the
	 * bundle value, defaulting to 0.
	 */
	int isNew = 1;

	private AppDialogFragment remarkDialog, unbindDialog, moreMenuDialog;
	private int userId;
	PullToRefreshListView refreshLayout;
	private ListView listView;
	private SHAlarmLogAdapter logAdapter;
	/**
	 * Count of pages shown: load-more asks for pageNo + 1, and showAlarmList advances it only when
	 * the appended page arrives.
	 */
	private int pageNo = 1;
	/**
	 * Stays 0 until the first non-append load; every later load-more sends that same stored value.
	 */
	private long queryTime;
	/**
	 * Taken from the bundle; while above 0, each first-page load asks the server to delete the
	 * unread marks.
	 */
	private int unreadNum = 0;
	private Intent launchIntent;
	/**
	 * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
	 */
	private final BroadcastReceiver refreshReceiver = new SHAlarmLogReceiver(this);
	Handler deviceResultHandler = new SHAlarmLogHandler(this);

	/**
	 * Sends the new name through the device update call after checking the login, the id and an
	 * empty name, showing the progress dialog first.
	 */
	private void renameDevice(String deviceName) {
		// 检查登录
		if (!Session.getInstance(this).isLogin() || Session.getInstance(this).getUser() == null) {
			return;
		}
		// 检查设备
		if (deviceId == 0) {
			return;
		}
		// 检查名称
		if (TextUtils.isEmpty(deviceName)) {
			toast(R.string.input_dev_name_hint);
			return;
		}
		// 填参数
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceId", String.valueOf(deviceId));
		params.put("name", deviceName);
		showProgressDialog(R.string.user_center_loading);
		// Unlike deleteDevice, the reply goes to deviceResultHandler, so the rename result is
		// handled apart from the log and delete replies.
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.update", params, deviceResultHandler);
	}

	Handler logResultHandler = new SHAlarmLogListHandler(this);
	private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

	/**
	 * 根据时间戳，返回格式化的时间
	 */
	private String formatTime(long timeStamp) {
		// A zero stamp yields an empty label; any other stamp is formatted as month-day
		// hour:minute in the default time zone.
		return 0 == timeStamp ? "" : dateFormat.format(new Date(timeStamp));
	}

	/**
	 * With append, the rows are added and pageNo advances; otherwise the list is replaced,
	 * scrolled to the top, pageNo reset to 1 and the header text redrawn.
	 */
	final void showAlarmList(List<DevAlarmLogBean> logs, boolean append) {
		// 非空判断
		if (null == logs || logs.size() == 0 || null == logs.get(0)) {
			logs = new ArrayList<DevAlarmLogBean>();
		}
		if (append) {
			logAdapter.appendData(logs);
			pageNo++;
		} else {
			logAdapter.setData(logs);
			listView.setSelection(0);
			pageNo = 1;
			headerStatusText.setText(statusText);
		}
		// 20 matches the pageSize sent in loadAlarmLogs: a batch of 20 (or a larger cached list)
		// keeps scroll loading on, and a batch of 7 turns it off as the last page.
		if (logs.size() < 20) {
			refreshLayout.setScrollLoadEnabled(false);
		} else {
			refreshLayout.setScrollLoadEnabled(true);
		}
	}

	/**
	 * With append it asks for the next page under the stored queryTime. Otherwise it takes a new
	 * timestamp, asks for page 1 and clears the unread marks.
	 */
	private void loadAlarmLogs(boolean append) {
		// 检查登录
		if (!Session.getInstance(this).isLogin() || Session.getInstance(this).getUser() == null) {
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		if (append) {
			// After the first page pageNo is 1, so this requests page 2.
			params.put("pageNo", String.valueOf(pageNo + 1));
		} else {
			// 记录本次查询的时间戳, 加载更多时沿用
			queryTime = System.currentTimeMillis();
			params.put("pageNo", "1");
			clearUnreadMark();
		}
		params.put("deviceCode", deviceCode);
		params.put("type", "1");
		params.put("pageSize", "20");
		params.put("timestamp", String.valueOf(queryTime));
		SHHttpUtils.loadDevLog(append, params, logResultHandler);
	}

	/**
	 * Returns false, making callers finish the screen, when the bundle is missing or carries no
	 * deviceCode. The fields read before that check keep their new values.
	 */
	private boolean handleIntent(Intent intent) {
		launchIntent = intent;
		Bundle data = launchIntent.getBundleExtra("data");
		if (null == data) {
			return false;
		}
		deviceCode = data.getString("deviceCode");
		sharerId = data.getInt("sharerId", 0);
		unreadNum = data.getInt("unreadNum", 0);
		isNew = data.getInt("isNew", 0);
		deviceId = data.getInt("deviceId", 0);
		detailType = data.getInt("detailType", 0);
		// The label for the detail type is only a fallback; a non-empty name extra below replaces
		// it.
		deviceName = WifiUtils.getLabel(String.valueOf(detailType));
		if (!TextUtils.isEmpty(data.getString("name"))) {
			deviceName = data.getString("name");
		}
		if (TextUtils.isEmpty(deviceCode)) {
			return false;
		}
		// 根据类型更新头部状态
		statusText = (detailType == 4) ? "当前状态：未知" : "暂无数据";
		// 配置主列表
		logAdapter = new SHAlarmLogAdapter(this);
		// A new adapter on each call drops the rows of a previous intent or login.
		listView.setAdapter(logAdapter);
		// 刷新一次头部
		refreshHeader();
		// 从服务器加载数据
		loadDeviceInfo();
		// The requests go out before the cache reads below, so the screen shows cached data while
		// the replies are pending.
		loadAlarmLogs(false);
		// 从本地加载数据
		loadDeviceFromCache();
		loadLogsFromCache();
		return true;
	}

	// 从本地缓存加载设备信息
	private void loadDeviceFromCache() {
		// The cache is keyed by user id, type "1" and device code, so any of them missing skips
		// the lookup.
		if (TextUtils.isEmpty(deviceCode)) {
			return;
		}
		if (!Session.getInstance(this).isLogin()) {
			return;
		}
		if (TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			return;
		}
		String userId = Session.getInstance(this).getUserId();
		DevInfoBean devInfoBean = DevInfoCache.getInstance().findByUserTypeCode(userId,
				"1", deviceCode);
		if (null == devInfoBean) {
			return;
		}
		List<DevInfoBean> beanList = new ArrayList<DevInfoBean>();
		beanList.add(devInfoBean);
		if (null == beanList || beanList.size() <= 0) {
			return;
		}
		// Wrapped in a list because applyDevInfo takes a list; that call also redraws the header
		// and may send the new-status update.
		applyDevInfo(beanList);
	}

	/**
	 * Reads this user's cached logs for the device, sets the header text from the newest one
	 * unless detailType is 4, and replaces the list through showAlarmList.
	 */
	private void loadLogsFromCache() {
		if (!Session.getInstance(this).isLogin()) {
			return;
		}
		if (TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			return;
		}
		String userId = Session.getInstance(this).getUserId();
		List<DevAlarmLogBean> logs = DevAlarmLogDb.getInstance().queryList(userId, deviceCode);
		if (detailType != 4) {
			if (null == logs || logs.size() <= 0 || null == logs.get(0)) {
				statusText = "暂无数据";
			} else {
				// The first log is taken as the newest; a log at 14:05 with a given description
				// gives "14:05  " followed by that description.
				statusText = logs.get(0).getStringHourAndMin() + "  " + logs.get(0).getDesc();
			}
		}
		logs = markDayBoundaries(logs);
		showAlarmList(logs, false);
		// 更新一次刷新时间
		updateRefreshTime();
	}

	/**
	 * Listens only for the alarm-device-changed action.
	 */
	private void registerAlarmReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
		registerReceiver(refreshReceiver, intentFilter);
	}

	private void unregisterAlarmReceiver() {
		// Android throws IllegalArgumentException if this receiver is unregistered while not
		// registered.
		unregisterReceiver(refreshReceiver);
	}

	private void addLoginListener() {
		Session.getInstance(this).addLoginToLogOutListener(this);
	}

	private void removeLoginListener() {
		Session.getInstance(this).removeLoginToLogOutListener(this);
	}

	/**
	 * The menu icon starts hidden; initUserMenu makes it visible once a device id and a user id
	 * are known.
	 */
	private void initTitleView() {
		titleIcon = new ImageView(this);
		titleIcon.setImageResource(R.drawable.repair_menu_selector);
		titleIcon.setOnClickListener(new SHAlarmLogMenuClickListener(this));
		getTitleView().setCustomView(titleIcon);
		getTitleView().getCustomView().setVisibility(View.GONE);
	}

	/**
	 * Must run after context is set in onCreate, since the header row is inflated with it. The
	 * header is added as non-selectable, and the two dialogs are keyed by request codes 258
	 * (rename, custom view) and 257 (unbind confirm), which onCreateView and
	 * onDialogPositiveButtonClicked match on.
	 */
	private void initViews() {
		refreshLayout = (PullToRefreshListView) findViewById(R.id.loadable_list_loadable_list);
		refreshLayout.setOnRefreshListener(this);
		refreshLayout.setScrollLoadEnabled(true);
		updateRefreshTime();
		listView = refreshLayout.getRefreshableView();
		listView.setVerticalScrollBarEnabled(false);
		listView.setDividerHeight(0);
		listView.setDivider(null);
		listView.setScrollbarFadingEnabled(false);
		listView.setVerticalScrollBarEnabled(false);
		headerView = View.inflate(context, R.layout.item_alarm_detail_log, null);
		listView.removeHeaderView(headerView);
		listView.addHeaderView(headerView, null, false);
		headerIcon = (ImageView) headerView.findViewById(R.id.alarm_log_item_icon);
		headerStatusText = (TextView) headerView.findViewById(R.id.alarm_log_item_title);
		headerStatusIcon = (ImageView) headerView.findViewById(R.id.alarm_log_item_signal);
		headerHintText = (TextView) headerView.findViewById(R.id.alarm_log_item_hint);
		remarkDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(258).setCancelable(true).setCanceledOnTouchOutside(true)
				.setTitleResId(R.string.name_dev_hint).setUseView(true)
				.setPositiveButtonResId(R.string.OK).setNegativeButtonResId(R.string.cancel).create();
		unbindDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(257).setCancelable(true).setCanceledOnTouchOutside(true)
				.setTitleResId(R.string.unbind_dev_hint).setMessageResId(R.string.dev_unbind_or_not)
				.setPositiveButtonResId(R.string.OK).setNegativeButtonResId(R.string.cancel).create();
	}

	/**
	 * Runs from refreshHeader whenever deviceId is positive, so the menu dialog is rebuilt on each
	 * header refresh.
	 */
	private void initUserMenu() {
		if (!Session.getInstance(this).isLogin()) {
			return;
		}
		User user = Session.getInstance(this).getUser();
		if (user == null) {
			return;
		}
		if (user.getUserID() == null || TextUtils.isEmpty(user.getUserID())) {
			return;
		}
		// Integer.parseInt throws NumberFormatException if the user id is not a decimal number.
		userId = Integer.parseInt(user.getUserID());
		moreMenuDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(256).setCancelable(true).setCanceledOnTouchOutside(true)
				.setUseView(true).setNegativeButtonResId(R.string.cancel).create();
		getTitleView().getCustomView().setVisibility(View.VISIBLE);
	}

	/**
	 * Sends the device code to the device-info call; the reply shares logResultHandler with the
	 * log, delete and mark requests.
	 */
	final void loadDeviceInfo() {
		if (!Session.getInstance(this).isLogin()) {
			return;
		}
		if (Session.getInstance(this).getUser() == null) {
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("code", deviceCode);
		SHHttpUtils.getDevInfo(params, logResultHandler);
	}

	/**
	 * Cancels notification 65025 only when the last pushed device code equals this one, then
	 * removes the server-side marks if unreadNum is above 0.
	 */
	private void clearUnreadMark() {
		if (null == Session.getInstance(context)) {
			return;
		}
		if (!Session.getInstance(context).isLogin()) {
			return;
		}
		if (TextUtils.isEmpty(Session.getInstance(context).getUserId())) {
			return;
		}
		if (!TextUtils.isEmpty(deviceCode) && !TextUtils.isEmpty(PushReceiver.lastDeviceCode)
				&& deviceCode.equals(PushReceiver.lastDeviceCode)) {
			NotificationHelper.cancel(65025);
		}
		if (unreadNum > 0) {
			deleteLogMark();
		}
	}

	/**
	 * Does no login or id check itself; it is reached only from the unbind dialog, which
	 * showUnbindDialog opens only for a non-zero deviceId.
	 */
	private void deleteDevice() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceId", String.valueOf(deviceId));
		params.put("isDeleted", "1");
		showProgressDialog(R.string.user_center_loading);
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.update", params, logResultHandler);
	}

	/**
	 * Sends isNew=0 for this device; skipped while not logged in or while deviceId is 0.
	 */
	private void updateNewStatus() {
		if (!Session.getInstance(this).isLogin() || Session.getInstance(this).getUser() == null) {
			return;
		}
		if (deviceId == 0) {
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceId", String.valueOf(deviceId));
		params.put("isNew", "0");
		SHHttpUtils.updateDevNewStatus(params, logResultHandler);
	}

	private void deleteLogMark() {
		if (!Session.getInstance(this).isLogin() || Session.getInstance(this).getUser() == null) {
			return;
		}
		if (TextUtils.isEmpty(deviceCode)) {
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("code", deviceCode);
		params.put("type", "1");
		SHHttpUtils.deleteLogMark(params, logResultHandler);
	}

	/**
	 * Labels the pull header with the current time; called at setup and after each cache load.
	 */
	final void updateRefreshTime() {
		String label = formatTime(System.currentTimeMillis());
		refreshLayout.setLastUpdatedLabel(label);
	}

	/**
	 * Order matters: context before initViews, the title view before handleIntent (refreshHeader
	 * reaches its custom view through initUserMenu), and the list before handleIntent sets its
	 * adapter.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sh_alarm);
		context = this;
		registerAlarmReceiver();
		addLoginListener();
		initTitleView();
		initViews();
		// On failure the receiver and listener stay registered until onDestroy removes them.
		if (!handleIntent(getIntent())) {
			finish();
		}
	}

	final void showMoreMenu() {
		// moreMenuDialog is created only in initUserMenu, the same step that makes the menu icon
		// visible.
		moreMenuDialog.show(getSupportFragmentManager(), "show_more");
	}

	final void showRemarkDialog() {
		if (deviceId == 0) {
			return;
		}
		remarkDialog.show(getSupportFragmentManager(), "remark_dev");
	}

	/**
	 * Puts the current deviceName, detailType icon and statusText on screen; safe to call only
	 * after initViews has found the header views.
	 */
	private void refreshHeader() {
		getTitleView().setTitle(deviceName);
		headerIcon.setImageResource(WifiUtils.getIconRes(String.valueOf(detailType)));
		headerStatusText.setText(statusText);
		headerStatusIcon.setVisibility(hasSpecialState ? View.INVISIBLE : View.INVISIBLE);
		headerHintText.setVisibility(hasSpecialState ? View.INVISIBLE : View.INVISIBLE);
		if (deviceId > 0) {
			initUserMenu();
		}
	}

	@Override
	public void OnGetUser(User user) {
	}

	@Override
	public void OnLogin() {
		// Reloads everything for the current intent, since the earlier loads were skipped while
		// logged out.
		if (!handleIntent(getIntent())) {
			finish();
		}
	}

	@Override
	public void OnLogout() {
		finish();
	}

	@Override
	public void OnUpDate() {
	}

	/**
	 * Removes this user's cached info for the device and broadcasts the list-cache change only
	 * when at least one row was removed; returns 0 when the code or user is missing.
	 */
	protected int clearDevInfoCache() {
		int deletedNum = 0;
		if (!TextUtils.isEmpty(deviceCode) && Session.getInstance(this).isLogin()
				&& !TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			String userId = Session.getInstance(this).getUserId();
			deletedNum = DevInfoCache.getInstance().deleteByUserTypeCode(userId, "1",
					deviceCode);
		}
		if (deletedNum > 0) {
			sendBroadcast(new Intent("com.cytero.sh.CYTERO_SH_ALARM_LIST_CACHE_CHANGED"));
		}
		return deletedNum;
	}

	/**
	 * Does nothing unless the first bean has a positive id; rows for that id other than those in
	 * beanList are deleted, then the whole list is saved.
	 */
	protected void replaceDevInfoCache(List<DevInfoBean> beanList) {
		if (null == beanList || beanList.size() <= 0) {
			return;
		}
		if (beanList.get(0).getDeviceId() <= 0) {
			return;
		}
		if (!Session.getInstance(this).isLogin()) {
			return;
		}
		if (TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			return;
		}
		String userId = Session.getInstance(this).getUserId();
		DevInfoCache cache = DevInfoCache.getInstance();
		int delNum = cache.deleteExcept(beanList, userId, beanList.get(0).getDeviceId());
		Logger.warning("deleteNum = " + delNum);
		int num = cache.saveAll(beanList);
		Logger.warning("saveNum = " + num);
	}

	/**
	 * Returns 0 without touching the cache when the code or the user is missing; unlike
	 * clearDevInfoCache it sends no broadcast.
	 */
	protected int clearAlarmLogCache() {
		int deletedNum = 0;
		if (!TextUtils.isEmpty(deviceCode) && Session.getInstance(this).isLogin()
				&& !TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			String userId = Session.getInstance(this).getUserId();
			// Deletes the cached logs for this user and device and returns the number removed.
			deletedNum = DevAlarmLogDb.getInstance().deleteByUser(userId, deviceCode);
		}
		return deletedNum;
	}

	protected void replaceAlarmLogCache(List<DevAlarmLogBean> logs) {
		if (!Session.getInstance(this).isLogin()) {
			return;
		}
		if (TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			return;
		}
		String userId = Session.getInstance(this).getUserId();
		DevAlarmLogDb logDb = DevAlarmLogDb.getInstance();
		// deleteExcept runs even when logs is null or empty, while saveAll below runs only for at
		// least one log.
		int delLogsNum = logDb.deleteExcept(logs, userId, deviceCode);
		Logger.warning("deleteNum = " + delLogsNum);
		if (null != logs && logs.size() > 0) {
			int num = logDb.saveAll(logs);
			Logger.warning("saveNum = " + num);
		}
	}

	protected void showUnbindDialog() {
		if (deviceId == 0) {
			return;
		}
		unbindDialog.show(getSupportFragmentManager(), "unbind_dev");
	}

	/**
	 * Only a positive detail type or id and a non-empty code or name replace the current values,
	 * but sharerId is always overwritten. The header is redrawn even for an empty list.
	 */
	protected void applyDevInfo(List<DevInfoBean> beanList) {
		if (beanList != null && beanList.size() > 0 && null != beanList.get(0)) {
			DevInfoBean devInfoBean = beanList.get(0);
			if (devInfoBean.getDetailType() > 0) {
				detailType = devInfoBean.getDetailType();
			}
			if (devInfoBean.getDeviceId() > 0) {
				deviceId = devInfoBean.getDeviceId();
			}
			sharerId = devInfoBean.getSharerId();
			if (!TextUtils.isEmpty(devInfoBean.getCode())) {
				deviceCode = devInfoBean.getCode();
			}
			if (!TextUtils.isEmpty(devInfoBean.getName())) {
				deviceName = devInfoBean.getName();
			}
			hasSpecialState = devInfoBean.getQuantuty() == 13;
			if (detailType == 4) {
				switchState = devInfoBean.getCloseOrOpen();
				// The switch value maps to text: 4 gives the open status, 14 the closed status,
				// and any other value the unknown status.
				switch (switchState) {
				case 4:
					statusText = "当前状态：开启";
					break;
				case 14:
					statusText = "当前状态：关闭";
					break;
				default:
					statusText = "当前状态：未知";
					break;
				}
			}
		}
		refreshHeader();
		if (isNew == 1) {
			updateNewStatus();
		}
	}

	/**
	 * Flags the first and last log of each run of logs that share a happen-day, so same-day logs
	 * must be adjacent and non-null. For days A, A, B: log 0 is first only, log 1 is last only,
	 * and log 2 is both.
	 */
	protected List<DevAlarmLogBean> markDayBoundaries(List<DevAlarmLogBean> logs) {
		if (null == logs || logs.size() <= 0) {
			return logs;
		}
		if (null == logs.get(0)) {
			return logs;
		}
		logs.get(0).setFirst(true);
		logs.get(0).setLast(true);
		if (logs.size() > 1) {
			for (int i = 1; i < logs.size(); i++) {
				if (logs.get(i).getLongHappenDay() == logs.get(i - 1).getLongHappenDay()) {
					logs.get(i).setFirst(false);
					logs.get(i - 1).setLast(false);
					logs.get(i).setLast(true);
				} else {
					logs.get(i).setFirst(true);
					logs.get(i - 1).setLast(true);
					logs.get(i).setLast(true);
				}
			}
		}
		return logs;
	}

	@Override
	public View onCreateView(CustomDialog dialog, int requestCode) {
		View view = null;
		if (requestCode == 258) {
			view = LayoutInflater.from(context).inflate(R.layout.rename_dev_dialog, null);
			EditText input = (EditText) view.findViewById(R.id.rename_dev_input);
			if (!TextUtils.isEmpty(deviceName)) {
				input.setText(deviceName + "");
				input.setSelection(deviceName.length() > 11 ? 11 : deviceName.length());
			}
		} else if (requestCode == 256) {
			view = LayoutInflater.from(context).inflate(R.layout.dialog_action_list, null);
			LinearLayout firstLayout = (LinearLayout) view.findViewById(R.id.action_list_first);
			LinearLayout remarkLayout = (LinearLayout) view.findViewById(R.id.action_list_second);
			LinearLayout unbindLayout = (LinearLayout) view.findViewById(R.id.action_list_third);
			// Only a device with sharerId 0 offers unbind.
			unbindLayout.setVisibility(sharerId == 0 ? View.VISIBLE : View.GONE);
			firstLayout.setVisibility(View.GONE);
			remarkLayout.setOnClickListener(new SHAlarmLogRemarkClickListener(this, dialog));
			unbindLayout.setOnClickListener(new SHAlarmLogUnbindClickListener(this, dialog));
		}

		return view;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterAlarmReceiver();
		removeLoginListener();
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog, int requestCode, View view) {
	}

	/**
	 * The rename dialog stays open when the input is empty, contains a space or contains emoji;
	 * only valid text dismisses it and sends the rename.
	 */
	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog, int requestCode, View view) {
		if (requestCode == 257) {
			dialog.dismiss();
			deleteDevice();
		} else if (requestCode == 258) {
			EditText newRemark = (EditText) dialog.findViewById(R.id.rename_dev_input);
			String remarkText = newRemark.getText().toString();
			if (!TextUtils.isEmpty(remarkText)) {
				if (remarkText.contains(" ")) {
					toast(R.string.input_space);
				} else if (MemoFilter.containsEmoji(remarkText)) {
					toast(R.string.hint_emoji_local);
				} else {
					dialog.dismiss();
					renameDevice(remarkText);
				}
			} else {
				toast(R.string.input_dev_name_hint);
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent current, so a later OnLogin re-reads this intent and not the first one.
		setIntent(intent);
		if (!handleIntent(intent)) {
			finish();
		}
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadDeviceInfo();
		loadAlarmLogs(false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
		loadAlarmLogs(true);
		// Turned off at once so further scrolling cannot send the same page twice; showAlarmList
		// turns it back on when a full page arrives.
		refreshLayout.setScrollLoadEnabled(false);
	}
}
