/*
 * Test screen whose text fields feed device lookup, device binding and the router tips screen,
 * with its other buttons wired to listener classes. Lookup and bind replies both go to
 * responseHandler. The screen holds at most one progress dialog and one toast, dropping the old
 * one before showing a new one. onCreate tints the status bar, pads the container by its top inset
 * and starts an update check.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.entity.Session;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.router.RouterAddTipsActivity;
import com.cytero.sh.statusbar.StatusBarConfig;
import com.cytero.sh.statusbar.StatusBarHelper;
import com.cytero.sh.widgets.LoadingDialog;
import com.umeng.update.UmengUpdateAgent;

import java.util.HashMap;

public class SHMainTestActivity extends BaseFullActivity {
	Context context;
	EditText codeInput;
	private EditText typeInput, nameInput, ownerInput, macInput;
	private Session session;
	private LoadingDialog loadingDialog;
	private Toast lastToast;

	Handler responseHandler = new SHMainTestHandler(this);
	boolean debugFlag = false;

	private Handler handler = new Handler();
	private Runnable resetDebugFlagTask = new SHMainTestResetRunnable(this);

	/**
	 * An empty code only shows a toast; otherwise the code and the type field text, which may be
	 * empty, go to the lookup call.
	 */
	final void queryDevice(String deviceCode) {
		if (TextUtils.isEmpty(deviceCode)) {
			showToast("设备code不能为空");
		} else {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("code", deviceCode);
			params.put("type", typeInput.getText().toString());
			showProgressDialog("正在验证...");
			SHHttpUtils.getDevInfoByCode(params, responseHandler);
		}

	}

	private void bindViews() {
		codeInput = (EditText) findViewById(R.id.code);
		typeInput = (EditText) findViewById(R.id.type);
		nameInput = (EditText) findViewById(R.id.name);
		ownerInput = (EditText) findViewById(R.id.owner);
		macInput = (EditText) findViewById(R.id.mac);
		findViewById(R.id.btn_bind_device).setOnClickListener(new SHMainTestQueryClickListener(this));
		findViewById(R.id.btn_home_page).setOnClickListener(new OpenHomeClickListener(this));
		findViewById(R.id.btn_refresh).setOnClickListener(new OpenRouterAddTipsClickListener(this));
		findViewById(R.id.btn_is_login).setOnClickListener(new LoginCheckClickListener(this));
		findViewById(R.id.btn_notify_logged_in).setOnClickListener(new LoggedInToastClickListener(this));
		findViewById(R.id.btn_notify_low_battery).setOnClickListener(new LowBatteryNotifyClickListener(this));
		findViewById(R.id.btn_test).setOnClickListener(new NoOpClickListener(this));
	}

	@Override
	public void showProgressDialog(int stringId) {
		if (loadingDialog != null) {
			dismissProgressDialog();
		}
		loadingDialog = new LoadingDialog(this, R.style.LoadingDialog, getResources().getString(stringId));
		loadingDialog.show();
	}

	@Override
	public void showProgressDialog(String message) {
		if (loadingDialog != null) {
			dismissProgressDialog();
		}
		loadingDialog = new LoadingDialog(this, R.style.LoadingDialog, message);
		loadingDialog.show();
	}

	protected void setTestMode(boolean debugFlag) {
		MainApp.getInstance().setAccountFlag(debugFlag);
	}

	@Override
	public void showToast(int messageId) {
		if (lastToast != null)
			lastToast.cancel();
		lastToast = Toast.makeText(this, messageId, Toast.LENGTH_SHORT);
		lastToast.show();
	}

	@Override
	public void showToast(String message) {
		if (lastToast != null)
			lastToast.cancel();
		lastToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		lastToast.show();
	}

	@Override
	public void dismissProgressDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	/**
	 * Passes the MAC field text as the "mac" extra.
	 */
	protected void openRouterAddTips() {
		Intent routerIntent = new Intent(context, RouterAddTipsActivity.class);
		routerIntent.putExtra("mac", macInput.getText().toString());
		startActivity(routerIntent);
	}

	/**
	 * Needs a non-empty code and a logged-in user with a user object; when not logged in nothing
	 * happens and no message is shown.
	 */
	protected void bindDevice() {
		if (TextUtils.isEmpty(codeInput.getText().toString())) {
			showToast("设备code不能为空");
		} else {
			if (session.isLogin() && session.getUser() != null) {
				showProgressDialog(R.string.user_center_loading);
				HashMap<String, String> params = new HashMap<String, String>();
				params.put("code", codeInput.getText().toString());
				params.put("type", typeInput.getText().toString());
				showProgressDialog("正在绑定...");
				SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.add", params, responseHandler);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_sh_main_test);
		context = this;
		StatusBarConfig config = new StatusBarConfig(this);
		config.setStatusBarTintEnabled(true);
		config.setNavigationBarTintEnabled(false);
		config.setTintColor(getResources().getColor(R.color.theme_color));
		StatusBarHelper helper = config.getHelper();
		// The top padding comes from the helper's status bar inset.
		findViewById(R.id.main_container).setPadding(0, helper.getTopInset(false), helper.getPaddingRight(),
				helper.getPaddingBottom());
		bindViews();
		session = Session.getInstance(this);
		// Resets the update settings to their defaults, then allows any network, full packages and
		// the automatic prompt; the listener is set before update starts the check.
		UmengUpdateAgent.setDefault();

		UmengUpdateAgent.setUpdateOnlyWifi(false);
		UmengUpdateAgent.setDeltaUpdate(false);
		UmengUpdateAgent.setUpdateAutoPopup(true);
		UmengUpdateAgent.setUpdateListener(new SHMainTestUpdateListener(this));
		UmengUpdateAgent.update(this);
	}
}
