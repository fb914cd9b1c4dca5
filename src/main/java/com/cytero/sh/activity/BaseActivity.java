/*
 * Base for screens with a title bar: onCreate installs a wrapper layout holding a TitleView and a
 * content container, and the setContentView overrides place each subclass layout into that
 * container. Unless excluded, each instance is added to the app object on create and removed on
 * destroy. Analytics pause and resume follow the lifecycle, and a single tracked progress dialog
 * and toast are replaced rather than stacked on each new call.
 */
package com.cytero.sh.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.widgets.LoadingDialog;
import com.cytero.sh.widgets.LoadingDialog.OnDialogBackClickListener;
import com.cytero.sh.widgets.TitleView;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("Registered")
public class BaseActivity extends FragmentActivity {

	private TitleView mTitleView;

	public void disProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			// Nulling the field lets later show calls and repeated dismissals skip a dialog
			// already gone.
			mProgressDialog = null;
		}
	}

	/**
	 * 获取MainApp全局单例对象
	 *
	 * @return MainApp
	 */
	public MainApp getGlobalContext() {
		return (MainApp) getApplication();
	}

	public TitleView getTitleView() {
		return mTitleView;
	}

	// when set, this activity is not registered with the app
	private boolean mNotCounted;

	private LoadingDialog mProgressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!mNotCounted) {
			getGlobalContext().addActivity(this);
		}

		// requestWindowFeature must come before any content is set, so it precedes installing the
		// wrapper, which goes through super.setContentView to bypass the overrides below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.setContentView(R.layout.base_activity_wrap);

		// Subclass setContentView calls need mBaseView, so they work only after this base onCreate
		// has run.
		mBaseView = (ViewGroup) findViewById(R.id.base_view);
		mTitleView = (TitleView) findViewById(R.id.title_view);
		mTitleView.setTitle(super.getTitle());

		// A back arrow that finishes the activity appears only when this activity is not the root
		// of its task.
		if (!isTaskRoot()) {
			mTitleView.setIsCanBack(true);
			mTitleView.setOnBackClickListener(new FinishClickListener(this));
		} else {
			mTitleView.setIsCanBack(false);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (!mNotCounted) {
			getGlobalContext().removeActivity(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void setContentView(int layoutResID) {
		// All three overloads funnel into mBaseView.addView, so each call adds another child
		// instead of replacing the previous content.
		setContentView(getLayoutInflater().inflate(layoutResID, null));
	}

	@Override
	public void setContentView(View view) {
		setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		mBaseView.addView(view, params);
	}

	/**
	 * Excludes this activity from the app's activity registration.
	 */
	public void setNotCountedInApp() {
		// Must run before this class's onCreate; if it is set later, the activity stays added but
		// onDestroy skips removing it.
		mNotCounted = true;
	}

	private Toast mToast;
	/**
	 * the root view of the base activity
	 */
	private ViewGroup mBaseView;

	@Override
	public void setTitle(int resid) {
		mTitleView.setTitle(getString(resid));
	}

	@Override
	public void setTitle(CharSequence title) {
		mTitleView.setTitle(title);
	}

	public void showProgressDialog() {
		// Any earlier dialog is dismissed first, so only one is shown and tracked; the no-argument
		// form passes a null message.
		if (mProgressDialog != null) {
			disProgressDialog();
		}
		mProgressDialog = new LoadingDialog(this, R.style.customLoadingDialog, null);
		mProgressDialog.show();
	}

	public void showProgressDialog(int msgId) {
		if (mProgressDialog != null) {
			disProgressDialog();
		}
		mProgressDialog = new LoadingDialog(this, R.style.customLoadingDialog, getResources().getString(msgId));
		mProgressDialog.show();
	}

	public void showProgressDialog(int msgId, OnDialogBackClickListener listener) {
		if (mProgressDialog != null) {
			disProgressDialog();
		}
		mProgressDialog = new LoadingDialog(this, R.style.customLoadingDialog, getResources().getString(msgId));
		// A null listener is simply not set.
		if (listener != null) {
			mProgressDialog.setListener(listener);
		}
		mProgressDialog.show();
	}

	public void showProgressDialog(String msg) {
		if (mProgressDialog != null) {
			disProgressDialog();
		}
		mProgressDialog = new LoadingDialog(this, R.style.customLoadingDialog, msg);
		mProgressDialog.show();
	}

	public void showProgressDialog(String msg, OnDialogBackClickListener listener) {
		if (mProgressDialog != null) {
			disProgressDialog();
		}
		mProgressDialog = new LoadingDialog(this, R.style.customLoadingDialog, msg);
		if (listener != null) {
			mProgressDialog.setListener(listener);
		}
		mProgressDialog.show();
	}

	public void toast(int resId) {
		// Cancelling the previous toast makes rapid calls replace it instead of queuing.
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
		mToast.show();
	}

	public void toast(String text) {
		if (mToast != null) {
			mToast.cancel();
		}
		mToast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		mToast.show();
	}
}
