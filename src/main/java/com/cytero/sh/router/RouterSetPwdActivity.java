/*
 * Final setup step. It takes the SSID, Wi-Fi password, mac and optional PPPoE values passed in,
 * lets the user set an admin password, and sends everything in one packet through
 * RouterSocketTask. Confirm requires WifiUtils.isConnectedToBssid to accept mac, then starts
 * RouterSetPwdNetCheckTask. showTips, given whether the network is reachable, either sends at once
 * or asks first through tipsDialog, whose positive button sends. goToAddBind opens
 * RouterAddBindActivity and broadcasts the click action that RouterSetSSIDActivity registers for.
 */
package com.cytero.sh.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.entity.Session;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.WifiUtils;
import com.cytero.sh.wifi.AccessPointListener;

public class RouterSetPwdActivity extends BaseActivity implements View.OnClickListener, DialogButtonListener{
	
	private Context context;
	Button confirmButton;
	CheckBox showPasswordCheckBox;
	private LinearLayout advancedLayout;
	CheckedTextView useDefaultCheck;
	EditText passwordEdit;
	
	private AppDialogFragment tipsDialog;
	
	private String mac = "";
	private String ssid = "";
	/**
	 * The Wi-Fi password from the SSID screen. restorePassword also puts it into the admin field
	 * when useDefaultCheck is checked.
	 */
	String ssidPassword = "";
	
	private String pppoeId = "";
	private String pppoePwd = "";
	
	private int counter = 0;
	
	AccessPointListener callback;
	
	public void setCallback(AccessPointListener callback) {
		this.callback = callback;
	}
	
	/**
	 * Passed to RouterSetPwdNetCheckTask on every confirm; nothing in this class changes it from
	 * 0.
	 */
	long lastSendTime = 0;
	
	TextWatcher textWatcher = new RouterSetPwdTextWatcher(this);
	
	private Session.OnLoginToLogOutListener logoutListener;

	private void listenLogout() {
		logoutListener = new RouterSetPwdLogoutListener(this);
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}
	
	private void initViews() {
		confirmButton = (Button) findViewById(R.id.btnSure);
		confirmButton.setOnClickListener(this);
		showPasswordCheckBox = (CheckBox) findViewById(R.id.showPwd);
		passwordEdit = (EditText) findViewById(R.id.etLoginPassword);
		// The admin field starts as "admin"; startSetup then rewrites it through restorePassword.
		passwordEdit.setText("admin");
		advancedLayout = (LinearLayout) findViewById(R.id.layoutPrivacy);
		useDefaultCheck = (CheckedTextView) findViewById(R.id.checkPrivacy);
		
		// passwordEdit gets two watchers: this one and the shared textWatcher added below.
		passwordEdit.addTextChangedListener(new RouterSetPwdInputWatcher(this));
		advancedLayout.setOnClickListener(new RouterSetPwdCheckClickListener(this));
		
		showPasswordCheckBox.setChecked(false);
		showPasswordCheckBox
				.setOnCheckedChangeListener(new RouterSetPwdVisibilityListener(this));

		passwordEdit.addTextChangedListener(textWatcher);
		
		// Request code 1245 is how onDialogPositiveButtonClicked recognises this dialog; showTips
		// overrides its message.
		tipsDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(1245)
				.setCancelable(true)
				.setTitleResId(R.string.tips)
				.setMessageResId(R.string.cancel_ssid_tips)
				.setNegativeButtonResId(R.string.cancel)
				.setPositiveButtonResId(R.string.sure).create();
	}
	
	/**
	 * Must run after initViews, because restorePassword and updateConfirmEnabled use the views
	 * that initViews looks up.
	 */
	private void startSetup() {
		restorePassword();
		updateConfirmEnabled();
		
		setCallback(new RouterSetPwdWifiListener(this));
	}
	
	/**
	 * PPPoE counts as filled only when both values are non-empty; onCreate has already turned
	 * missing extras into empty strings.
	 */
	private boolean isPppoeFilled() {
		return !(TextUtils.isEmpty(pppoeId) || TextUtils.isEmpty(pppoePwd));
	}
	
