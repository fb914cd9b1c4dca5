/*
 * Shows one router's detail screen: its name, a white-list count and a swipe-menu list of device
 * MACs filled by the server. loadMacs requests the list at start, on pull-to-refresh and from a
 * 60-second timer task, with replies going to listHandler. The more button opens a dialog that
 * leads to a rename dialog or an unbind dialog. Swiping a row calls forbidMac, which moves a MAC
 * between the lists through forbidHandler. Session login state is checked before every server
 * request, and the timer and the logout listener are released in onDestroy.
 */
package com.cytero.sh.router;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.activity.BaseFullActivity;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.entity.RouterMacsBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.statusbar.StatusBarConfig;
import com.cytero.sh.statusbar.StatusBarHelper;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.DialogViewProvider;
import com.cytero.sh.util.DimenUtils;
import com.cytero.sh.util.MemoFilter;
import com.cytero.sh.widgets.PullToRefreshSwipeMenuListView;
import com.cytero.sh.widgets.PullToRefreshSwipeMenuListView.IXListViewListener;
import com.cytero.sh.widgets.swipemenulistview.SwipeMenu;
import com.cytero.sh.widgets.swipemenulistview.SwipeMenuItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class RouterDetailActivity extends BaseFullActivity implements View.OnClickListener, DialogButtonListener, DialogViewProvider, IXListViewListener {

	private Context context;

	private String deviceCode;

	TextView nameView;

	private ImageView backButton;

	private ImageView moreButton;

	PullToRefreshSwipeMenuListView listView;

	private TextView whiteCountView;

	private int deviceId;

	/**
	 * Holds the name sent in the last rename request, set before the request goes out; onCreate
	 * also sets it to the default name when none was passed.
	 */
	String pendingName = "";

	private AppDialogFragment showMoreDialog;

	private AppDialogFragment unbindDialog;

	private AppDialogFragment remarkDialog;

	String deviceName = "";

	/**
	 * An extra value of 1 makes onCreate call markNotNew.
	 */
	int isNew = 0;
	
	/**
	 * Non-zero when the router was shared with this user; forbidMac then refuses with a toast, and
	 * the more dialog hides unbind.
	 */
	int sharerId;

	private int userIdNum;

	// 刷新界面列表的定时器
	private final Timer refreshTimer = new Timer();

	Handler refreshHandler = new RouterDetailRefreshHandler(this);

	RouterMacsAdapter adapter;
	
	private TimerTask refreshTask = new RouterRefreshTimerTask(this);

	Handler forbidHandler = new RouterDetailForbidHandler(this);

	Handler renameHandler = new RouterDetailSaveHandler(this);

	Handler listHandler = new RouterDetailHandler(this);

	/**
	 * Formats as month-day hour:minute in the device's default locale for the list's last-refresh
	 * label.
	 */
	private SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

	private String formatTime(long timeMillis) {
		// A time of 0 yields an empty label instead of a formatted date.
		return 0 == timeMillis ? "" : timeFormat.format(new Date(timeMillis));
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		setContentView(R.layout.activity_title_router);

		Bundle extras = getIntent().getExtras();
		
		sharerId = extras.getInt("sharerId", 0);
		isNew = extras.getInt("isNew", 0);
		deviceId = extras.getInt("deviceId", 0);
		deviceCode = extras.getString("deviceCode");
		deviceName = extras.getString("name");

		// Spaces are stripped first, so a code of only spaces also closes the screen; finish only
		// schedules the close, and the rest of onCreate still runs.
		if (TextUtils.isEmpty(deviceCode.replace(" ", ""))) {
			finish();
		}
		// With no name passed, the default router name is used both as the shown name and as
		// pendingName.
		if (TextUtils.isEmpty(deviceName)) {
			pendingName = deviceName = getResources().getString(R.string.cytero_router);
		}

		registerLoginListener();

		initViews();

		// 加载mac列表
		loadMacs(false);

		// 加载路由连接设备的定时刷新任务
		refreshTimer.schedule(refreshTask, 60000L, 60000L);

		if (isNew == 1) {
			markNotNew();
		}
	}

	void loadMacs(boolean update) {
		// Sends nothing without a logged-in user; the router MAC goes as rmac, and the update flag
		// is handed to SHHttpUtils unchanged.
		if (Session.getInstance(this).isLogin() && Session.getInstance(this).getUser() != null) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("rmac", deviceCode + "");
			SHHttpUtils.getRouterMacsList(params, listHandler, update);
		}
	}

	private void renameDevice(String newName) {
		if (Session.getInstance(this).isLogin() && Session.getInstance(this).getUser() != null) {
			// An empty name only shows a toast; otherwise pendingName is set before the request so
			// the reply handler can read the new name.
			if (TextUtils.isEmpty(newName)) {
				showToast(R.string.no_name);
			} else {
				pendingName = newName;

				HashMap<String, String> params = new HashMap<String, String>();
				params.put("deviceId", String.valueOf(deviceId));
				params.put("name", newName + "");

				showProgressDialog(R.string.dlg_request_action_handling);
				SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.update", params, renameHandler);
			}
		}
	}

	private Session.OnLoginToLogOutListener logoutListener;

	private void registerLoginListener() {
		logoutListener = new RouterDetailLoginListener(this);
		Session.getInstance(this).addLoginToLogOutListener(logoutListener);
	}

	private void initViews() {
		StatusBarConfig statusBarConfig = new StatusBarConfig(this);
		statusBarConfig.setStatusBarTintEnabled(true);
		statusBarConfig.setNavigationBarTintEnabled(false);

		statusBarConfig.setTintColor(getResources().getColor(R.color.title_bar_bg_shape));
		StatusBarHelper statusBarHelper = statusBarConfig.getHelper();
		View titleRlt = findViewById(R.id.titleRlt);
		// Raises the title bar's top padding by the status-bar inset so it sits below the tinted
		// bar; left padding is set to 0.
		titleRlt.setPadding(0, titleRlt.getPaddingTop() + statusBarHelper.getTopInset(false), titleRlt.getPaddingRight(), titleRlt.getPaddingBottom());

		nameView = (TextView) findViewById(R.id.nameView);
		whiteCountView = (TextView) findViewById(R.id.whiteCountView);

		nameView.setText("" + deviceName);
		whiteCountView.setText("" + getResources().getString(R.string.miniapp_whitelist, 0));

		backButton = (ImageView) findViewById(R.id.backBtn);
		backButton.setOnClickListener(new RouterDetailBackClickListener(this));

		moreButton = (ImageView) findViewById(R.id.moreBtn);
		moreButton.setOnClickListener(new RouterDetailMoreClickListener(this));
		// Hidden until loadUserAndDialogs has built the dialogs it opens.
		moreButton.setVisibility(View.GONE);

		loadUserAndDialogs();

		listView = (PullToRefreshSwipeMenuListView) findViewById(R.id.listView);
		adapter = new RouterMacsAdapter(this, context);
		listView.setAdapter(adapter);
		listView.setPullRefreshEnable(true);
		listView.setPullLoadEnable(false);
		listView.setXListViewListener(this);
		updateRefreshTime();
		
		// The list is first filled with the white-list and black-list entries built by
		// RouterMacsBean, before any server data arrives.
		List<RouterMacsBean> beans = new ArrayList<RouterMacsBean>();
		beans = RouterMacsBean.addWhiteList(beans);
		beans = RouterMacsBean.addBlackList(beans);
		
		onMacsLoaded(beans);
		initMenu();
	}

	private void initMenu() {
		RouterDetailMenuCreator creator = new RouterDetailMenuCreator(this);
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new RouterMenuItemClickListener(this));
	}

	private void loadUserAndDialogs() {
		// The three dialogs are built only for a positive deviceId, a logged-in user and a
		// non-empty user id; otherwise they stay null and the more button stays hidden, which
		// keeps showMoreDialog from running.
		if ((deviceId > 0) && Session.getInstance(this).isLogin()) {
			User usrInfo = Session.getInstance(this).getUser();
			if (usrInfo != null) {
				if (usrInfo.getUserID() != null && !TextUtils.isEmpty(usrInfo.getUserID())) {
					userIdNum = Integer.parseInt(usrInfo.getUserID());
					// Codes 256, 258 and 257 link these dialogs to onCreateView and
					// onDialogPositiveButtonClicked: more, rename and unbind.
					showMoreDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(256).setCancelable(true).setCanceledOnTouchOutside(true).setUseView(true).setNegativeButtonResId(R.string.no).create();
					remarkDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(258).setCancelable(true).setCanceledOnTouchOutside(true).setTitleResId(R.string.menu_remark_device).setUseView(true).setPositiveButtonResId(R.string.ok).setNegativeButtonResId(R.string.no).create();
					unbindDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(257).setCancelable(true).setCanceledOnTouchOutside(true).setTitleResId(R.string.menu_unbind_dev).setMessageResId(R.string.info_unbind_dev).setPositiveButtonResId(R.string.ok).setNegativeButtonResId(R.string.no).create();

					moreButton.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	final void showMoreDialog() {
		showMoreDialog.show(getSupportFragmentManager(), "show_more");
	}

	final void showRemarkDialog() {
		// A deviceId of 0 shows nothing; a non-zero id does not guarantee loadUserAndDialogs built
		// remarkDialog.
		if (deviceId != 0)
			remarkDialog.show(getSupportFragmentManager(), "remark_dev");
	}

	/**
	 * Unbinding is an update request with isDeleted set to 1, and its reply goes to listHandler
	 * along with the list replies.
	 */
	private void deleteDevice() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceId", String.valueOf(deviceId));
		params.put("isDeleted", "1");

		showProgressDialog(R.string.dlg_request_action_handling);
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.update", params, listHandler);
	}

	/**
	 * Only for a logged-in user and a known deviceId; sends isNew=0 with the reply going to
	 * listHandler.
	 */
	private void markNotNew() {
		if (Session.getInstance(this).isLogin() && Session.getInstance(this).getUser() != null) {

			if (deviceId != 0) {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("deviceId", String.valueOf(deviceId));
				params.put("isNew", "0");

				SHHttpUtils.updateDevNewStatus(params, listHandler);
			}
		}
	}

	final void updateRefreshTime() {
		listView.setRefreshTime(formatTime(System.currentTimeMillis()));
	}

	@Override
	public View onCreateView(CustomDialog dialog, int requestCode) {
		View contentView = null;
		if (requestCode == 256) {
			contentView = View.inflate(context, R.layout.cytero_dev_dialog_container, null);

			LinearLayout shareLayout = (LinearLayout) contentView.findViewById(R.id.dialogShare);
			LinearLayout remarkLayout = (LinearLayout) contentView.findViewById(R.id.dialogRemark);
			// The layout named dialogRefresh serves as the unbind entry.
			LinearLayout unbindLayout = (LinearLayout) contentView.findViewById(R.id.dialogRefresh);
			// Unbind is shown only to the owner; a non-zero sharerId means the router was shared
			// with this user.
			unbindLayout.setVisibility(0 == sharerId ? View.VISIBLE : View.GONE);
			shareLayout.setVisibility(View.GONE);

			shareLayout.setOnClickListener(new DismissDialogClickListener(this, dialog));
			remarkLayout.setOnClickListener(new ShowRemarkDialogClickListener(this, dialog));
			unbindLayout.setOnClickListener(new ShowUnbindDialogClickListener(this, dialog));
		} else if (requestCode == 258) {
			contentView = View.inflate(context, R.layout.cytero_dev_remark_layout, null);

			EditText nameEdit = (EditText) contentView.findViewById(R.id.remarkContent);
			if (!TextUtils.isEmpty(deviceName)) {
				nameEdit.setText(deviceName + "");
				// Puts the cursor at the end of the name, but at most at position 11: a
				// 15-character name puts it at 11, a 5-character name at 5.
				nameEdit.setSelection(deviceName.length() > 11 ? 11 : deviceName.length());
			}
		}

		return contentView;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (refreshTimer != null) {
			refreshTimer.cancel();
		}
		Session.getInstance(this).removeLoginToLogOutListener(logoutListener);
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog, int requestCode, View view) {
		dialog.dismiss();
	}

	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog, int requestCode, View view) {
		// Code 257 dismisses and deletes. For 258, an empty name, a space or an emoji only shows a
		// toast and leaves the dialog open; a valid name dismisses it and is sent.
		if (requestCode == 257) {
			// remove-------------------------------
			dialog.dismiss();
			deleteDevice();
		} else if (requestCode == 258) {
			EditText remarkName = (EditText) dialog.findViewById(R.id.remarkContent);
			String newRemark = remarkName.getText().toString();
			if (!TextUtils.isEmpty(newRemark)) {
				if (newRemark.contains(" ")) {
					showToast(R.string.no_space_rename);
				} else if (MemoFilter.containsEmoji(newRemark)) {
					showToast(R.string.rename_no_emoij_word);
				} else {
					// 保存新的名字
					dialog.dismiss();
					renameDevice(newRemark);
				}
			} else {
				showToast(R.string.no_name);
			}
		}
	}

	protected void showUnbindDialog() {
		if (deviceId != 0)
			unbindDialog.show(getSupportFragmentManager(), "unbind_dev");
	}

	/**
	 * Removes this router's cached entries of type "3" for the logged-in user and broadcasts a
	 * cache-changed intent only if some rows were deleted; returns that row count.
	 */
	protected int cacheDevice() {
		int effect = 0;
		if (!TextUtils.isEmpty(deviceCode) && Session.getInstance(this).isLogin() && !TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			String userId = Session.getInstance(this).getUserId();
			effect = DevInfoCache.getInstance().deleteByUserTypeCode(userId, "3", deviceCode);
		}
		if (effect > 0) {
			sendBroadcast(new Intent("com.cytero.sh.CYTERO_SH_DEV_LIST_CACHE_CHANGED"));
		}
		return effect;
	}
	
	protected void forbidMac(RouterMacsBean bean) {
		// Goes on only for a view type 1 bean, or a type 2 bean with a non-empty MAC.
		if (!(((bean != null) && (bean.getViewType() == 1)) || ((bean.getViewType() == 2) && !TextUtils.isEmpty(bean.getMac())))) {
			return;
		}
		if (0 != sharerId) {
			showToast(R.string.share_no_rights);
		} else {
			// The phone's own MAC, compared ignoring case, is refused with a toast instead of
			// being sent.
			if (bean.getMac().equalsIgnoreCase(MainApp.getInstance().getMacAddress())) {
				showToast(R.string.cytero_phone_no_add);
			} else {
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("rmac", deviceCode + "");
				params.put("cmacs", bean.getMac() + "");
				// View type 1 sends type "0" and any other type sends "1"; the row's MAC goes as
				// cmacs.
				params.put("type", bean.getViewType() == 1 ? "0" : "1");

				showProgressDialog(R.string.dlg_request_action_handling);
				SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.ufo.macs.forbid", params, forbidHandler);
			}
		}
	}
	
	protected void createMenuItem(SwipeMenu menu) {
		SwipeMenuItem menuItem = new SwipeMenuItem(getApplicationContext());
		menuItem.setBackground(R.color.menu_btn_bg);
		menuItem.setWidth(DimenUtils.dpToPx(72));
		// Rows of view type 1 get the black action and all other rows the white action, each 72 dp
		// wide.
		menuItem.setTitle(menu.getViewType() == 1 ? R.string.black : R.string.white);
		menuItem.setTitleSize(16);
		menuItem.setTitleColor(Color.WHITE);
		menu.addMenuItem(menuItem);
	}

	/**
	 * The count shown comes from the first entry's getWhiteCount; a null list, or a null first
	 * entry, shows 0.
	 */
	protected void onMacsLoaded(List<RouterMacsBean> beans) {
		adapter.setData(beans);
		listView.setSelection(0);
		
		if ((beans != null) && (beans.get(0) != null)) {
			whiteCountView.setText("" + getResources().getString(R.string.miniapp_whitelist, beans.get(0).getWhiteCount()));
		}else{
			whiteCountView.setText("" + getResources().getString(R.string.miniapp_whitelist, 0));
		}
	}

	/**
	 * Closes the screen through exit when no user is logged in.
	 */
	protected void checkLogin() {
		if (!Session.getInstance(this).isLogin()) {
			exit();
		}
	}

	protected void exit() {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**********************************************************************刷新*********************************/
	@Override
	public void onRefresh() {
		loadMacs(false);
	}

	@Override
	public void onLoadMore() {

	}
}
