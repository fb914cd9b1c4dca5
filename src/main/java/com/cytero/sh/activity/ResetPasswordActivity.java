/*
 * Runs a two-step password reset inside R.id.container: the static stepIndex picks the step, 1 for
 * the phone-verification fragment and 2 for the change-password fragment. showStep looks up that
 * step's fragment by tag, reusing one the fragment manager already holds. It sets this activity as
 * the fragment's callback, swaps the fragment in, and refreshes the title bar. The activity also
 * serves the area-code list dialog (request code 153) and the positive button of request code 257,
 * forwarding both to the step-one fragment.
 */
package com.cytero.sh.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.cytero.app.R;
import com.cytero.sh.devicelist.ActionCallback;
import com.cytero.sh.devicelist.PhoneVerifyFragment;
import com.cytero.sh.devicelist.ChangePasswordFragment;
import com.cytero.sh.entity.Session;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.ListDialogListener;
import com.cytero.sh.widgets.TitleView;

/**
 * 验证码界面逻辑
 * 
 */
public class ResetPasswordActivity extends BaseActivity implements
		ActionCallback, ListDialogListener, DialogButtonListener {
	private Fragment currentFragment;
	private FragmentManager fragmentManager;
	private TitleView titleView;
	private PhoneVerifyFragment stepOneFragment;
	private ChangePasswordFragment stepTwoFragment;
	/**
	 * Static, so the step survives activity recreation and showStep can redraw it; onDestroy of a
	 * finishing screen resets it to 1 so the next launch starts at phone verification.
	 */
	public static int stepIndex = 1;
	public String[] listItems;
	private AppDialogFragment pickDialog;
	ProgressDialog progressDialog;
	ResetPasswordSessionListener sessionListener = new ResetPasswordSessionListener(this);

	/**
	 * Hides the visible fragment, then shows the target if it is still attached or adds it under
	 * the tag; showStep searches by that same tag, so it finds the fragment again after
	 * recreation. The isFinishing guard skips any transaction on a closing screen.
	 */
	private void switchFragment(Fragment targetFragment, String tag) {
		if (!isFinishing()) {

			FragmentTransaction transaction = fragmentManager.beginTransaction();
			if (currentFragment != null) {
				transaction.hide(currentFragment);
			}
			if (targetFragment.isAdded() && !targetFragment.isRemoving()) {
				transaction.show(targetFragment);
			} else {
				transaction.add(R.id.container, targetFragment, tag);
			}
			transaction.commit();
			currentFragment = targetFragment;
		}
	}

	/**
	 * The fragment manager must be assigned before showStep, which reads it. The area codes are
	 * loaded here so onCreateList can fill the picker.
	 */
	private void initView() {
		titleView = getTitleView();
		listItems = getResources().getStringArray(R.array.area_codes);

		pickDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(153).setCancelable(true)
				.setCanceledOnTouchOutside(true).setUseAdapter(true)
				.setTitleResId(R.string.code_select_text).create();

		Session.getInstance(this).addLoginToLogOutListener(sessionListener);
		fragmentManager = this.getSupportFragmentManager();
		showStep();
	}

	/**
	 * 处理当前步骤,有时界面变化时，要重新刷新此界面
	 */
	private void showStep() {
		// Values other than 1 or 2 swap no fragment but still refresh the title bar.
		switch (stepIndex) {
		case 1:
			stepOneFragment = (PhoneVerifyFragment) fragmentManager
					.findFragmentByTag("ResetPwdOneFragment");
			if (stepOneFragment == null) {
				stepOneFragment = new PhoneVerifyFragment();
			}
			stepOneFragment.setCallback(this);
			switchFragment(stepOneFragment, "ResetPwdOneFragment");
			break;
		case 2:
			stepTwoFragment = (ChangePasswordFragment) fragmentManager
					.findFragmentByTag("ResetPwdTwoFragment");
			if (stepTwoFragment == null) {
				stepTwoFragment = new ChangePasswordFragment();
			}
			stepTwoFragment.setCallback(this);
			switchFragment(stepTwoFragment, "ResetPwdTwoFragment");
			break;

		default:
			break;
		}
		updateTitleBar();
	}

	private void updateTitleBar() {
		switch (stepIndex) {
		case 1:

			titleView
					.setTitle(getResources().getString(R.string.app_forget_pwd));
			titleView.setCustomView(null);

			break;

		case 2:

			titleView
					.setTitle(getResources().getString(R.string.app_forget_pwd));
			titleView.setCustomView(null);

			break;

		default:
			break;

		}
		titleView.setOnBackClickListener(new ResetPasswordClickListener(this));
	}

	Handler handler = new ResetPasswordHandler(this);

	@Override
	public void onVerified() {
		showStep();
	}

	/**
	 * 返回前一个界面，已是第一步时返回false
	 */
	public boolean goBack() {
		// Example: at step 2 the index drops to 1, the phone-verification fragment is shown again
		// and true is returned; at step 1 the screen is only redrawn.
		if (stepIndex <= 1) {
			showStep();
			return false;
		} else {
			stepIndex--;
			showStep();
			return true;
		}
	}

	// ///////////////////////////////////////////////////////////////
	// for list dialog
	// ////////////////////////////////////////////////////

	@Override
	public void onAreaSelected() {
		// Opens the dialog built in initView; its request code 153 is what onCreateList matches.
		pickDialog.show(getSupportFragmentManager(), "show_pick");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.acitvity_codevalidate);

		initView();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);

	}

	@Override
	public ListAdapter onCreateList(CustomDialog dialog, int requestCode) {
		// Any other request code returns null. Under 153 the adapter stays empty until the
		// step-one fragment exists, and entries keep the area_codes array order.
		ArrayAdapter<String> adapter = null;
		switch (requestCode) {
		case 153:
			adapter = new ArrayAdapter<String>(this,
					R.layout.listitem_dialog, R.id.listitem_text);
			if (stepOneFragment != null) {
				for (int i = 0; i < listItems.length; ++i) {
					adapter.add(listItems[i]);
				}
			}
			break;
		}
		return adapter;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Balances the listener registration made in initView.
		Session.getInstance(this).removeLoginToLogOutListener(sessionListener);
		// Resets the shared static step so a fresh instance does not open at step 2; a screen
		// recreated on rotation keeps it.
		if (isFinishing()) {
			stepIndex = 1;
		}
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog,
			int requestCode, View v) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog,
			int requestCode, View v) {
		if (dialog != null) {
			dialog.dismiss();
		}
		switch (requestCode) {
		// Only request code 257 asks the step-one fragment to resend its code; other codes just
		// close the dialog.
		case 257:
			if (stepOneFragment != null) {
				stepOneFragment.resendCode();
			}
			break;
		}
	}

	@Override
	public void onListItemClick(CustomDialog dialog, int requestCode, int item) {
		// The clicked position indexes the area_codes order used to fill the adapter, and it is
		// passed straight to the step-one fragment.
		dialog.dismiss();
		if (stepOneFragment != null) {
			stepOneFragment.selectAreaCode(item);
		}
	}

}
