/*
 * Error screen shown when the router check fails; it needs the router's 12-character MAC in its
 * intent. The next button goes back to the hotspot tips screen with the same MAC. The back key
 * asks for confirmation through dialog 124, whose OK closes the screen. A logout listener is
 * registered in onCreate and removed in onDestroy.
 */
package com.cytero.sh.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.entity.Session;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.Logger;

public class RouterNetworkErrorActivity extends BaseActivity implements View.OnClickListener, DialogButtonListener {

	private Context context;

	private Button nextButton;
	
	private AppDialogFragment backDialog;

	private String mac = "";

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nextButton:
			goToAddTips();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wan_error);
		context = this;

		mac = getIntent().getStringExtra("mac");

		// A missing MAC, or one that is not 12 characters long, closes the screen before the
		// listener and views are set up.
		if (TextUtils.isEmpty(mac) || (mac.length() != 12)) {
			finish();
			return;
		}

		registerLoginListener();

		initViews();
	}

	private Session.OnLoginToLogOutListener logoutListener;

	private void registerLoginListener() {
		logoutListener = new RouterNetworkErrorLogoutListener(this);
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}

	private void initViews() {
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(this);
		// Request code 124 is the code that onDialogPositiveButtonClicked maps to finishing this
		// screen.
		backDialog = (AppDialogFragment) new DialogFragmentProvider().setRequestCode(124).setCancelable(true).setTitleResId(R.string.warnning).setMessageResId(R.string.dlg_info_add_back).setPositiveButtonResId(R.string.ok).setNegativeButtonResId(R.string.no).create();
	}
	
	private void showBackDialog() {
		backDialog.show(getSupportFragmentManager(), "back");
	}

	private void goToAddTips() {
		Intent intent = new Intent(context, RouterAddTipsActivity.class);
		// CLEAR_TOP closes any activities above a RouterAddTipsActivity already in the task, so
		// the user comes back to one tips screen; this screen also finishes.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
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
		// Removes the listener registered in onCreate so the session stops calling back into this
		// closed screen.
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}
}