	private void confirmSettings() {
		
		// An empty admin password stops here with a toast. A non-empty one must also pass
		// WifiUtils.isConnectedToBssid for this router's mac before startNetCheck runs.
		if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
			toast(R.string.login_password_null);
			return;
		} else {
			// 验证是否连接同一AP
			if (!WifiUtils.isConnectedToBssid(context, mac)) {
				//当前手机连接的wifi网络跟配置路由器所要连接的wifi网络不一致
				toast(R.string.notsameap);
				return;
			}
			// The actual send happens later, through RouterSetPwdNetCheckTask, which receives
			// lastSendTime.
			startNetCheck(lastSendTime);
			
		}
	}
	
	/**
	 * Carries mac and ssid on to the binding screen, then broadcasts the action
	 * RouterSetSSIDActivity registers for, then finishes this screen.
	 */
	final void goToAddBind() {
		Intent intent = new Intent(context, RouterAddBindActivity.class);
		intent.putExtra("mac", mac+"");
		intent.putExtra("ssid", ssid+"");
		
		startActivity(intent);
		
		sendBroadcast(new Intent("com.cytero.sh.CYTERO_SH_ROUTER_SET_CLICKED"));
		
		finish();
	}
	
	/**
	 * Only blank text (empty after trim) disables confirm; length is not checked here.
	 */
	protected void updateConfirmEnabled() {
		if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
			confirmButton.setEnabled(false);
		} else {
			confirmButton.setEnabled(true);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.router_set_pwd);
		context = this;
		mac = getIntent().getStringExtra("mac");
		ssid = getIntent().getStringExtra("ssid");
		ssidPassword = getIntent().getStringExtra("ssidpwd");
		
		pppoeId = getIntent().getStringExtra("pppoeid");
		pppoePwd = getIntent().getStringExtra("pppoepwd");
		
		// Without a 12-character mac, an SSID and a Wi-Fi password, the screen closes at once,
		// before any listener or view setup.
		if (TextUtils.isEmpty(mac) || (mac.length() != 12) 
				|| TextUtils.isEmpty(ssid) 
				|| TextUtils.isEmpty(ssidPassword)) {
			finish();
			return;
		}
		
		// Missing PPPoE extras become empty strings, so isPppoeFilled and the packet get "" rather
		// than null.
		if (TextUtils.isEmpty(pppoeId)) {
			pppoeId = "";
		}
		
		if (TextUtils.isEmpty(pppoePwd)) {
			pppoePwd = "";
		}
		
		listenLogout();
		initViews();
		startSetup();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnSure:
			confirmSettings();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Example: with the network reachable, filled PPPoE shows router_set_pppoe_tips_tm, while
	 * empty PPPoE sends immediately. With the network unreachable, filled PPPoE sends immediately.
	 */
	protected void showTips(boolean netAvailable) {
		String tips;
		
		// A tip is shown in two cases: PPPoE filled while the network is already reachable, or no
		// PPPoE while it is not. Every other combination sends straight away.
		if (netAvailable && isPppoeFilled()) {
			tips = this.getResources().getString(R.string.router_set_pppoe_tips_tm);	
		} else if (!netAvailable && !isPppoeFilled()){
			tips = this.getResources().getString(R.string.router_set_pppoe_tips_e_np);	
		} else {
			//不提示
			sendPasswordRequest();
			return;
		}
		
		// The chosen text is written under argMessage only when the dialog already has arguments.
		Bundle bundle = tipsDialog.getArguments();
		if (bundle != null) {
			bundle.putCharSequence("argMessage", tips);
		}
		tipsDialog.setArguments(bundle);
		tipsDialog.show(getSupportFragmentManager(),
				"showtips");
	}

	protected void restorePassword() {
		// If checked, the admin field gets the Wi-Fi password; if not, the literal "admin". Either
		// way the cursor then moves to the end, capped at 32.
		if (useDefaultCheck.isChecked()) {
			passwordEdit.setText(ssidPassword+"");
		} else {
			passwordEdit.setText("admin");
		}
		
		passwordEdit.setSelection(passwordEdit.getText().toString().length() <= 32 ? passwordEdit.getText().toString().length() : 32);
	}
	
	protected void sendPasswordRequest() {
		// Sends to WifiUtils.getGatewayAddress on port 9559; RouterSetPwdSocketCallback receives
		// the outcome.
		RouterSocketTask<Void> task = 
				new RouterSocketTask<>(WifiUtils.getGatewayAddress(context), 9559, context);
		
		task.setCallback(new RouterSetPwdSocketCallback(this));
		
		// 组装 SSID、PPPOE 和管理密码的设置包
		byte[] packet = RouterPacketBuilder.buildPacket(
				(byte) 1, 
				(short) 175, 
				(int) (System.currentTimeMillis() / 1000),
				
				(short) 3, 
				(short) 1, 
				 ssid, 
				 ssidPassword, 
				 
				 (short) 3
				 , pppoeId
				 , pppoePwd
				 
				 , (short) 5, 
				 passwordEdit.getText().toString()+"");
		
		// The packet holds the current time in whole seconds narrowed to int, the SSID and Wi-Fi
		// password, the PPPoE pair (possibly empty) and the admin text.
		task.execute(packet);
	}

	public void startNetCheck(long sendTime) {
		
		RouterSetPwdNetCheckTask checkTask = new RouterSetPwdNetCheckTask(this, sendTime);
		checkTask.execute();
	}

	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog,
			int requestCode, View view) {
		dialog.dismiss();
		Logger.warning("requestCode------"+requestCode);
		// Only request code 1245, the code of tipsDialog, triggers the send; after dismissing, any
		// other code does nothing.
		switch (requestCode) {
		case 1245:
			sendPasswordRequest();
			break;
		}
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog,
			int requestCode, View view) {
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}
}
