/*
 * Shows the devices the user has shared out, fetched from the server in onCreate, and lets the
 * user edit a share's remark or delete a share through two dialogs built once in initViews. Both
 * dialogs report back through this activity. onCreateView supplies the remark editor, and the
 * button callbacks dispatch on the request code: 4130 for the remark, 4114 for deletion.
 * selectedShare holds the share the dialogs act on. A broadcast receiver and a session logout
 * listener are registered in onCreate and removed in onDestroy.
 */
package com.cytero.sh.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cytero.app.R;
import com.cytero.sh.entity.DevShareInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;
import com.cytero.sh.http.SHHttpUtils;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.DialogViewProvider;
import com.cytero.sh.util.MemoFilter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 显示分享列表
 */
public class SHShareListActivity extends BaseActivity implements DialogButtonListener, DialogViewProvider{
	Context context;
	private ListView listView;
	
	private LinearLayout emptyView;
	
	private Session session;
	
	private final BroadcastReceiver shareReceiver = new ShareListChangedReceiver(this);
	ShareListLogoutListener logoutListener = new ShareListLogoutListener(this);
	
	private AppDialogFragment unshareDialog;
	private AppDialogFragment remarkDialog;
	
	/**
	 * The share that the remark and delete actions work on. It must be set before either dialog is
	 * confirmed, since unshareDevice reads it without a null check.
	 */
	DevShareInfoBean selectedShare;

	private void registerShareReceiver() {
		IntentFilter filter = new IntentFilter();
		// Only this action is delivered to shareReceiver.
		filter.addAction("com.cytero.sh.ACTION_SHARE_LIST_CHANGED");
		this.registerReceiver(shareReceiver, filter);
	}
	
	private void unregisterShareReceiver() {
		this.unregisterReceiver(shareReceiver);
	}
	
	private void initSession() {
		session = Session.getInstance(this);
		session.addLoginToLogOutListener(logoutListener);
	}
	
	private void initTitle() {
		getTitleView().setTitle(getResources().getString(R.string.sharedOutList));
	}
	
	private void initViews() {
		listView = (ListView) findViewById(R.id.share_list);
		emptyView = (LinearLayout) findViewById(R.id.empty_text);
		// Starts with the empty view showing and the list hidden until showShares gets results.
		emptyView.setVisibility(View.VISIBLE);
		listView.setVisibility(View.GONE);
		{
			DialogFragmentProvider remarkDialogBuilder = new DialogFragmentProvider();
			// The remark dialog uses request code 4130, the value that onCreateView and
			// onDialogPositiveButtonClicked test for.
			remarkDialogBuilder.setRequestCode(4130).setCancelable(true).setCanceledOnTouchOutside(true).setTitleResId(R.string.remark).setUseView(true).setPositiveButtonResId(R.string.confirm).setNegativeButtonResId(R.string.cancel);
			remarkDialog = (AppDialogFragment) remarkDialogBuilder.create();
		}
		{
			DialogFragmentProvider unshareDialogBuilder = new DialogFragmentProvider();
			// The delete dialog only shows a message; its request code 4114 makes the positive
			// button call unshareDevice.
			unshareDialogBuilder.setRequestCode(4114).setCancelable(true).setCanceledOnTouchOutside(true).setTitleResId(R.string.deleteButtonText).setMessageResId(R.string.confirmDelete).setPositiveButtonResId(R.string.confirm).setNegativeButtonResId(R.string.cancel);
			unshareDialog = (AppDialogFragment) unshareDialogBuilder.create();
		}
	}
	
	final void showRemarkDialog() {
		remarkDialog.show(getSupportFragmentManager(), "remark");
	}
	
	Handler shareHandler = new ShareListHandler(this);

	Handler memoHandler = new ShareMemoHandler(this);

	/**
	 * Does nothing when logged out or without a user. Sends an empty parameter map, and the reply
	 * goes to shareHandler.
	 */
	protected void loadShares() {
		if (session.isLogin()) {
			User user = session.getUser();
			if (user == null) {
				return;
			}
			HashMap<String, String> params = new HashMap<String, String>();
			showProgressDialog(R.string.loading); 
			SHHttpUtils.getShare(params, shareHandler);
		}
	} 
	
