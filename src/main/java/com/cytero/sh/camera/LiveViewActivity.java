/*
 * Shows live video from one camera channel and the device actions around it. onCreate reads the
 * device extras, picks the matching camera and device info from DeviceTabFragment's static lists,
 * builds the portrait layout and connects and starts the stream. Callbacks from the camera library
 * are reposted as messages to `handler`, which updates the loading view, quality label and flip
 * state on the UI thread, while `mHandler` runs UI timers and HTTP results. A 30 s timeout is
 * armed when loading starts and cleared by the first frame. Orientation changes rebuild the layout
 * and reattach the monitor, and quit tears the camera down before finishing.
 */
package com.cytero.sh.camera;

import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.devicelist.DeviceTabFragment;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.DialogViewProvider;
import com.cytero.sh.util.ListDialogListener;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.MemoFilter;
import com.cytero.sh.util.TimestampUtil;
import com.cytero.sh.util.WifiUtils;
import com.cytero.sh.widgets.LoadingDialog;
import com.cytero.sh.widgets.LoadingView;
import com.cytero.sh.widgets.TitleView;
import com.tutk.IOTC.AVIOCTRLDEFs;
import com.tutk.IOTC.Camera;
import com.tutk.IOTC.CameraListener;
import com.tutk.IOTC.IMonitor;
import com.tutk.IOTC.IReceiveSnapshotListener;
import com.tutk.IOTC.IRegisterIOTCListener;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class LiveViewActivity extends  FragmentActivity implements ViewSwitcher.ViewFactory,
		DialogButtonListener, DialogViewProvider, ListDialogListener, CameraListener,IReceiveSnapshotListener, IRegisterIOTCListener {
	/**
	 * 3000 ms, used both as the landscape controls' auto-hide delay and as the time the flip
	 * button stays disabled after a flip request.
	 */
	private static final int DEFAULT_TIME_OUT = 3000;
	private static final int DEFAULT_LONG_TIME_SHOW = 120000;
	private TitleView mTitleView;
	/**
	 * True while the landscape camera button and footer are visible; only showControl and
	 * hideControl change it.
	 */
	private boolean mShowing;
	/**
	 * True between onResume and onPause; the toast methods build a toast either way but only show
	 * it while this is true.
	 */
	private boolean isShow = false;
	/**
	 * Request codes tell the shared dialog callbacks (onCreateView, onCreateList, button and list
	 * clicks) which dialog is calling.
	 */
	private static final int REQUEST_CODE_SHOW_MORE = 256;
	private static final int REQUEST_CODE_UNBIND_DEV = 257;
	private static final int REQUEST_CODE_REMARK_DEV = 258;
	private static final int REQUEST_CODE_CHANGE_QUL = 259;
	private static final String TAG_DIALOG_SHOW_MORE = "show_more";

	private static final String TAG_DIALOG_UNBIND_DEV = "unbind_dev";
	private static final String TAG_DIALOG_REMARK_DEV = "remark_dev";
	private static final String TAG_DIALOG_CHANGE_QUL = "change_qul";
	private static final int REQUEST_CODE_ALBUM = 99;
	private AppDialogFragment mChooseDialog;
	private AppDialogFragment mRemarkDialog;
	private AppDialogFragment mUnbindDialog;
	private AppDialogFragment mChangeQulDialog;
	/**
	 * 30 s wait for the first frame before STS_CONNECT_TIME_OUT puts the loading view into its
	 * click-to-refresh state.
	 */
	private static final long LONG_TIME_CONNECT_TIME_OUT = 30 * 1000;


	/**
	 * Posted to `handler` once per loading cycle, when the first frame arrives.
	 */
	private static final int MESSAGE_CAMERA_HAS_SHOWED = 11111;

	private LoadingDialog mydialog;
	private Toast mToast;
	Context mContext;

	private Animation mAnimSlideOutBottom, mAnimSlideOutRight, mAnimSlideInBottom, mAnimSlideInRight;

	// 横屏的布局控制
	private LinearLayout l_ll_cam;
	private LinearLayout l_ll_porl;
	LinearLayout l_ll_updown;
	private ImageView l_iv_porl;
	private RelativeLayout l_rl_footer;
	LinearLayout l_ll_tips, p_ll_tips;
	Button l_btn_cam;
	TextView l_tv_qul;

	// 竖屏的布局控制
	Button p_btn_cam, p_btn_his;
	private LinearLayout p_ll_porl;
	LinearLayout p_ll_updown;
	private ImageView p_iv_porl;
	private RelativeLayout p_rl_footer;
	TextView p_tv_qul;

	private static final int MSG_FADE_OUT = 4097;
	private static final int MSG_SHOW_UPDOWN = 4098;
	int mVideoFlip = 0;
	/**
	 * Stays -1 until a quality reply arrives; while -1 the quality dialog is refused and
	 * setCameraQul sends nothing.
	 */
	int mVideoQuality = -1;
	/**
	 * A value of 1 from the extras makes onCreate clear the device's new mark on the server.
	 */
	int isNew = 0;
	/**
	 * These local codes share the `what` space of `handler` with forwarded session results and IO
	 * control types, so they must not equal any of those values.
	 */
	private static final int STS_CONNECT_TIME_OUT = 96;
	private static final int STS_SNAPSHOT_FAILED = 97;
	private static final int STS_SNAPSHOT_SCANED = 98;
	private static final int STS_CHANGE_CHANNEL_STREAMINFO = 99;

	/**
	 * Supplies a plain TextView whenever a ViewSwitcher using this activity as its factory needs a
	 * new child.
	 */
	@Override
	public View makeView() {
		return new TextView(this);
	}

	/**
	 * On return from request code 99 the monitor view is looked up again, zoom and dither are
	 * reset and the camera is reattached; other request codes are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode){
			case REQUEST_CODE_ALBUM:
				monitor = (MyMonitor)findViewById(R.id.monitor);
				monitor.setMaxZoom(3.f);
				monitor.mEnableDither = this.mCamera.mEnableDither;

				monitor.attachCamera(this.mCamera, this.mSelectedChannel);
				break;
		}
	}

	private String deviceCode;
	private int sharerId;
	private int deviceId;
	String mFilePath ;
	private String mFileName;

	String[] qulString;
	/**
	 * Each orientation switch replaces the whole content view, so the matching setup method
	 * re-finds every view field for that orientation and reattaches the monitor.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setupViewInLandscapeLayout();
		}
		else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setupViewInPortraitLayout();
		}
	}

	private int mSelectedChannel;
	private int userId;
	/**
	 * Order matters here: the extras must be read before the camera lookup, and the lookup must
	 * run before the portrait setup, which attaches the monitor to mCamera.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.devmonitors_portrait);
		mContext = this;
		this.getGlobalContext().addActivity(this);
		Bundle bundle = this.getIntent().getExtras();
		this.mDevUID = bundle.getString("dev_uid");
		this.mDevUUID = bundle.getString("dev_uuid");
		this.mConnStatus = bundle.getString("conn_status");
		this.mNickName = bundle.getString("dev_nickname");
		this.mSelectedChannel = bundle.getInt("camera_channel");
		this.mViewAcc = bundle.getString("view_acc");
		this.mViewPwd = bundle.getString("view_pwd");
		this.sharerId = bundle.getInt("sharerId",0);
		this.isNew = bundle.getInt("isNew",0);
		this.deviceId = bundle.getInt("deviceId",0);
		this.deviceCode= bundle.getString("dev_uid");
		// Without a nickname, a fixed default name is used, and tempName is set to the same text.
		if (TextUtils.isEmpty(mNickName)) {
			mNickName = "维拉智能摄像头";
			tempName = "维拉智能摄像头";
		}
		// Only entries 0 and 1 are used as quality labels: index 0 is shown for any quality other
		// than 1, and picking index 0 or 1 requests quality 3 or 1.
		qulString = getResources().getStringArray(R.array.qul_type);
		initSession();

		// The receiver is registered here and unregistered in onDestroy; each register needs
		// exactly one matching unregister.
		register();
		mAnimSlideOutBottom = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_bottom);
		mAnimSlideOutRight = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_right);
		mAnimSlideInBottom = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom);
		mAnimSlideInRight = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_right);

		// A camera matches only if both its UID and UUID equal the extras, ignoring case; if none
		// matches, mCamera stays null and only the error toast below runs.
		for (MyCamera camera : DeviceTabFragment.cameras) {
			if (mDevUID.equalsIgnoreCase(camera.getUID())
					&& mDevUUID.equalsIgnoreCase(camera.getUUID())) {
				this.mCamera = camera;
				break;
			}
		}

		// mDevice supplies the ChannelIndex used when building flip and quality requests.
		for (DeviceInfo devInfo : DeviceTabFragment.cameraInfos) {
			if (mDevUID.equalsIgnoreCase(devInfo.UID)
					&& mDevUUID.equalsIgnoreCase(devInfo.UUID)) {
				this.mDevice = devInfo;
				break;
			}
		}


		// The layout setup attaches the monitor only when a matching camera was found.
		this.setupViewInPortraitLayout();


		// Listeners are registered before connect and start so session and channel results from
		// those calls are routed into this activity's handler.
		if (this.mCamera != null) {
			this.mCamera.registerIOTCListener(this);
			this.mCamera.SetCameraListener(this);
			Log.i("VelaSH","connect UID="+mDevUID);
			this.mCamera.connect(mDevUID);
			this.mCamera.start(mSelectedChannel, mViewAcc, mViewPwd); // avIndex 通道号
			this.mCamera.startShow(mSelectedChannel, true, this.mSoftCodecDefault);
			// Only devices flagged new from the list trigger the server update that clears the
			// flag.
			if(isNew == 1){
				deleteNewMark();
			}
		} else {
			this.toast("摄像头数据异常");
		}

	}

	/**
	 * Every message first dismisses any progress dialog, even timer messages. COMMON_SUCC reaching
	 * this handler is treated as a finished unbind, because gotoUnBindDev posts its result here.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			disProgressDialog();
			switch (msg.what) {
				case MSG_FADE_OUT:
					hideControl();
					break;
				case MSG_SHOW_UPDOWN:
					showUpDown();
					break;
				// Unbind succeeded: the cached row is removed, the list screens are told to
				// reload, and this screen closes.
				case SHHttpUtils.COMMON_SUCC:
					toast(R.string.deleted_device_toast);
					deleteDataFromDB();
					//通知设备更新
					Intent intent = new Intent("com.cytero.sh.ACTION_CAMERA_LIST_CHANGED");
					sendBroadcast(intent);
					finish();
					break;
				case SHHttpUtils.COMMON_FAIL:
					if (msg.obj != null)
						toast(String.valueOf(msg.obj));
					break;
				// Resetting isNew records that the server-side new flag has been cleared.
				case SHHttpUtils.GET_DEV_STATUS_SUCC:
					// 通知设备刷新
					Intent intent2 = new Intent("com.cytero.sh.ACTION_CAMERA_LIST_CHANGED");
					sendBroadcast(intent2);
					isNew = 0 ;
					break;
				case STS_CONNECT_TIME_OUT:
					toast(R.string.camera_timeout);
					changeLoadingView(LoadingView.State.ClickToRefresh);
					break;

			}
		}
	};
	/**
	 * Needs a logged-in session with a user and a nonzero deviceId; otherwise no request is sent.
	 */
	private void deleteNewMark(){
		if(Session.getInstance(this).isLogin()&&Session.getInstance(this).getUser()!=null){
			if(deviceId!=0){
				HashMap<String,String> params = new HashMap<String,String>();
				params.put("deviceId", String.valueOf(deviceId));
				params.put("isNew", "0");
				// 更新接口
				SHHttpUtils.updateDevNewStatus(params, mHandler);
			}
		}
	}

	/**
	 * Returns the number of cached rows removed for this user, type TYPE and device code; 0 when
	 * not logged in or when the code or user id is empty. The cache-changed broadcast is sent only
	 * when at least one row went.
	 */
	protected int deleteDataFromDB(){
		int deleted =0;
		if (!TextUtils.isEmpty(deviceCode)
				&&Session.getInstance(this).isLogin()&&!TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			String userId = Session.getInstance(this).getUserId();
			deleted = DevInfoCache.getInstance().deleteByUserTypeCode(userId, TYPE,deviceCode);
		}
		if(deleted>0){
			sendBroadcast(new Intent("com.cytero.sh.CYTERO_SH_DEV_LIST_CACHE_CHANGED"));
		}
		return deleted;
	}

	/**
	 * Result of the rename request. tempName holds the name sent; success makes it the shown
	 * nickname, and failure clears it and leaves mNickName unchanged.
	 */
	Handler mRemarkHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			disProgressDialog();
			switch (msg.what) {
				case SHHttpUtils.COMMON_SUCC:
					toast(R.string.msg_dev_update_success);
					mNickName = tempName;
					setTitle(mNickName);
					// 通知设备刷新
					Intent intent = new Intent("com.cytero.sh.ACTION_CAMERA_LIST_CHANGED");
					sendBroadcast(intent);
					break;
				case SHHttpUtils.COMMON_FAIL:
					tempName = "";
					if (msg.obj != null)
						toast(String.valueOf(msg.obj));
					break;

			}
		}
	};
	/**
	 * Set as the monitor listener only in landscape, so there a tap on the video shows or hides
	 * the overlay controls.
	 */
	MyIMonitor btnToggleClickListener = new MyIMonitor() {
		@Override
		public void callback() {
			toggleShowOrHide();
		}

	};

	View.OnClickListener btnBackClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			quit();
		}
	};
	/**
	 * showControl runs first so that in landscape the fade-out timer restarts before the
	 * orientation request.
	 */
	View.OnClickListener btnPorLClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showControl();
			changePorL();
		}
	};
	View.OnClickListener btnHisClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showControl();
			todoHis();
		}
	};
	/**
	 * Unlike the other buttons, this one does not call showControl, so it does not restart the
	 * fade-out timer.
	 */
	View.OnClickListener btnUpDownClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			todoChangeUpDown();
		}
	};
	View.OnClickListener btnCamClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showControl();
			todoCam();
		}
	};
	View.OnClickListener btnChangeQulClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			showControl();
			showChangeQulDialog();
		}
	};

	/**
	 * Receives camera callbacks reposted from the camera library's threads and applies them on the
	 * UI thread. `data` is null for session, channel and frame messages, which carry no payload.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (mCamera == null)
				return;

			Bundle bd = msg.getData();
			byte[] data = bd.getByteArray("data");

			switch (msg.what) {

				// Session and channel result codes 3, 4, 6 and 8 are shown as a timeout, the same
				// as the 30 s timeout message, and the loading view offers a manual refresh.
				case 3:
				case 4:
				case 6:
				case 8:
				case STS_CONNECT_TIME_OUT://超时
					toast(R.string.camera_timeout);
					changeLoadingView(LoadingView.State.ClickToRefresh);
					break;
				case 5:
					toast(R.string.camera_password_error);
					changeLoadingView(LoadingView.State.ClickToRefresh);
					break;
				// 抓拍成功
				case STS_SNAPSHOT_SCANED:
					toast(R.string.snap_scan_success);
					break;
				case STS_SNAPSHOT_FAILED:
					toast(R.string.snap_scan_failure);
					break;
				case 801:
					if (data != null) {
						// Byte 4 of the payload is the quality. Because Java bytes are signed, a
						// raw 200 reads as -56 and fails the 0..5 check, keeping the old value.
						// The label shows entry 1 only for quality 1; for example, a value of 3
						// shows entry 0.
						int quality = data[4];
						if (quality >= 0 && quality <= 5) {
							mVideoQuality = quality;
						}
						if (p_tv_qul != null) {
							p_tv_qul.setText(mVideoQuality == 1?qulString[1]:qulString[0]);
						}
						if (l_tv_qul != null) {
							l_tv_qul.setText(mVideoQuality == 1?qulString[1]:qulString[0]);
						}
					}
					break;
				// Type 803 is handled exactly like 801: it reads the same byte and updates the
				// same labels.
				case 803:
					if (data != null) {
						int quality = data[4];
						if (quality >= 0 && quality <= 5) {
							mVideoQuality = quality;
						}
						if (p_tv_qul != null) {
							p_tv_qul.setText(mVideoQuality == 1?qulString[1]:qulString[0]);

						}
						if (l_tv_qul != null) {
							l_tv_qul.setText(mVideoQuality == 1 ? qulString[1] : qulString[0]);
						}
					}
					break;
				// The payload is not read: any 881 message flips the local state between 0 and 3.
				case 881:
					if (LiveViewActivity.this.mVideoFlip == 3)
						LiveViewActivity.this.mVideoFlip = 0;
					else
						LiveViewActivity.this.mVideoFlip = 3;
					break;
				// The first frame ends loading. It hides the tips, shows the history button and
				// enables the snapshot and flip controls that the layout setup disabled.
				case MESSAGE_CAMERA_HAS_SHOWED:

					changeLoadingView(LoadingView.State.Done);
					mHandler.removeMessages(STS_CONNECT_TIME_OUT);
					if(l_ll_tips!=null&&l_ll_tips.getVisibility()==View.VISIBLE)l_ll_tips.setVisibility(View.GONE);
					if(p_ll_tips!=null&&p_ll_tips.getVisibility()==View.VISIBLE)p_ll_tips.setVisibility(View.GONE);
					if(p_btn_his!=null)p_btn_his.setVisibility(View.VISIBLE);
					if(l_btn_cam!=null&&!l_btn_cam.isEnabled())l_btn_cam.setEnabled(true);
					if(p_btn_cam!=null&&!p_btn_cam.isEnabled())p_btn_cam.setEnabled(true);
					if(p_ll_updown!=null&&!p_ll_updown.isEnabled())p_ll_updown.setEnabled(true);
					if(l_ll_updown!=null&&!l_ll_updown.isEnabled())l_ll_updown.setEnabled(true);
					break;

			}

			super.handleMessage(msg);
		}

	};

	/**
	 * Holds a new name that has been sent but not yet confirmed, until mRemarkHandler sets it as
	 * the nickname or clears it.
	 */
	String tempName = "";

	String mNickName = "";

	/**
	 * mChooseDialog exists only after initDialogItems completed. The title's more icon, which
	 * calls this, is made visible only at that point.
	 */
	final void showMoreDialog() {
		mChooseDialog.show(getSupportFragmentManager(), TAG_DIALOG_SHOW_MORE);
	}

	/**
	 * Looks the view up lazily; landscape setup clears mTitleView, so the next call searches the
	 * current layout again.
	 */
	public TitleView getTitleView() {
		if (null == mTitleView) {
			mTitleView = (TitleView) findViewById(R.id.title);
		}
		return mTitleView;
	}

	@Override
	public void setTitle(int resId) {
		mTitleView.setTitle(getString(resId));
	}

	/**
	 * Does nothing while no title view is cached, for example after the landscape setup cleared
	 * it.
	 */
	@Override
	public void setTitle(CharSequence title) {
		if (null != mTitleView) {
			mTitleView.setTitle(title);
		}
	}

	/**
	 * Runs on every portrait setup, because setContentView discards the previous title view. The
	 * more icon starts hidden and is shown only if initDialogItems builds the dialogs.
	 */
	private void initTitle() {
		mTitleView = (TitleView) findViewById(R.id.title);

		setTitle(mNickName);
		ImageView customView = new ImageView(this);
		customView.setImageResource(R.drawable.smart_more_selector);
		customView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showMoreDialog();
			}
		});
		getTitleView().setCustomView(customView);
		getTitleView().getCustomView().setVisibility(View.GONE);
		initDialogItems();
	}

	/**
	 * Returns without building dialogs when deviceId is not positive, the session is logged out,
	 * or the user or user id is missing. In those cases the more icon stays hidden.
	 */
	private void initDialogItems() {
		if(deviceId <=0 || !Session.getInstance(this).isLogin()){
			return;
		}else{
			User user = Session.getInstance(this).getUser();
			if(user == null){
				return ;
			}else{
				if (user.getUserID()==null||TextUtils.isEmpty(user.getUserID())) {
					return;
				}
				userId = Integer.parseInt(user.getUserID());
			}
		}
		// The four dialogs are rebuilt on each call, replacing those built by any earlier portrait
		// setup.
		mChooseDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(REQUEST_CODE_SHOW_MORE).setCancelable(true).setCanceledOnTouchOutside(true).setUseView(true)
				.setNegativeButtonResId(R.string.cancel).create();

		mChangeQulDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(REQUEST_CODE_CHANGE_QUL).setCancelable(true).setCanceledOnTouchOutside(true)
				.setUseAdapter(true)
				.setTitleResId(R.string.qul_change).create();

		mRemarkDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(REQUEST_CODE_REMARK_DEV).setCancelable(true).setCanceledOnTouchOutside(true)
				.setTitleResId(R.string.edit_camera_remark).setUseView(true).setPositiveButtonResId(R.string.ensure).setNegativeButtonResId(R.string.cancel).create();

		mUnbindDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(REQUEST_CODE_UNBIND_DEV).setCancelable(true).setCanceledOnTouchOutside(true)
				.setTitleResId(R.string.unbind_sh_device_hint).setMessageResId(R.string.confirm_unbind).setPositiveButtonResId(R.string.ensure).setNegativeButtonResId(R.string.cancel).create();

		// Showing the icon last means the menu can only be opened once all four dialogs exist.
		getTitleView().getCustomView().setVisibility(View.VISIBLE);
	}
	/**
	 * Runs only while the selected channel is connected. It makes sure the snapshot folder exists
	 * on external storage, then asks the camera for an asynchronous snapshot. OnSnapshotComplete
	 * later scans mFilePath.
	 */
	final void todoCam() {
		if (mCamera != null && mCamera.isChannelConnected(mSelectedChannel) ) {
			File file;
			if (isSDCardValid()) {
				file = new File(Environment.getExternalStorageDirectory() + "/Vela/SmartHome/Camera");
				if (!file.exists()) {
					try {
						file.mkdirs();
					} catch (SecurityException se) {
						return;
					}
				}
				if (!file.exists()) {
					try {
						file.mkdirs();
					} catch (SecurityException se) {
						return;
					}
				}
			} else	{
				toast(R.string.sd_card_not_valid);
				return;
			}

			// For example, the path becomes <external
			// storage>/Vela/SmartHome/Camera/IMG<timestamp>.jpg. It is kept in a field because the
			// completion callback has no path argument.
			mFilePath = file.getAbsoluteFile() + File.separator + getImageName();

			if (mCamera != null) {
				mCamera.setSnapshot(mContext, mFilePath);
			} else {
				Message msg = handler.obtainMessage();
				msg.what = STS_SNAPSHOT_FAILED;
				handler.sendMessage(msg);
			}
		}
	}

	/**
	 * Sends a video-mode request for the mode opposite to mVideoFlip, 3 when it is 0 and 0 when it
	 * is 3. mVideoFlip changes only when the 881 reply arrives, and the button is then disabled
	 * for DEFAULT_TIME_OUT.
	 */
	protected void todoChangeUpDown() {
		if(mCamera!=null){
			if (mVideoFlip == 0) {
				Logger.warning("----------change to 333333333333");
				byte[] params = AVIOCTRLDEFs.SMsgAVIoctrlSetVideoModeReq.parseContent(mDevice.ChannelIndex, (byte) 3);
				mCamera.sendIOCtrl( 0, 880, params);
			} else if (mVideoFlip == 3) {
				Logger.warning("----------change to 0000000000000");
				byte[] params = AVIOCTRLDEFs.SMsgAVIoctrlSetVideoModeReq.parseContent(mDevice.ChannelIndex, (byte) 0);
				mCamera.sendIOCtrl( 0, 880, params);
			}
			disableUpDown();
		}
	}
	public void disableUpDown() {
		disableUpDown(DEFAULT_TIME_OUT);
	}
	/**
	 * A delay of 0 disables both buttons with no scheduled re-enable; otherwise any pending
	 * re-enable is replaced, so only the latest request's timer runs.
	 */
	public void disableUpDown(int delay) {
		if(p_ll_updown!=null)p_ll_updown.setEnabled(false);
		if(l_ll_updown!=null)l_ll_updown.setEnabled(false);

		if (delay != 0) {

			mHandler.removeMessages(MSG_SHOW_UPDOWN);
			mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SHOW_UPDOWN),
					delay);
		}
	}
	protected void showUpDown() {
		if(p_ll_updown!=null)p_ll_updown.setEnabled(true);
		if(l_ll_updown!=null)l_ll_updown.setEnabled(true);
	}

	/**
	 * Cancelling the previous toast keeps only the newest message on screen.
	 */
	public void toast(String desc) {
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = Toast.makeText(this, desc, Toast.LENGTH_SHORT);
		if (isShow)
			mToast.show();
	}

	public void toast(int resId) {
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
		if (isShow)
			mToast.show();
	}


	/**
	 * The remark and unbind dialogs are shown only for a nonzero deviceId.
	 */
	final void showRemarkDialog() {
		if(deviceId !=0){
			mRemarkDialog.show(getSupportFragmentManager(),TAG_DIALOG_REMARK_DEV);
		}
	}
	/**
	 * The quality dialog opens only after the camera has reported its current quality.
	 */
	protected void showChangeQulDialog(){
		if (mVideoQuality == -1) {
			toast(R.string.get_momo_quality_fail);
		} else if (mChangeQulDialog != null) {
			mChangeQulDialog.show(getSupportFragmentManager(), TAG_DIALOG_CHANGE_QUL);
		}
	}
	protected void showUnBindDialog() {
		if(deviceId !=0){
			mUnbindDialog.show(getSupportFragmentManager(),TAG_DIALOG_UNBIND_DEV);
		}
	}

	private Boolean isFrameDataShow;



	/**
	 * Called from the session listener on both login and logout; it closes the screen only if no
	 * user is logged in.
	 */
	protected void refreshLoginView() {
		if (!Session.getInstance(this).isLogin()) {
			quit();
		}
	}
	/**
	 * Lists every qulString entry in order, so the position passed to onListItemClick equals the
	 * array index.
	 */
	@Override
	public ListAdapter onCreateList(CustomDialog dialog, int requestCode) {
		if (requestCode == REQUEST_CODE_CHANGE_QUL) {
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(mContext, R.layout.smart_menu_item,
					R.id.tv_menuitem);
			for (int i = 0; i < qulString.length; i++) {
				adapter.add(qulString[i]);
			}

			return adapter;
		}
		return null;
	}
	/**
	 * Builds the custom bodies for the more menu and the rename dialog. In the menu, unbind is
	 * hidden for shared devices (nonzero sharerId), and the update item appears only after a frame
	 * has been shown.
	 */
	@Override
	public View onCreateView(final CustomDialog dialog, int requestCode) {

		View resView = null;
		if (requestCode == REQUEST_CODE_SHOW_MORE) {
			resView = View.inflate(mContext, R.layout.smart_showmore, null);
			LinearLayout updateBt = (LinearLayout) resView.findViewById(R.id.ll_showmore_momo);
			LinearLayout camRemarkBt = (LinearLayout) resView.findViewById(R.id.ll_showmore_remark);
			LinearLayout camUnbindBt = (LinearLayout) resView.findViewById(R.id.ll_showmore_unbind);
			//共享来的设备不显示解绑
			camUnbindBt.setVisibility(sharerId == 0 ? View.VISIBLE : View.GONE);
			updateBt.setVisibility(isFrameDataShow ? View.VISIBLE : View.GONE);
			//智能摄像头更新操作
			updateBt.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					gotoUpdateActivity();
				}
			});
			camRemarkBt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// The remark and unbind dialogs are posted 100 ms later, after the menu's
					// dismiss call, instead of opening inside the click.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							showRemarkDialog();
						}
					}, 100);
				}
			});
			camUnbindBt.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							showUnBindDialog();
						}
					}, 100);
				}
			});
		} else if (requestCode == REQUEST_CODE_REMARK_DEV) {
			resView = View.inflate(mContext, R.layout.smart_layout_input_name,
					null);
			final EditText et = (EditText) resView.findViewById(R.id.et);
			if(!TextUtils.isEmpty(mNickName)){
				et.setText(mNickName+"");
				// Places the cursor at the end of the name but at most at position 11; a
				// 16-character name puts it at 11, a 5-character name at 5.
				int end =mNickName.length()<=11?mNickName.length():11;
				et.setSelection(end);
			}

		}

		return resView;
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog,
			int requestCode, View checkedView) {
			dialog.dismiss();
	}

	/**
	 * For rename, invalid input (empty, any space, or emoji) only shows a toast and leaves the
	 * dialog open for correction.
	 */
	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog,
			int requestCode, View checkedView) {
	    	if (requestCode == REQUEST_CODE_UNBIND_DEV) {
				dialog.dismiss();
				gotoUnBindDev();
			}else if(requestCode == REQUEST_CODE_REMARK_DEV){
				EditText et = (EditText) dialog.findViewById(R.id.et);
				String name = et.getText().toString();
				if (!TextUtils.isEmpty(name)) {
					if (name.contains(" ")) {
						toast(R.string.camera_unbind_space);
					} else if (MemoFilter.containsEmoji(name)) {
						toast(R.string.camera_unbind_emoj);
					}else{
						dialog.dismiss();
						gotoRemarkDev(name);
					}
				}
				else {
					toast(R.string.camera_remark_empty);
				}
			}
	}

	/**
	 * tempName is set before the request so mRemarkHandler can apply or discard it when the result
	 * arrives.
	 */
	private void  gotoRemarkDev(String devNewName){
		if(Session.getInstance(this).isLogin()&&Session.getInstance(this).getUser()!=null){
			if(TextUtils.isEmpty(devNewName)){
				toast(R.string.camera_remark_empty);
			}else{
				tempName = devNewName;
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("deviceId", String.valueOf(deviceId));
				params.put("name", devNewName);
				// 更新接口
				this.showProgressDialog(R.string.dialog_text_editing);
				SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.update",
						params, mRemarkHandler);
			}
		}
	}

	/**
	 * Unbinding uses the same update endpoint as renaming, with isDeleted set to 1; the result
	 * goes to mHandler's COMMON_SUCC path.
	 */
	private void  gotoUnBindDev(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("deviceId", String.valueOf(deviceId));
		params.put("isDeleted", "1");
		// 解绑接口
		this.showProgressDialog(R.string.dialog_text_editing);
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.update", params, mHandler);
	}

	/**
	 * Index 0 requests quality 3 and index 1 requests quality 1; any other index sends nothing.
	 */
	@Override
	public void onListItemClick(CustomDialog dialog, int requestCode, int index) {
		dialog.dismiss();
		toast("position:"+index);
		if(index == 0){
			setCameraQul(3);//高清
		}else if(index == 1){
			setCameraQul(1);//省流
		}

	}

	private String mConnStatus = "";

	/**
	 * Passed to every startShow call.
	 */
	private boolean mSoftCodecDefault = true;

	/**
	 * quit here also stops and disconnects the camera if the activity is destroyed without going
	 * through quit first.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.unregister();
		this.quit();
		Session.getInstance(this).removeLoginToLogOutListener(mLogoutListener);
	}
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Stops the display and callbacks but keeps the connection, so onResume only has to restart
	 * the show. Resetting isFrameDataShow makes the next frame end loading again.
	 */
	@Override
	protected void onPause() {
		super.onPause();

		if (monitor != null)
			monitor.deattachCamera();

		if (this.mCamera != null) {
			this.mCamera.stopShow(this.mSelectedChannel);
			this.mCamera.unregisterIOTCListener(this);
		}
		isShow = false;
		isFrameDataShow = false;
		MobclickAgent.onPause(this);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
	}

	/**
	 * Reattaches the monitor, restarts the show and callbacks, and returns to the loading state
	 * with tips shown until the first frame arrives.
	 */
	@Override
	protected void onResume() {
		super.onResume();

		if (monitor != null && this.mCamera != null) {
			monitor.mEnableDither = this.mCamera.mEnableDither;

			monitor.attachCamera(this.mCamera, this.mSelectedChannel);
		}

		if (this.mCamera != null) {
			this.mCamera.SetCameraListener(this);
			this.mCamera.startShow(this.mSelectedChannel, true, this.mSoftCodecDefault);
			this.mCamera.registerIOTCListener(this);
		}
		isFrameDataShow = false;

		// The Loading state already arms the timeout through sendTimeOutMsg; the next two lines
		// re-arm the same single message.
		changeLoadingView(LoadingView.State.Loading);
		mHandler.removeMessages(STS_CONNECT_TIME_OUT);
		mHandler.sendEmptyMessageDelayed(STS_CONNECT_TIME_OUT, LONG_TIME_CONNECT_TIME_OUT);
		if(l_ll_tips!=null && !isFrameDataShow)l_ll_tips.setVisibility(View.VISIBLE);
		if(p_ll_tips!=null && !isFrameDataShow)p_ll_tips.setVisibility(View.VISIBLE);
		isShow= true;
		MobclickAgent.onResume(this);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * Replaced on every layout setup; the previous one is detached first.
	 */
	private MyMonitor monitor = null;
	MyCamera mCamera = null;
	private DeviceInfo mDevice = null;

	private String mDevUID;

	private String mDevUUID;

	private String mViewAcc = "";

	private String mViewPwd = "";

	public MainApp getGlobalContext() {
		return (MainApp) getApplication();
	}

	private static String getImageName(){
		return "IMG"+TimestampUtil.now()+".jpg";
	}

	private static boolean isSDCardValid() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	/**
	 * setContentView replaces every view, so all portrait fields are looked up again. The snapshot
	 * and flip controls start disabled until the first frame, and the old monitor is detached
	 * before the new one is attached.
	 */
	private void setupViewInPortraitLayout() {
		isFrameDataShow = false;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setContentView(R.layout.devmonitors_portrait);

		initTitle();
		getTitleView().setVisibility(View.VISIBLE);
		getTitleView().setOnBackClickListener(btnBackClickListener);
		p_ll_tips = (LinearLayout) findViewById(R.id.ll_tips);
		p_ll_tips.setVisibility(View.VISIBLE);
		changeLoadingView(LoadingView.State.Loading);



		mHandler.removeMessages(STS_CONNECT_TIME_OUT);
		mHandler.sendEmptyMessageDelayed(STS_CONNECT_TIME_OUT, LONG_TIME_CONNECT_TIME_OUT);

		p_btn_cam = (Button) findViewById(R.id.btn_cam);
		p_btn_cam.setEnabled(false);

		p_btn_his = (Button) findViewById(R.id.btn_his);
		p_btn_his.setOnClickListener(btnHisClickListener);

		p_ll_porl = (LinearLayout) findViewById(R.id.ll_zl_porl);
		p_iv_porl = (ImageView) findViewById(R.id.iv_zl_porl);
		p_tv_qul = (TextView) findViewById(R.id.tv_qul);
		p_rl_footer = (RelativeLayout) findViewById(R.id.rl_footer);

		p_ll_updown = (LinearLayout) findViewById(R.id.ll_updown);
		p_ll_updown.setOnClickListener(btnUpDownClickListener);
		p_ll_updown.setEnabled(false);
		p_tv_qul.setOnClickListener(btnChangeQulClickListener);
		p_btn_cam.setOnClickListener(btnCamClickListener);

		p_ll_porl.setOnClickListener(btnPorLClickListener);
		// The flip control is shown only while mVideoFlip is within 0..3.
		if (mVideoFlip < 0 || mVideoFlip > 3 || p_ll_updown == null) {
		} else {
			p_ll_updown.setVisibility(View.VISIBLE);
		}
		if (monitor != null) {
			monitor.deattachCamera();
		}

		monitor = null;

		monitor = (MyMonitor) findViewById(R.id.monitor);
		ViewGroup.LayoutParams layoutParams = monitor.getLayoutParams();
		layoutParams.height = WifiUtils.getScaledWidth(mContext);
		monitor.setLayoutParams(layoutParams);
		monitor.setMaxZoom(3.f);
		if (this.mCamera != null) {
			monitor.mEnableDither = this.mCamera.mEnableDither;

			monitor.attachCamera(this.mCamera, this.mSelectedChannel);
		}
	}

	/**
	 * Teardown order is detach the monitor, drop listeners, stop the show, stop the channel, then
	 * disconnect. It can run more than once (back key, receiver, then onDestroy); later runs
	 * repeat the same calls.
	 */
	final void quit() {
		if (monitor != null) {
			monitor.deattachCamera();
		}

		if (this.mCamera != null) {
			this.mCamera.LastAudioMode = 0;
			this.mCamera.unregisterIOTCListener(this);
			this.mCamera.stopShow(this.mSelectedChannel);
			this.mCamera.stop(this.mSelectedChannel);
			this.mCamera.disconnect();
		}

		this.mHandler.removeMessages(STS_CONNECT_TIME_OUT);
		finish();
		getGlobalContext().removeActivity(this);
	}

	/**
	 * Same rebuild as portrait, but fullscreen with no title. The overlay controls start hidden
	 * and a tap on the video toggles them.
	 */
	private void setupViewInLandscapeLayout() {
		isFrameDataShow = false;
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		setContentView(R.layout.devmonitors_landscape);
		getTitleView().setVisibility(View.GONE);
		l_ll_tips = (LinearLayout) findViewById(R.id.ll_tips_land);
		l_ll_tips.setVisibility(View.VISIBLE);
		changeLoadingView(LoadingView.State.Loading);

		mHandler.removeMessages(STS_CONNECT_TIME_OUT);
		mHandler.sendEmptyMessageDelayed(STS_CONNECT_TIME_OUT, LONG_TIME_CONNECT_TIME_OUT);

		l_ll_cam = (LinearLayout) findViewById(R.id.ll_cam);
		l_btn_cam = (Button) findViewById(R.id.btn_cam_land);
		l_btn_cam.setEnabled(false);
		l_ll_porl = (LinearLayout) findViewById(R.id.ll_porl);
		l_iv_porl = (ImageView) findViewById(R.id.iv_porl);
		l_tv_qul = (TextView) findViewById(R.id.tv_qul_land);
		l_rl_footer = (RelativeLayout) findViewById(R.id.rl_footer_land);

		l_ll_updown = (LinearLayout) findViewById(R.id.ll_updown_land);
		l_ll_updown.setOnClickListener(btnUpDownClickListener);
		l_ll_updown.setEnabled(false);

		l_btn_cam.setOnClickListener(btnCamClickListener);

		l_ll_porl.setOnClickListener(btnPorLClickListener);
		l_tv_qul.setOnClickListener(btnChangeQulClickListener);
		if (mVideoFlip < 0 || mVideoFlip > 3 || l_ll_updown == null) {
		} else {
			l_ll_updown.setVisibility(View.VISIBLE);
		}

		l_rl_footer.setVisibility(View.GONE);
		l_ll_cam.setVisibility(View.GONE);

		// Clearing the cache makes setTitle a no-op here, and getTitleView searches the layout
		// again later.
		mTitleView = null;

		if (monitor != null) {
			monitor.deattachCamera();
		}

		monitor = null;

		monitor = (MyMonitor) findViewById(R.id.monitor);
		monitor.setMaxZoom(3.f);
		if (this.mCamera != null) {
			monitor.mEnableDither = this.mCamera.mEnableDither;

			monitor.attachCamera(this.mCamera, this.mSelectedChannel);
		}
		monitor.setMonitorListener(btnToggleClickListener);
	}

	/**
	 * Opens the event list for this camera, passing the same extras keys this screen was started
	 * with.
	 */
	protected void todoHis() {
		if (this.mCamera != null) {

			Bundle bd = new Bundle();
			Intent _intent = new Intent();

			bd.putString("dev_uuid", mDevUUID);
			bd.putString("dev_uid", mDevUID);
			bd.putString("dev_nickname", mNickName);
			bd.putString("view_acc", mViewAcc);
			bd.putString("view_pwd", mViewPwd);
			bd.putInt("camera_channel", mSelectedChannel);
			_intent.putExtras(bd);
			_intent.setClass(mContext, EventListActivity.class);
			startActivity(_intent);
		}
	}

	private IMonitor mSoftMonitor = null;
	private IMonitor mHardMonitor = null;

	protected void toggleShowOrHide() {
		if (!mShowing) {
			showControl();
		} else {
			hideControl();
		}
	}

	/**
	 * Locks the opposite orientation; the resulting configuration change makes
	 * onConfigurationChanged rebuild the layout.
	 */
	protected void changePorL() {
		Configuration config = getResources().getConfiguration();
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	/**
	 * In landscape, back returns to portrait and is consumed; in portrait it tears the camera down
	 * and lets the default handling close the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			Configuration config = getResources().getConfiguration();
			if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				return true;
			}
			quit();
			return super.onKeyDown(keyCode, event);
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	public void showControl() {
		showControl(DEFAULT_TIME_OUT);
	}

	/**
	 * In portrait this does nothing. In landscape a nonzero timeout replaces any pending fade-out,
	 * while 0 schedules none. The slide-in runs only if the controls are hidden.
	 */
	public void showControl(int timeOutMs) {
		Configuration config = getResources().getConfiguration();
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
		} else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {

			if (timeOutMs != 0) {
				mHandler.removeMessages(MSG_FADE_OUT);
				mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_FADE_OUT),
						timeOutMs);
			}

			if (!mShowing) {

				l_ll_cam.startAnimation(mAnimSlideInRight);
				l_rl_footer.startAnimation(mAnimSlideInBottom);

				l_ll_cam.setVisibility(View.VISIBLE);
				l_rl_footer.setVisibility(View.VISIBLE);

				mShowing = true;
			}
		}
	}
	


	/**
	 * Portrait has no overlay controls, so only landscape hides them, and only if they are shown.
	 */
	public void hideControl() {
		Configuration config = getResources().getConfiguration();
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
		} else if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {

			if (mShowing) {

				l_ll_cam.startAnimation(mAnimSlideOutRight);
				l_rl_footer.startAnimation(mAnimSlideOutBottom);

				l_ll_cam.setVisibility(View.GONE);
				l_rl_footer.setVisibility(View.GONE);

				mShowing = false;
			}
		}
	}

	/**
	 * The only action listened for closes this screen through quit.
	 */
	private void register() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.cytero.sh.ACTION_CAMERA_UPDATE_SENDED");
		mContext.registerReceiver(mReceiver, filter);
	}

	private void unregister() {
		mContext.unregisterReceiver(mReceiver);
	}

	/**
	 * 接收
	 */
	private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if ("com.cytero.sh.ACTION_CAMERA_UPDATE_SENDED".equals(intent
					.getAction())) {
				// 退出该界面
				quit();
			}
		}
	};

	/**
	 * Any open dialog is dismissed first, so at most one loading dialog is held in mydialog.
	 */
	public void showProgressDialog(String msg){
		if (mydialog != null){
			disProgressDialog();
		}
		mydialog = new LoadingDialog(mContext, R.style.loading_dialog, msg);
		mydialog.show();
	}

	public void showProgressDialog(int res)
	{
		if (mydialog != null)
		{
			disProgressDialog();
		}
		mydialog = new LoadingDialog(mContext, R.style.loading_dialog, getResources().getString(res));
		mydialog.show();
	}

	public void disProgressDialog()
	{
		if (mydialog != null)
		{
			mydialog.dismiss();
			mydialog = null;
		}
	}

	/**
	 * Full restart with the same UID, account, password and channel; called from the refresh click
	 * in the click-to-refresh state.
	 */
	protected void reConnect() {

		if (this.mCamera != null) {

			this.mCamera.stopShow(this.mSelectedChannel);
			this.mCamera.stop(this.mSelectedChannel);
			this.mCamera.disconnect();
			this.mCamera.connect(mDevUID);
			this.mCamera.start(mSelectedChannel, mViewAcc, mViewPwd);
			this.mCamera.startShow(this.mSelectedChannel, true, this.mSoftCodecDefault);
			Logger.warning("time out");
		}

	}

	/**
	 * Overwrites the file with JPEG quality 90 and registers it in the gallery. It returns false
	 * for a null or empty path or on any exception, closing the stream if needed.
	 */
	private boolean saveImage(String path, Bitmap bitmap) {
		if (path == null || path.length() <= 0) {
			return false;
		}

		FileOutputStream fos = null;
		boolean err = false;
		try {
			fos = new FileOutputStream(path, false);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
			fos.flush();
			fos.close();
		} catch (Exception ex) {
			err = true;
			Logger.warning("saveImage(.): " + ex.getMessage());
		} finally {
			if (err) {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				return false;
			}
		}

		addImageGallery(new File(path));	//update image gallery
		return true;
	}

	/**
	 * Inserts a MediaStore row pointing at the file path with a JPEG MIME type.
	 */
	private void addImageGallery(final File file) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	}

	@Override
	public void OnSnapshotComplete() {
		Logger.error("-----------------OnSnapshotComplete---------------");
		// The snapshot path is scanned so the picture shows in the gallery. The success toast
		// is posted from the scan callback, after scanning completes.
		MediaScannerConnection.scanFile(this, new String[] {
						mFilePath }, new String[] { "image/*" },
				new MediaScannerConnection.OnScanCompletedListener() {
					@Override
					public void onScanCompleted(String path, Uri uri) {
						Log.i("ExternalStorage", "Scanned " + path + ":");
						Log.i("ExternalStorage", "-> uri=" + uri);

						// The success toast is routed through `handler` so it is shown on the UI
						// thread.
						Message msg = handler.obtainMessage();
						msg.what = STS_SNAPSHOT_SCANED;
						handler.sendMessage(msg);

						mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mFilePath)));
					}
				});
	}

	/**
	 * Called from the camera library. Messages from other cameras are dropped, and the IO control
	 * type becomes the message `what`, so handler's switch routes 801, 803 and 881 by that number.
	 */
	@Override
	public void receiveIOCtrlData(Camera camera, int avChannel, int avIOCtrlMsgType, byte[] data) {

		if (this.mCamera != null && this.mCamera == camera) {
			Bundle bd = new Bundle();
			bd.putInt("avChannel", avChannel);
			bd.putByteArray("data", data);
			Message msg = handler.obtainMessage();
			msg.what = avIOCtrlMsgType;
			msg.setData(bd);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Only the first frame after a reset posts MESSAGE_CAMERA_HAS_SHOWED. The flag is reset by
	 * onPause, onResume and both layout setups, so each of those starts a new loading cycle.
	 */
	@Override
	public void receiveFrameData(Camera camera, int avChannel, Bitmap bmp) {

		if(!isFrameDataShow) {// 只在收到第一帧时通知一次
			Bundle bd = new Bundle();
			bd.putInt("avChannel", avChannel);
			Message msg = handler.obtainMessage();
			msg.what = MESSAGE_CAMERA_HAS_SHOWED;
			msg.setData(bd);
			handler.sendMessage(msg);
			isFrameDataShow = true;
		}
	}

	/**
	 * Stream info for the selected channel of this camera is reposted as
	 * STS_CHANGE_CHANNEL_STREAMINFO with only the channel attached.
	 */
	@Override
	public void receiveFrameInfo(Camera camera, int avChannel, long bitRate, int frameRate, int onlineNm, int frameCount, int incompleteFrameCount) {

		if (this.mCamera != null && this.mCamera == camera && avChannel == mSelectedChannel) {
			Bundle bd = new Bundle();
			bd.putInt("avChannel", avChannel);
			Message msg = handler.obtainMessage();
			msg.what = STS_CHANGE_CHANNEL_STREAMINFO;
			msg.setData(bd);
			handler.sendMessage(msg);
		}
	}

	/**
	 * The session result code is used directly as the message `what`; handler's switch maps 3, 4,
	 * 6 and 8 to timeout and 5 to a wrong password.
	 */
	@Override
	public void receiveSessionInfo(Camera camera, int resultCode) {

		if (this.mCamera != null && this.mCamera == camera) {
			Bundle bd = new Bundle();
			Message msg = handler.obtainMessage();
			msg.what = resultCode;
			msg.setData(bd);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Same routing as session results, limited to the selected channel.
	 */
	@Override
	public void receiveChannelInfo(Camera camera, int avChannel, int resultCode) {


		if (this.mCamera != null && this.mCamera == camera && avChannel == mSelectedChannel) {
			Bundle bd = new Bundle();
			bd.putInt("avChannel", avChannel);

			Message msg = handler.obtainMessage();
			msg.what = resultCode;
			msg.setData(bd);
			handler.sendMessage(msg);
		}
	}

	@Override
	public void receiveFrameDataForMediaCodec(Camera camera, int avChannel, byte[] buf, int length, int nReal, byte[] extra, boolean isKeyFrame, int nReserve) {
	}

	@Override
	public void receiveSnapshot(Bitmap bmp) {
		Logger.error("-----------------receiveSnapshot---------------");

	}


	/**
	 * Sends only when the quality is known and different. For example, if the camera reports 3,
	 * choosing index 0 sends nothing and index 1 sends quality 1 as type 800; mVideoQuality
	 * changes only when the 801 or 803 reply arrives.
	 */
	private void setCameraQul(int quality) {
		if (mVideoQuality != -1 && mVideoQuality != quality) {
			byte[] params = AVIOCTRLDEFs.SMsgAVIoctrlSetStreamCtrlReq.parseContent(mDevice.ChannelIndex, (byte) quality);
			this.mCamera.sendIOCtrl( 0, 800, params);
		}
	}


	protected void gotoUpdateActivity(){
		Intent intent = new Intent(mContext,CameraUpdateActivity.class);
		Bundle bd = new Bundle();
		bd.putString("dev_uuid", mDevUUID);
		bd.putString("dev_uid", mDevUID);
		bd.putString("dev_nickname", mNickName);
		bd.putString("view_acc", mViewAcc);
		bd.putString("view_pwd", mViewPwd);
		bd.putInt("camera_channel", mSelectedChannel);
		intent.putExtras(bd);
		startActivity(intent);
	}
	/**
	 * Loading arms the 30 s timeout, Done and Gone clear it, and ClickToRefresh clears it and
	 * installs a click that reconnects and returns to Loading. The new state is applied to the
	 * view in every case.
	 */
	protected void changeLoadingView(LoadingView.State mState) {
		switch (mState) {
			case Gone:
			case Done:
				clearTimeOutMsg();
				break;
			case Loading:
				sendTimeOutMsg();
				break;
			case ClickToRefresh:
				LoadingView loadingView = (LoadingView) findViewById(R.id.lv_camera);
				loadingView.setOnRefreshClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						reConnect();
						changeLoadingView(LoadingView.State.Loading);
					}
				});

				clearTimeOutMsg();
				break;
		}
		LoadingView loadingView = (LoadingView) findViewById(R.id.lv_camera);
		loadingView.setState(mState);
	}
	public void clearTimeOutMsg() {
		mHandler.removeMessages(STS_CONNECT_TIME_OUT);
	}
	/**
	 * Removing first leaves at most one pending timeout, so each call restarts the 30 s wait.
	 */
	public void sendTimeOutMsg() {
		mHandler.removeMessages(STS_CONNECT_TIME_OUT);
		mHandler.sendEmptyMessageDelayed(STS_CONNECT_TIME_OUT, LONG_TIME_CONNECT_TIME_OUT);
	}
	/**
	 * Device type passed to the local cache when deleting this device's rows.
	 */
	private static final String TYPE = "2";
	private Session.OnLoginToLogOutListener mLogoutListener;
	/**
	 * The listener is kept in mLogoutListener so onDestroy can remove the same instance; only
	 * login and logout events act, by calling refreshLoginView.
	 */
	private void initSession(){
		Session.getInstance(this).addLoginToLogOutListener(mLogoutListener = new Session.OnLoginToLogOutListener() {

			@Override
			public void OnUpDate() {
			}

			@Override
			public void OnLogout() {
				refreshLoginView();

			}

			@Override
			public void OnLogin() {
				refreshLoginView();
			}

			@Override
			public void OnGetUser(User user) {
			}
		});
	}
}
