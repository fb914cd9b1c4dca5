/*
 * Base for screens without the title bar: every layout set through setContentView is nested inside
 * a vertical container inside a vertical root, both built in code, and the root becomes the window
 * content. Like BaseActivity, it registers with the app object on create and unregisters on
 * destroy unless notCounted is set. It also reports pause and resume to analytics and keeps one
 * progress dialog and one toast that new calls replace.
 */
package com.cytero.sh.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.widgets.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

@SuppressLint("Registered")
public class BaseFullActivity extends FragmentActivity {

	/**
	 * 获取MainApp全局单例对象
	 * 
	 * @return MainApp
	 */
	public MainApp getGlobalContext() {
		return (MainApp) getApplication();
	}

	private boolean notCounted;

	private LoadingDialog progressDialog;

	/**
	 * Set by each wrapContentView call to the freshly built container, so subclasses can add views
	 * next to their layout.
	 */
	protected ViewGroup contentContainer;

	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// notCounted is read only here and in onDestroy, and it starts false.
		if (!notCounted) {
			getGlobalContext().addActivity(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (!notCounted) {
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
		// Unlike BaseActivity, each call builds a new root and replaces the whole window content;
		// the setContentView(View, LayoutParams) overload is not overridden, so it bypasses the
		// wrapping.
		setWrappedContentView(layoutResID, true);
	}

	@Override
	public void setContentView(View view) {
		wrapContentView(view, true);
	}

	private Toast toast;

	public void setWrappedContentView(int layoutResID, boolean addActionBar) {
		wrapContentView(getLayoutInflater().inflate(layoutResID, null), addActionBar);
	}

	public void showProgressDialog(int msgId) {
		// An earlier dialog is dismissed first, so only one is tracked.
		if (progressDialog != null) {
			dismissProgressDialog();
		}
		progressDialog = new LoadingDialog(this, R.style.customLoadingDialog, getResources().getString(msgId));
		progressDialog.show();
	}

	public void showProgressDialog(String msg) {
		if (progressDialog != null) {
			dismissProgressDialog();
		}
		progressDialog = new LoadingDialog(this, R.style.customLoadingDialog, msg);
		progressDialog.show();
	}

	public void showToast(int resId) {
		// Cancelling the previous toast lets a new message replace it at once.
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(this, resId, Toast.LENGTH_SHORT);
		toast.show();
	}

	public void showToast(String text) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
		toast.show();
	}

	public void wrapContentView(View view, boolean addActionBar) {

		ViewGroup root = createRootLayout();
		contentContainer = createContainerLayout();

		contentContainer.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

		root.addView(contentContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		super.setContentView(root);
	}

	/**
	 * These factory methods are public, so a subclass can override them to supply other root or
	 * container layouts.
	 */
	public ViewGroup createContainerLayout() {
		LinearLayout container = new LinearLayout(this);
		container.setOrientation(LinearLayout.VERTICAL);
		return container;
	}

	public ViewGroup createRootLayout() {
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		return root;
	}
}