	protected void updateMemo(String text) {
		
		if (!session.isLogin()) {
			return;
		}
		User user = session.getUser();
		if (user == null || user.getMobile() == null
				|| TextUtils.isEmpty(user.getMobile())) {
			return;
		}
		// A sharer id of 0 is treated as no valid share.
		if (selectedShare == null || selectedShare.getSharerId() == 0) {
			return;
		}
		if (TextUtils.isEmpty(text)) {
			toast(R.string.toast_please_input_remarks);
			return;
		} 
		HashMap<String, String> params = new HashMap<String, String>();
		// The memo is keyed by the share's own id, not the sharer id checked above. The reply goes
		// to memoHandler rather than shareHandler.
		params.put("shareId", String.valueOf(selectedShare.getId()));
		params.put("memo", text);
		showProgressDialog(R.string.loading);
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.updateShare", params, memoHandler);
	}
	
	protected void showShares(ArrayList<DevShareInfoBean> shares) {
		if (shares != null && shares.size() > 0) {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		}
		// A new adapter is set on every call, even for a null or empty list, so the list shows the
		// latest result.
		ShareListAdapter adapter = new ShareListAdapter(this);
		adapter.setItems(shares);
		adapter.setListener(new DevShareActionListener(this));
		listView.setAdapter(adapter);
	}
	
	protected void showUnshareDialog() {
		unshareDialog.show(getSupportFragmentManager(), "unshare");
	}
	
	public void unshareDevice() {
		if (!session.isLogin()) {
			return;
		}
		User user = session.getUser();
		if (user == null || user.getMobile() == null
				|| TextUtils.isEmpty(user.getMobile())) {
			return;
		}
		// A user id of 0 aborts. Otherwise the share's user id is sent as targetId with isDeleted
		// set to 1, and the reply goes to shareHandler, the same handler loadShares uses.
		if (selectedShare.getUserId() == 0) {
			return;
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("targetId", String.valueOf(selectedShare.getUserId()));
		params.put("isDeleted", "1");
		showProgressDialog(R.string.loading);
		SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.updateShare", params, shareHandler);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_sh_shared_out_list);
		registerShareReceiver();
		initSession();
		initTitle();
		initViews();
		loadShares();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterShareReceiver();
		session.removeLoginToLogOutListener(logoutListener);
	}

	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog, int id,
			View contentView) {
		if (id == 4114) {
			dialog.dismiss();
			unshareDevice();
		} else if (id == 4130) {
			// Checks run in order: empty input, then any space, then the MemoFilter length. Each
			// failure shows a toast and leaves the dialog open for correction; only valid text
			// dismisses it and calls updateMemo.
			EditText edtRemarks = (EditText) dialog.findViewById(R.id.remarks);
			String remarks = edtRemarks.getText().toString();
			if (!TextUtils.isEmpty(remarks)) {
				if (remarks.contains(" ")) {
					toast(R.string.toast_input_without_blank);
				} else {
					if (MemoFilter.isTooLong(remarks)) {
						toast(R.string.toast_remark_str_too_long);
					} else {
						dialog.dismiss();
						this.updateMemo(remarks);
					}
				}
			} else {
				toast(R.string.toast_please_input_remarks);
			}
			
		}
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog, int id,
			View contentView) {
		// The cancel button of every dialog just dismisses it.
		dialog.dismiss();
	}

	@Override
	public View onCreateView(CustomDialog dialog, int id) {
		if (id == 4130) {
			View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_remarks_edit, null);
			EditText edtRemarks = (EditText) contentView.findViewById(R.id.remarks);
			if (selectedShare != null && !TextUtils.isEmpty(selectedShare.getMemo())) {
				edtRemarks.setText(selectedShare.getMemo());
				// Places the cursor at the end of the memo but no further than 11. A 5-character
				// memo puts it at 5; a 15-character memo puts it at 11.
				edtRemarks.setSelection(selectedShare.getMemo().length() <= 11 ? selectedShare.getMemo().length() : 11);
			}
			return contentView;
		}
		// Any other request code gets no custom view.
		return null;
	}

}
