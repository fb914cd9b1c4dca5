/*
 * First setup screen. It proposes an SSID derived from the router's mac, collects a Wi-Fi password
 * of at least 8 characters and optional PPPoE values, then opens RouterSetPwdActivity with all of
 * them. PPPoE values come back from RouterSetPPPOEActivity through onActivityResult with request
 * code 0x1001. The back key shows a confirmation dialog whose positive button closes the screen. A
 * receiver for CYTERO_SH_ROUTER_SET_CLICKED, which RouterSetPwdActivity.goToAddBind sends, and a
 * logout listener are set up in onCreate and removed in onDestroy.
 */
package com.cytero.sh.router;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.entity.Session;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.Logger;

public class RouterSetSSIDActivity extends BaseActivity implements View.OnClickListener, DialogButtonListener{
	
	private Context context;
	private Button confirmButton;
	private TextView pppoeButton;
	CheckBox showPasswordCheckBox;

	private EditText ssidInput;
	EditText passwordInput;
	
	private AppDialogFragment tipsDialog;
	
	private String mac = "";
	
	private String pppoeId = "";
	private String pppoePwd = "";
	
	/**
	 * Created once per activity, so the same instance that is registered is the one later
	 * unregistered.
	 */
	private final BroadcastReceiver finishReceiver = new RouterSetSSIDFinishReceiver(this);
	
	/**
	 * Set only by registerClickReceiver and cleared on unregister, so a second unregister call
	 * returns early.
	 */
	private boolean receiverRegistered = false;
	
	TextWatcher textWatcher = new RouterSetSSIDTextWatcher(this);

	// 设路由器后跳到设密码界面
	private void openPasswordActivity(String ssid, String password) {
		// The PPPoE pair may be empty, which RouterSetPwdActivity accepts. mac, ssid and the
		// password must be non-empty there, or that screen closes at once.
		Intent intent = new Intent(this, RouterSetPwdActivity.class);
		intent.putExtra("mac", mac + "");
		intent.putExtra("ssid", ssid + "");
		intent.putExtra("ssidpwd", password + "");
		intent.putExtra("pppoeid", pppoeId + "");
		intent.putExtra("pppoepwd", pppoePwd + "");

		startActivity(intent);
	}

	private void registerClickReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.cytero.sh.CYTERO_SH_ROUTER_SET_CLICKED");
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
		context.registerReceiver(finishReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
		receiverRegistered = true;
	}

	private void unregisterClickReceiver() {
		// 无效 mac 时 onCreate 提前结束，接收器未注册
		if (!receiverRegistered) {
			return;
		}
		context.unregisterReceiver(finishReceiver);
		receiverRegistered = false;
	}
	
	private Session.OnLoginToLogOutListener logoutListener;

	private void listenLogout() {
		logoutListener = new RouterSetSSIDLogoutListener(this);
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}
	
	private void initViews() {
		
		getTitleView().setOnBackClickListener(new RouterSetSSIDBackClickListener(this));
		
		confirmButton = (Button) findViewById(R.id.btnSure);
		confirmButton.setOnClickListener(this);
		
		pppoeButton = (TextView) findViewById(R.id.tvPppoe);
		pppoeButton.setOnClickListener(this);
		
		showPasswordCheckBox = (CheckBox) findViewById(R.id.showPwd);
		
		ssidInput = (EditText) findViewById(R.id.etSsid);
		passwordInput = (EditText) findViewById(R.id.etPassword);
		
		ssidInput.addTextChangedListener(textWatcher);
		passwordInput.addTextChangedListener(textWatcher);
		
		showPasswordCheckBox.setChecked(false);
		showPasswordCheckBox
				.setOnCheckedChangeListener(new RouterSetSSIDVisibilityListener(this));
		
		// Request code 124 ties this dialog to the finish branch in onDialogPositiveButtonClicked.
		tipsDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(124)
				.setCancelable(true)
				.setTitleResId(R.string.tips)
				.setMessageResId(R.string.cancel_ssid_tips)
				.setNegativeButtonResId(R.string.cancel)
				.setPositiveButtonResId(R.string.sure).create();
	}
	
	final void showBackTips() {
		tipsDialog.show(getSupportFragmentManager(),
				"back");
	}
	
