/*
 * Walks the user through binding a router whose 12-character MAC and SSID arrive in the launching
 * intent. onCreate validates both, forgets whichever Wi-Fi network the phone is on, registers a
 * logout listener, shows the SSID with a running progress bar and posts message 4098 to
 * addDeviceHandler 10 seconds later. The bind button starts a network check task once the phone is
 * joined to that MAC's access point. addDevice posts the bind request, and its reply goes to the
 * same handler. The logout listener is removed again in onDestroy.
 */
package com.cytero.sh.router;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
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
import com.cytero.sh.widgets.DottedProgressBar;
import com.cytero.sh.wifi.AccessPointListener;

import java.util.HashMap;

public class RouterAddBindActivity extends BaseActivity implements View.OnClickListener, DialogButtonListener {

	private Context context;

	private WifiManager wifiManager;

	Button bindButton;
	
	private TextView ssidView;
	
	/**
	 * Expected to be exactly 12 characters, as checked in onCreate; it is compared with the
	 * connected access point's BSSID and forwarded to the error page.
	 */
	String mac = "";
	
	private DottedProgressBar progressBar;
	
	private AppDialogFragment backDialog;
	
	private String ssid = "";
	
	AccessPointListener wifiCallback;

	int attemptCount = 0;

	long startTime = 0;//链接开始时间
	
	/**
	 * One handler receives both the delayed 4098 message from startBinding and the result of the
	 * device-add request sent by addDevice.
	 */
	Handler addDeviceHandler = new AddBindHandler(this);

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nextButton:
			startConnect();
			break;

		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_title_bind);
		context = this;

		mac = getIntent().getStringExtra("mac");
		ssid = getIntent().getStringExtra("ssid");

		// Both extras are required, for example mac "a1b2c3d4e5f6" with a non-empty ssid;
		// otherwise the screen closes before any listener, view or message is set up.
		if (TextUtils.isEmpty(mac) || (mac.length() != 12) || TextUtils.isEmpty(ssid)) {
			finish();
			return;
		}

		// Runs before initViews, so the phone is already off its previous network when the
		// progress bar starts.
		removeCurrentWifi();

		registerLoginListener();

		initViews();

		startBinding();
	}
	
	private void removeCurrentWifi() {
		wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		// A network id of -1 means no configured network is current, so there is nothing to
		// remove.
		if (wifiManager.isWifiEnabled()) {
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			if ((wifiInfo != null) && (wifiInfo.getNetworkId() != -1)) {
				removeNetwork(wifiInfo.getNetworkId());
				Logger.error("removeWifi-------------------");
			}
		}
	}

	private Session.OnLoginToLogOutListener logoutListener;

	private void registerLoginListener() {
		logoutListener = new RouterAddBindLogoutListener(this);
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}
	
	 /**
	  * Disables the network and disconnects before removing its configuration, then saves so the
	  * removal persists.
	  */
	 private void removeNetwork(int id) {
		disableNetwork(id);
		wifiManager.removeNetwork(id);
		wifiManager.saveConfiguration();
	}

	private void initViews() {
		getTitleView().setOnBackClickListener(new RouterAddBindBackClickListener(this));
		bindButton = (Button) findViewById(R.id.nextButton);
		bindButton.setOnClickListener(this);
		progressBar = (DottedProgressBar) findViewById(R.id.loadingPgb);
		ssidView = (TextView)findViewById(R.id.ssidView);
		
		setWifiCallback(new RouterAddBindWifiListener(this));

		// Request code 124 is the one onDialogPositiveButtonClicked reacts to by closing the
		// screen.
		backDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(124).setCancelable(true).setTitleResId(R.string.warnning).setMessageResId(R.string.dlg_info_add_back).setPositiveButtonResId(R.string.ok).setNegativeButtonResId(R.string.no).create();
	}
	
	final void showBackDialog() {
		backDialog.show(getSupportFragmentManager(), "back");
	}
	
	/**
	 * The button stays disabled while the progress bar runs; message 4098 arrives at
	 * addDeviceHandler after 10000 ms, that is 10 seconds.
	 */
	private void startBinding() {
		ssidView.setText(""+ssid);
		progressBar.startProgress();
		bindButton.setEnabled(false);
		addDeviceHandler.sendEmptyMessageDelayed(4098, 10000);
	}	
	
	private void startConnect() {
			
		// The check goes no further unless the phone is joined to the access point whose BSSID is
		// mac; otherwise only a toast is shown.
		if(!WifiUtils.isConnectedToBssid(context, mac)){
			toast(R.string.dlg_info_connect_router_error);
			return;
		}
		// currentThreadTimeMillis counts milliseconds the calling thread has run, not wall-clock
		// time; this value is what the check task receives as its start.
		startTime = SystemClock.currentThreadTimeMillis();
		//开启网络连通检测任务
		startNetCheck(startTime);
	}
	
	/**
	 * Passes the MAC on and finishes this screen, so going back from the error page does not
	 * return here.
	 */
	final void goToErrorPage(){
		Intent intent = new Intent(context, RouterNetworkErrorActivity.class);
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
		if (progressBar != null) {
			progressBar.stopProgress();
		}
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}
	
	public void disableNetwork(int id) {
		wifiManager.disableNetwork(id);
		wifiManager.disconnect();
	}
	
	/******************************************************************服务器连通检测*************************************************************/
	public void startNetCheck(long startTime) {
		RouterAddBindNetCheckTask task = new RouterAddBindNetCheckTask(this, startTime);
		task.execute();
	}

	public void setWifiCallback(AccessPointListener wifiCallback) {
		this.wifiCallback = wifiCallback;
	}

	/************************************************************添加路由*******************************************/
	
	protected void addDevice(String code) {//此处需发送http请求绑定路由
		if (Session.getInstance(MainApp.getInstance()).isLogin() && Session.getInstance(MainApp.getInstance()).getUser() != null) {
			bindButton.setText(R.string.dlg_title_binding);
			bindButton.setEnabled(false);		
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("code", code+"");
			SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.add", params, addDeviceHandler);
		}
	}
}
