/*
 * Binds a device to the logged-in user using a code passed in the launching intent under the extra
 * named code. An empty or missing code shows a toast and finishes at once. Otherwise onCreate
 * registers a listener for the session's logout event and wires the bind button, and onDestroy
 * removes that listener. bindDevice posts the code to the device add API, showing a progress
 * dialog and handing the response to the activity's handler.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;

import java.util.HashMap;

/**
 * 设备绑定界面
 * 
 */
public class AlarmBindActivity extends BaseActivity {
	private Context context;
	String code = "";
	/**
	 * Receives the result of the bind request posted in bindDevice.
	 */
	Handler handler = new AlarmBindHandler(this);
	AlarmBindLogoutListener logoutListener = new AlarmBindLogoutListener(this);

	private Button bindButton;

	/**
	 * 注册监听 自动退出登录
	 */
	private void registerLogoutListener() {
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}

	/**
	 * 绑定
	 */
	private void initBindButton() {
		bindButton = (Button) findViewById(R.id.i_bind);
		bindButton.setOnClickListener(new AlarmBindClickListener(this));
	}

	protected void bindDevice(String deviceCode, int action) {
		// With no logged-in session or no user it returns silently, without a dialog or request.
		if (Session.getInstance(MainApp.getInstance()).isLogin() && Session.getInstance(MainApp.getInstance()).getUser() != null) {
			showProgressDialog(R.string.binding_alarms);
			HashMap<String, String> rawPostParams = new HashMap<String, String>();
			rawPostParams.put("code", deviceCode + "");
			SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.add", rawPostParams, handler);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alarm_bind_page);
		this.context = this;
		this.code = getIntent().getStringExtra("code");
		if (TextUtils.isEmpty(code)) {
			toast(R.string.string_invalid_code);
			finish();
		} else {
			registerLogoutListener();
			initBindButton();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}

}