	private void fillDefaultSsid() {
		// Default SSID is "CyteroWiFi_" plus the last 6 MAC characters upper-cased. For example, a
		// MAC ending "a1b2c3" gives "CyteroWiFi_A1B2C3". This relies on the 12-character check in
		// onCreate.
		ssidInput.setText("CyteroWiFi_" + mac.substring(mac.length() - 6, mac.length()).toUpperCase());
		passwordInput.setText("");
		passwordInput.requestFocus();
		updateConfirmEnabled();
	}
	
	/**
	 * Checks run in order: empty SSID, then empty password (both with the input_ssid_null toast),
	 * then fewer than 8 characters. They use untrimmed text, unlike updateConfirmEnabled, so "
	 * abcdef  " has length 10 here but trims to 6 and keeps confirm disabled.
	 */
	private void submitSsid() {
		
		String ssid = ssidInput.getText().toString();
		String password = passwordInput.getText().toString();
		
		if (TextUtils.isEmpty(ssid)) {
			toast(R.string.input_ssid_null);
			return;
		}
		
		if (TextUtils.isEmpty(password)) {
			toast(R.string.input_ssid_null);
			return;
		}
		
		if (password.length() < 8) {
			toast(R.string.too_short_password);
			return;
		}
		
		openPasswordActivity(ssid, password);
	}
	
	private void openPppoeSettings() {
		
		Intent intent = new Intent(this, RouterSetPPPOEActivity.class);
		intent.putExtra("pppoeid", pppoeId + "");
		intent.putExtra("pppoepwd", pppoePwd + "");

		// 0x1001 must match the requestCode check in onActivityResult.
		startActivityForResult(intent, 0x1001);
	}
	
	/**
	 * Example: a 7-character password such as "abcdefg" disables confirm; 8 non-blank characters
	 * enable it once the SSID is also non-blank.
	 */
	protected void updateConfirmEnabled() {
		if (TextUtils.isEmpty(ssidInput.getText().toString().trim())
				|| TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
			confirmButton.setEnabled(false);
		} else if (passwordInput.getText().toString().trim().length() < 8){
			confirmButton.setEnabled(false);
		} else {
			confirmButton.setEnabled(true);
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (requestCode == 0x1001) {
			if (resultCode == RESULT_OK) {
				
				if (data != null) {
					Bundle bundle = data.getExtras();
					if (bundle != null) {
						boolean isClear = bundle.getBoolean("clearpppoe", false);
						// A clear result wipes both values. A normal result replaces them only
						// when both are non-empty, so an id without a password keeps the previous
						// pair.
						if (isClear) {
							pppoeId = "";
							pppoePwd = "";
						} else {
							// These locals shadow the fields, which is why the assignments below
							// go through this.
							String pppoeId = bundle.getString("pppoeid");
							String pppoePwd = bundle.getString("pppoepwd");

							if (!TextUtils.isEmpty(pppoeId)
									&& !TextUtils.isEmpty(pppoePwd)) {

								this.pppoeId = pppoeId;
								this.pppoePwd = pppoePwd;
							}
						}
					}
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.router_set_ssid);
		context = this;
		mac = getIntent().getStringExtra("mac");
		
		// fillDefaultSsid takes the last 6 characters of mac, and any length other than exactly 12
		// closes the screen before setup.
		if (TextUtils.isEmpty(mac) || (mac.length() != 12)) {
			finish();
			return;
		}
		
		// These calls use context, so they must follow its assignment above; initViews must also
		// come before fillDefaultSsid, which writes into the inputs.
		listenLogout();
		registerClickReceiver();
		initViews();
		fillDefaultSsid();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btnSure:
			submitSsid();
			break;
		case R.id.tvPppoe:
			openPppoeSettings();
			break;
		default:
			break;
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The confirm dialog decides; the back key goes no further, so the screen stays open.
			showBackTips();
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterClickReceiver();
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}

	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog,
			int requestCode, View view) {
		dialog.dismiss();
		Logger.warning("requestCode------"+requestCode);
		switch (requestCode) {
		// Only the back confirmation (code 124) finishes the screen; the negative handler is
		// empty, leaving the form open.
		case 124:
			finish();
			break;
		}
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog,
			int requestCode, View view) {
		
	}

	
}
