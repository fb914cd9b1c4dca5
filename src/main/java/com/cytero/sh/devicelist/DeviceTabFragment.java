/*
 * Shows the logged-in user's devices in a pull-to-refresh list and keeps camera objects in step
 * with that list. Devices come either from the local cache (loadCachedDevices) or from the server
 * (refreshFromServer, answered by DeviceTabHandler). Both paths end in updateDevices, which calls
 * syncDevices to link type-2 devices to the shared static MyCamera and DeviceInfo lists before
 * handing the list to the adapter. Setup runs in a fixed order: onViewCreated builds the views,
 * then onActivityCreated registers the receiver and logout listener and calls refreshDeviceList.
 * Camera callbacks are repackaged into Bundles and posted to cameraHandler.
 */
package com.cytero.sh.devicelist;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.activity.CaptureActivity;
import com.cytero.sh.activity.HomeMainActivity;
import com.cytero.sh.activity.LoginActicity;
import com.cytero.sh.camera.DeviceInfo;
import com.cytero.sh.camera.MyCamera;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.AndroidHttpHelp;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.statusbar.StatusBarHelper;
import com.cytero.sh.util.AppInfo;
import com.cytero.sh.util.Logger;
import com.cytero.sh.widgets.refresh.PullToRefreshBase;
import com.cytero.sh.widgets.refresh.PullToRefreshListView;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.IRegisterIOTCListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DeviceTabFragment extends ClickableFragment implements PullToRefreshBase.OnRefreshListener<ListView>,IRegisterIOTCListener {
	/*--------for video begin ---------*/
	 public static List<MyCamera> cameras = new ArrayList();
	    /**
	     * Unlike cameras, this list is wrapped as synchronized. initCameras and the logged-out
	     * branch of refreshDeviceList replace it with a new list, so anyone holding the old
	     * reference stops seeing updates.
	     */
	    public static List<DeviceInfo> cameraInfos = Collections.synchronizedList(new ArrayList());
	    public static long lastUpdateMillis = 0L;
	    public static boolean autoRefresh = true;
	    public static String pendingUid = null;
	    public static int lastResultCode = 0;

	    private DeviceInfo selectedInfo = null;
	    private MyCamera selectedCamera = null;
	/*--------for video end ---------*/
	
	private List<DevInfoBean> devices;
	/**
	 * Package-visible so that DeviceListReceiver and DeviceTabHandler can start or finish
	 * refreshes on it.
	 */
	PullToRefreshListView pullRefreshView;
	private ListView listView;
	DeviceListAdapter adapter;
	/**
	 * Set in onViewCreated. Receiver registration, Session lookups and intents all depend on that
	 * having run first.
	 */
	Activity activity;
	private View rootView;
	private ImageView addButton;
	private TextView ownerNameView;
	private View emptyView;
	private ImageView emptyIcon;
	private TextView emptyText;
	private Button emptyButton;
	/**
	 * Holds 0 (no action), 1 (add device) or 2 (go to login), as set by setEmptyState and read by
	 * handleEmptyAction.
	 */
	private int buttonState = 0;
	private DeviceTabLoginListener logoutListener;
	/**
	 * Attached in updateDevices rather than in initViews, so rows respond to taps only after the
	 * first list load.
	 */
	private AdapterView.OnItemClickListener itemClickListener = new DeviceTabItemClickListener(this);

	public DeviceTabFragment() {
	}

	private final BroadcastReceiver deviceReceiver = new DeviceListReceiver(this);
	/**
	 * Marks all cameras as deleted, then links every camera device in the list
	 * to its MyCamera and DeviceInfo, creating them when they are missing.
	 */
	private void syncDevices() {
		// A null or empty list is replaced by a new empty list, and in that case the deleted flags
		// on cameras and cameraInfos are left as they were.
		if (devices == null || devices.size() == 0) {
			devices = new ArrayList<DevInfoBean>();
		}else{
			// Every entry is first flagged deleted; only those matched below are flagged live
			// again, so unmatched cameras stay flagged.
			for (int i = 0; i < cameras.size(); i++) {
				cameras.get(i).setDeleted(true);
			}
			for (int i = 0; i < cameraInfos.size(); i++) {
				cameraInfos.get(i).setDeleted(true);
			}
			for (int i = 0; i < devices.size(); i++) {
				DevInfoBean cur = devices.get(i);
				// Only rows with a non-empty code and type 2 are linked. The code is compared
				// case-insensitively with camera UIDs.
				if (cur != null && !TextUtils.isEmpty(cur.getCode())
						 && cur.getType() == 2) {
					String uid = cur.getCode() + "";
					MyCamera camera = null;
					boolean isInCams = false;
					for (int j = 0; j < cameras.size(); j++) {
						camera = cameras.get(j);
						if (uid.equalsIgnoreCase(camera.getUID())) {
							isInCams = true;
							// A matching camera is reused: this fragment is registered on it again
							// and it is marked live.
							camera.registerIOTCListener(this);
							cameras.get(j).setDeleted(false);
							break;
						}
					}
					DeviceInfo info = null;
					boolean isInCInfos = false;
					for (int j = 0; j < cameraInfos.size(); j++) {
						if (uid.equalsIgnoreCase(cameraInfos.get(j).UID)) {
							isInCInfos = true;
							info = cameraInfos.get(j);
							// parentPosition records the row's current index in devices and is
							// refreshed on each sync, because positions change between loads.
							cameraInfos.get(j).parentPosition = i;
							cameraInfos.get(j).setDeleted(false);
							break;
						}
					}
					// If either lookup fails, a new MyCamera is created and added. A new
					// DeviceInfo is added only when the info lookup failed; for example, a missing
					// camera with a found info adds a camera but reuses the existing info.
					if (!isInCams || !isInCInfos || camera == null
							|| info == null) {
						// add new camera
						String cname = TextUtils.isEmpty(cur.getName())?"":cur.getName();
						MyCamera newcamera = new MyCamera(cname, uid, "admin","123456");
						newcamera.registerIOTCListener(this);
						newcamera.LastAudioMode = 0;
						cameras.add(newcamera);
						if (!isInCInfos || info == null) {
							// The info takes the new camera's UUID, which is the same value the
							// IOTC callbacks below put under requestDevice.
							info = new DeviceInfo(newcamera.getUUID(), cname,
				                    uid, "admin", "123456",
				                    "", 0, 0, null);
				            info.parentPosition = i;
				            cameraInfos.add(info);
			            }
					}
					// DeviceTabItemClickListener opens live view only for beans carrying this link
					// and a non-empty UID.
					cur.setCamInfo(info);
					cur.setHasCamInfo(true);
				}
			}
		}
	}

	/**
	 * Listens for the same five actions that DeviceListReceiver checks.
	 */
	private void registerDeviceReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
		intentFilter
				.addAction("com.cytero.sh.ACTION_CAMERA_LIST_CHANGED");
		intentFilter
				.addAction("com.cytero.sh.ACTION_ROUTER_LIST_CHANGED");
		intentFilter
				.addAction("com.cytero.sh.ACTION_ALARM_STATUS_CHANGED");
		intentFilter
				.addAction("com.cytero.sh.CYTERO_SH_DEV_LIST_CACHE_CHANGED");
		// Must be paired with unregisterDeviceReceiver in onDestroy(); registering twice without that
		// leaves an extra registration.
		activity.registerReceiver(deviceReceiver, intentFilter);
	}

	private void unregisterDeviceReceiver() {
		activity.unregisterReceiver(deviceReceiver);
	}

	private void registerLogoutListener() {
		// Kept in a field so that onDestroy removes the very same instance.
		logoutListener = new DeviceTabLoginListener(this);
		Session.getInstance(activity).addLoginToLogOutListener(logoutListener);
	}

	private void initViews() {
		// Assumes the host is HomeMainActivity; any other host throws ClassCastException here.
		StatusBarHelper h = ((HomeMainActivity) activity)
				.getStatusBar().getHelper();
		View title = rootView
				.findViewById(R.id.common_title_layout);
		// The top padding grows by the status-bar inset so the title sits below the status bar,
		// while the left padding is forced to 0.
		title.setPadding(
				0,
				h.getTopInset(false)
						+ title.getPaddingTop(), title.getPaddingRight(), title
						.getPaddingBottom());
		addButton = (ImageView) rootView
				.findViewById(R.id.add_button);
		addButton.setOnClickListener(new AddDeviceClickListener(this));
		ownerNameView = (TextView) rootView
				.findViewById(R.id.owner_name);
		ownerNameView.setText("");
		pullRefreshView = (PullToRefreshListView) rootView
				.findViewById(R.id.devices_refresh_list);
		pullRefreshView.setOnRefreshListener(this);
		// Only pull-down refresh is used; onPullUpToRefresh does nothing.
		pullRefreshView.setPullLoadEnabled(false);
		pullRefreshView.setScrollLoadEnabled(false);
		updateRefreshTime();
		listView = pullRefreshView.getRefreshableView();
		listView.setVerticalScrollBarEnabled(false);
		initEmptyView();
		// pullRefreshView shows emptyView whenever the list has no rows.
		pullRefreshView.setEmptyView(emptyView);
		adapter = new DeviceListAdapter(this);
		listView.setAdapter(adapter);
	}

	private void initEmptyView() {
		emptyView = LayoutInflater.from(activity).inflate(
				R.layout.view_empty_devices, null);
		emptyIcon = (ImageView) emptyView.findViewById(R.id.empty_devices_icon);
		emptyText = (TextView) emptyView.findViewById(R.id.empty_devices_text);
		// setEmptyState later changes only the button text and buttonState, never this text or the
		// icon.
		emptyText.setText(R.string.empty_devices_dafult);
		emptyButton = (Button) emptyView
				.findViewById(R.id.empty_devices_button);
		emptyButton.setVisibility(View.VISIBLE);
		emptyButton.setOnClickListener(new EmptyButtonClickListener(this));
	}

	/**
	 * When logged in with a nickname, the title reads, for example, "X's house" for a nickname X.
	 * Without a nickname the title is hidden.
	 */
	final void refreshDeviceList() {
		if (Session.getInstance(activity).isLogin()) {
			if (Session.getInstance(activity).getUser() != null
					&& !TextUtils.isEmpty(Session.getInstance(activity)
							.getUser().getNickName())) {
				StringBuilder sb = new StringBuilder();
				sb.append(Session.getInstance(activity).getUser().getNickName())
						.append("'s house");
				ownerNameView.setText(sb.toString());
				ownerNameView.setVisibility(View.VISIBLE);
			} else {
				ownerNameView.setText("");
				ownerNameView.setVisibility(View.GONE);
			}
			// initCameras resets cameraInfos and initialises MyCamera before any sync. The cached
			// list is then shown at once, while the server refresh requested just before runs.
			initCameras();
			pullRefreshView.doPullRefreshing(true, 500);
			loadCachedDevices();
		} else {
			ownerNameView.setText("");
			ownerNameView.setVisibility(View.GONE);
			// On logout, cameras are disconnected and both lists emptied. Empty state 2 turns the
			// empty-view button into a login button.
			releaseCameras();
			devices = new ArrayList<DevInfoBean>();
			cameraInfos = Collections.synchronizedList(new ArrayList());
			adapter.setDevices(devices);
			setEmptyState(2);
		}
	}

	private void notifyParentAction() {
		if (callback != null) {
			// Passes request code 514 with RESULT_OK and no data to the callback. If no callback
			// was set, nothing happens.
			callback.handleActivityResult(514,
					Activity.RESULT_OK, null);
		}
	}

	private SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");

	private String formatTime(long time) {
		// A time of 0 yields an empty label instead of the epoch.
		if (0 == time) {
			return "";
		}
		return timeFormat.format(new java.util.Date(time));
	}

	private void openCaptureOrLogin() {
		if (!Session.getInstance(activity).isLogin()) {
			Intent it = new Intent(activity, LoginActicity.class);
			startActivity(it);
		} else {
			Intent it = new Intent(activity, CaptureActivity.class);
			startActivity(it);
		}
	}

	/**
	 * Reads cached devices for the session user with pid 0, the same pid that refreshFromServer
	 * sends. When not logged in or without a user id, the list and empty state are left untouched.
	 */
	final void loadCachedDevices() {
		if (Session.getInstance(activity).isLogin()
				&& !TextUtils.isEmpty(Session.getInstance(activity).getUserId())) {
			String userId = Session.getInstance(activity).getUserId();
			List<DevInfoBean> devices = DevInfoCache.getInstance()
					.queryByUserAndPid(userId, 0);
			if (devices != null && devices.size() > 0) {
				// The empty state is set before updateDevices. An empty result passes a new empty
				// list rather than null.
				setEmptyState(0);
				updateDevices(devices);
				
			} else {
				setEmptyState(1);
				updateDevices(new ArrayList<DevInfoBean>());
			}
		}
	}

	final void updateRefreshTime() {
		String lastUpdate = formatTime(System.currentTimeMillis());
		pullRefreshView.setLastUpdatedLabel(lastUpdate);
	}

	/**
	 * State 0, or any unknown value, sets buttonState to 0 but keeps the previous button text, so
	 * handleEmptyAction then does nothing.
	 */
	void setEmptyState(int state) {
		switch (state) {
		case 1:
			emptyButton.setText(R.string.add_new);
			buttonState = 1;
			break;
		case 2:
			buttonState = 2;
			emptyButton.setText(R.string.go_to_login);
			break;
		default:
			buttonState = 0;
			break;
		}
	}

	String getResourceString(int id) {
		return MainApp.getInstance().getResources().getString(id);
	}

	/**
	 * 检查已登录用户,否则跳转到登录界面
	 */
	protected void checkLoginOrRedirect() {
		if (!Session.getInstance(getActivity()).isLogin()) {
			Intent intent = new Intent(activity, LoginActicity.class);
			startActivity(intent);
		}
	}

	/** 没网络进设置,有就进扫描界面 */
	protected void handleAddClick() {
		// Without a network a toast is shown, and system settings open only if some activity can
		// resolve that intent.
		if (AndroidHttpHelp.isNetworkAvailable(activity)) {
			openCaptureOrLogin();
		} else {
			final Intent settingsIntent = new Intent(
					android.provider.Settings.ACTION_SETTINGS);
			showToast(R.string.no_network_tips);
			if (AppInfo.canResolveIntent(activity, settingsIntent))
				startActivity(settingsIntent);
		}

	}

	protected void refreshFromServer() {
		// When there is no login or no user, the refresh is completed at once so the pull view
		// does not stay in its refreshing state.
		if (!Session.getInstance(activity).isLogin()) {
			pullRefreshView.onPullDownRefreshComplete();
			pullRefreshView.onPullUpRefreshComplete();
		} else if (Session.getInstance(activity).getUser() == null) {
			pullRefreshView.onPullDownRefreshComplete();
			pullRefreshView.onPullUpRefreshComplete();
		} else {
			HashMap<String, String> p = new HashMap<String, String>();
			p.put("pid", "0");
			// DeviceTabHandler receives the reply and completes the refresh.
			SHHttpUtils.getDevInfo(p, messageHandler);
		}
	}
	/*--------------------发视频设备  begin---------------*/
    private void initCameras() {
    	// Only cameraInfos is replaced; existing MyCamera objects in cameras stay in place.
    	cameraInfos = Collections.synchronizedList(new ArrayList());
    	MyCamera.init();
    }
    
    public void releaseCameras(){
    	if(cameras !=null){
			// Each camera is disconnected and this fragment unregistered from it before the list
			// is replaced and MyCamera.uninit runs.
			for(MyCamera cam:cameras){
				cam.disconnect();
				cam.unregisterIOTCListener(this);
			}
		}
		cameras = new ArrayList();
		Logger.warning("quitCamera");
		MyCamera.uninit();
    }
    
    /*--------------------发视频设备  end---------------*/

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_device2, null);
		return view;
	}

	protected void handleEmptyAction() {
		// State 1 asks the parent to act, state 2 sends a logged-out user to login, and state 0
		// does nothing.
		if (buttonState == 1) {
			notifyParentAction();
		} else if (buttonState == 2) {
			checkLoginOrRedirect();
		}

	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		activity = getActivity();
		rootView = view;
		initViews();
	}

	protected  void saveDevices(List<DevInfoBean> devices){
		// Cached entries for this user with pid 0 that are absent from devices go to deleteExcept.
		// The given devices are then saved; an empty or null list skips the save step.
		if (Session.getInstance(activity).isLogin()
				&& !TextUtils.isEmpty(Session.getInstance(activity).getUserId())) {
			String userId = Session.getInstance(activity).getUserId();
			DevInfoCache cache = DevInfoCache.getInstance();
			int deleteNum = cache.deleteExcept(devices, userId, 0);
			Logger.warning("deleteNum = " + deleteNum);
			if (devices != null && devices.size() > 0) {
				int saveNum = cache.saveAll(devices);
				Logger.warning("saveNum = " + saveNum);
			}
		}
	}
	protected  void updateDevices(List<DevInfoBean> devices){
		// syncDevices may replace a null or empty list with a new one, so the adapter receives
		// this.devices rather than the parameter.
		this.devices = devices;
		syncDevices();
		adapter.setDevices(this.devices);
		listView.setSelection(0);// 滚动到头
		listView.setOnItemClickListener(itemClickListener);
	}
	private Handler cameraHandler = new DeviceStatusHandler(this);
	
	Handler messageHandler = new DeviceTabHandler(this);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The receiver and listener are registered before the first load, so changes broadcast
		// during that load are not missed.
		registerDeviceReceiver();
		registerLogoutListener();
		refreshDeviceList();
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
		refreshFromServer();
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

	}

	@Override
	public void onResume() {
		// The user-set flag is cleared before the login check, so each time it is set it causes at
		// most one refresh.
		if (MainApp.getInstance().isUserSet()) {
			MainApp.getInstance().setUserSet(false);
			if (Session.getInstance(activity).isLogin()) {
				pullRefreshView.doPullRefreshing(true, 500);
			}
		}
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Receiver, login listener and cameras are released before super.onDestroy().
		unregisterDeviceReceiver();
		// Removes the same listener instance that registerLogoutListener added.
		Session.getInstance(activity).removeLoginToLogOutListener(logoutListener);
		releaseCameras();
		super.onDestroy();
	}

	@Override
	public void receiveChannelInfo(Camera camera, int channel, int what) {
		Message msg;
		Bundle data = new Bundle();
		data.putString("requestDevice", ((MyCamera) camera).getUUID());
		data.putInt("sessionChannel", channel);
		msg = this.cameraHandler.obtainMessage();
		msg.what = what;
		msg.setData(data);
		this.cameraHandler.sendMessage(msg);
	}

	@Override
	public void receiveFrameData(Camera camera, int channel, Bitmap bitmap) {

	}

	@Override
	public void receiveFrameDataForMediaCodec(Camera camera, int channel,
			byte[] frame, int length, int infoLength, byte[] frameInfo, boolean keyFrame, int codec) {

	}

	@Override
	public void receiveFrameInfo(Camera camera, int channel, long bitRate, int frameRate,
			int onlineCount, int frameCount, int incompleteFrameCount) {

	}

	@Override
	public void receiveIOCtrlData(Camera camera, int channel, int what, byte[] ioData) {
		Message msg;
		Bundle data = new Bundle();
		data.putString("requestDevice", ((MyCamera) camera).getUUID());
		data.putInt("sessionChannel", channel);
		data.putByteArray("data", ioData);
		msg = this.cameraHandler.obtainMessage();
		msg.what = what;
		msg.setData(data);
		this.cameraHandler.sendMessage(msg);
	}

	@Override
	public void receiveSessionInfo(Camera camera, int what) {
		Message msg;
		Bundle data = new Bundle();
		data.putString("requestDevice", ((MyCamera) camera).getUUID());
		msg = this.cameraHandler.obtainMessage();
		msg.what = what;
		msg.setData(data);
		this.cameraHandler.sendMessage(msg);

	}
}
