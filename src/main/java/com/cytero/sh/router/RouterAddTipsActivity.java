/*
 * Tells the user which router hotspot to join, naming it from the MAC passed in the intent, and
 * then checks that the phone is on it. The next button runs startConnect, which confirms the BSSID
 * and starts a NetworkCheckTask with a start time. goToSetSsid moves on to the SSID screen, and
 * addDevice posts a bind request whose reply goes to addDeviceHandler. The back key asks for
 * confirmation through dialog 124. A logout listener is registered in onCreate and removed in
 * onDestroy.
 */
package com.cytero.sh.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.WifiUtils;
import com.cytero.sh.wifi.AccessPointListener;

import java.util.HashMap;

public class RouterAddTipsActivity extends BaseActivity implements View.OnClickListener, DialogButtonListener {

	Context context;

	Button nextButton;
	
	private final int mode = 1;
	
	private AppDialogFragment backDialog;

	AccessPointListener wifiCallback;

	int retryCount = 0;

	long startTime = 0;
	
	String mac = "";
	
	private TextView tipView;
	
	/**
	 * Receives the reply to the device-add request that addDevice posts.
	 */
	Handler addDeviceHandler = new RouterAddTipsHandler(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// There is no break here, so control falls into default, which only breaks.
		case R.id.nextButton:
			startConnect();
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_tip);
		context = this;

		mac = getIntent().getStringExtra("mac");

		// An empty MAC or one that is not 12 characters long shows an error toast and closes the
		// screen before any listener is registered.
		if (TextUtils.isEmpty(mac) || (mac.length() != 12)) {
			toast(R.string.dlg_info_error_mac);
			finish();
			return;
		}
		
		registerLoginListener();

		initViews();

		prepare();
	}

	private Session.OnLoginToLogOutListener logoutListener;

	private void registerLoginListener() {
		logoutListener = new RouterAddTipsSessionListener(this);
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}

	private void initViews() {
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(this);
		tipView = (TextView)findViewById(R.id.tipView);
		
		// The hotspot name is "CyteroWiFi_" plus the last six characters of the mac in upper case.
		// For example "a1b2c3d4e5f6" gives "CyteroWiFi_D4E5F6". This relies on the length-12 check
		// in onCreate.
		tipView.setText(getResources().getString(R.string.add_title_tip_tip2, "CyteroWiFi_"+mac.substring(mac.length()-6, mac.length()).toUpperCase()));
		backDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(124)
				.setCancelable(true)
				.setTitleResId(R.string.warnning)
				.setMessageResId(R.string.dlg_info_add_back)
				.setPositiveButtonResId(R.string.ok)
				.setNegativeButtonResId(R.string.no)
				.create();
		
		// The callback is stored in wifiCallback for other classes in this package to use; nothing
		// in this class calls it.
		setWifiCallback(new RouterAddTipsConnectCallback(this));
	}
	
	private void showBackDialog() {
		backDialog.show(getSupportFragmentManager(), "back");
	}

	private void prepare() {

	}

	private void startConnect() {
		// Unless the phone is connected to the access point with BSSID mac, a toast is shown and
		// no check starts.
		if(!WifiUtils.isConnectedToBssid(context, mac)){
			toast(R.string.dlg_info_connect_router_error);
			return;
		}
		// currentThreadTimeMillis gives the current thread's running time in milliseconds, not
		// wall-clock time; the check task is given this value.
		startTime = SystemClock.currentThreadTimeMillis();
		startNetCheck(startTime);
	}

	/**
	 * Finishes this screen after starting the SSID screen, so back from there does not return
	 * here.
	 */
	protected void goToSetSsid(){
		Intent intent = new Intent(context, RouterSetSSIDActivity.class);
		intent.putExtra("mac", mac + "");
		startActivity(intent);
		finish();
	}
	
	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog, int requestCode, View view) {
		dialog.dismiss();
		Logger.warning("requestCode------" + requestCode);
		switch (requestCode) {
		case 124:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog, int requestCode, View view) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The dialog decides; the back key goes no further, so the screen stays open.
			showBackDialog();
			return true;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}

	/**************************************************************************上网检测************************************/
	public void startNetCheck(long startTime) {
		// Each call creates and runs a fresh NetworkCheckTask carrying the given start time.
		NetworkCheckTask task = new NetworkCheckTask(this, startTime);
		task.execute();
	}

	public void setWifiCallback(AccessPointListener wifiCallback) {
		this.wifiCallback = wifiCallback;
	}

	/**************************************************同步码绑定WIFI************************************/
	
	protected void addDevice(String code) {//此处需发送http请求绑定路由
		// Sends only for a logged-in user; the button is disabled with a binding label so the
		// request goes once, and its reply goes to addDeviceHandler.
		if (Session.getInstance(MainApp.getInstance()).isLogin() && Session.getInstance(MainApp.getInstance()).getUser() != null) {
			nextButton.setText(R.string.dlg_title_binding);
			nextButton.setEnabled(false);		
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("code", code+"");
			SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.add", params, addDeviceHandler);
		}
	}
}
