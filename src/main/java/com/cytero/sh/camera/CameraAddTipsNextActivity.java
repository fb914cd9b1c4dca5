/*
 * Second tip step for adding a camera, and it requires the "code" extra. Submit moves on to
 * CameraAddBindActivity. Cancel returns to the tip screen in reset mode. A logout listener is
 * registered in onCreate, removed in onDestroy, and finishes the screen on logout.
 */
package com.cytero.sh.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.cytero.app.R;
import com.cytero.sh.activity.BaseActivity;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;

public class CameraAddTipsNextActivity extends BaseActivity
    implements View.OnClickListener
{

	private Context mContext;
	private Button btn_submit;
	private Button btn_cancel;
	private String mDeviceCode;
	private LogoutListener mLogoutListener;

	/**
	 * Sends isreset as true so that the tip screen shows its reset title for the same code.
	 */
	private void backToTips()
	{
		Intent intent = new Intent(mContext, CameraAddTipsActivity.class);
		intent.putExtra("code", String.valueOf(mDeviceCode));
		intent.putExtra("isreset", true);
		// FLAG_ACTIVITY_CLEAR_TOP closes the screens above an existing CameraAddTipsActivity,
		// this one included.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * Finishes itself after starting the bind screen, so back from there does not return here.
	 */
	private void gotoBind()
	{
		Intent intent = new Intent(mContext, CameraAddBindActivity.class);
		intent.putExtra("code", String.valueOf(mDeviceCode));
		startActivity(intent);
		finish();
	}

	private void initSession()
	{
		mLogoutListener = new LogoutListener(this);
		Session.getInstance(mContext).addLoginToLogOutListener(mLogoutListener);
	}

	private void initView()
	{
		btn_submit = (Button)findViewById(R.id.btn_submit);
		btn_submit.setOnClickListener(this);
		btn_cancel = (Button)findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(this);
	}

	private void setupView()
	{
	}

	public CameraAddTipsNextActivity()
	{
		mDeviceCode = "";
	}

	@Override
	public void onClick(View view)
	{
		switch(view.getId())
		{
		default:
			break;

		case R.id.btn_submit:
			gotoBind();
			break;

		case R.id.btn_cancel:
			backToTips();
			break;
		}
	}

	@Override
	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		super.setContentView(R.layout.activity_camera_add_tips_next);
		mContext = this;
		// An empty or absent code ends the screen before listeners or buttons are set up.
		mDeviceCode = getIntent().getStringExtra("code");
		if(TextUtils.isEmpty(mDeviceCode))
		{
			toast(R.string.err_uid_is_null);
			finish();
		} else
		{
			initSession();
			initView();
			setupView();
		}
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Session.getInstance(mContext).removeLoginToLogOutListener(mLogoutListener);
	}

	/**
	 * Of the session events, only logout acts, finishing this screen.
	 */
	private static class LogoutListener
		implements Session.OnLoginToLogOutListener
	{

		final CameraAddTipsNextActivity owner;

		LogoutListener(CameraAddTipsNextActivity activity)
		{
			owner = activity;
		}

		@Override
		public void OnGetUser(User user)
		{
		}

		@Override
		public void OnLogin()
		{
		}

		@Override
		public void OnLogout()
		{
			owner.finish();
		}

		@Override
		public void OnUpDate()
		{
		}
	}
}
