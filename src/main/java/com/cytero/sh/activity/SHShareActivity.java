/*
 * Lets a logged-in user share devices with another account by phone number. A title icon opens the
 * share list, and the send button checks the typed number before posting an add-share request
 * whose reply goes to addShareHandler. The send button stays enabled only while the trimmed input
 * is non-empty, and inputWatcher keeps it current. A logout listener is registered with the
 * Session in onCreate and removed in onDestroy.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytero.app.R;
import com.cytero.sh.devdb.DevInfoCache;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;
import com.cytero.sh.http.SHHttpUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 分享设备
 */
public class SHShareActivity extends BaseActivity {
	
	private TextView sendButton;
	EditText inputField;
	
	/**
	 * Picks the phone-number rule in sendShare, and nothing here changes it. Codes other than the
	 * three checked skip format checks.
	 */
	public String countryCode = "+86";
	
	Context context;
	
	private Session session;
	
	private ImageView shareIcon;
	
	/**
	 * These helpers are built with this activity when it is constructed, before onCreate runs.
	 */
	TextWatcher inputWatcher = new ShareInputWatcher(this);
	
	Handler addShareHandler = new ShareActivityHandler(this);
	ShareLogoutListener logoutListener = new ShareLogoutListener(this);

	private void initSession() {
		session = Session.getInstance(this);
		session.addLoginToLogOutListener(logoutListener);
	}
	
	private void initTitle() {
		shareIcon = new ImageView(this);
		shareIcon.setImageResource(R.drawable.nav_moge_selector);
		shareIcon.setOnClickListener(new OpenShareListClickListener(this));
		getTitleView().setCustomView(shareIcon);
		getTitleView().setTitle(getResources().getString(R.string.shareDevice));
	}
	
	private void initViews() {
		
		sendButton = (TextView)findViewById(R.id.send_button);
		sendButton.setOnClickListener(new ShareClickListener(this));
		
		inputField = (EditText)findViewById(R.id.shareinputField1);
		inputField.addTextChangedListener(inputWatcher);
		// Called once here so the button starts disabled for an empty field, before any text
		// change fires.
		updateSendButton();
	}

	protected void updateSendButton() {
		String input = inputField.getText().toString().trim();
		if (!TextUtils.isEmpty(input)) {
			sendButton.setEnabled(true);
		} else {
			sendButton.setEnabled(false);
		}
	}
	
	/**
	 * Counts the current user's devices in the local cache. Returns 0 when logged out, when the
	 * user id is empty, or when the query returns null; sendShare treats 0 as nothing to share.
	 */
	public int getShareCount() {
		if (Session.getInstance(this).isLogin() && !TextUtils.isEmpty(Session.getInstance(this).getUserId())) {
			String userId = Session.getInstance(this).getUserId();
			List<DevInfoBean> shareDevices = DevInfoCache.getInstance().queryBySharer(userId, "0", "0");
			return (shareDevices == null ? 0 : shareDevices.size());
		} else {
			return 0;
		}
	}

	protected void sendShare() {
		if (!session.isLogin()) {
			return;
		}
		User user = session.getUser();
		if (user == null || user.getMobile() == null
				|| TextUtils.isEmpty(user.getMobile())) {
			return;
		}
		int shareCount = getShareCount();
		if (shareCount <= 0) {
			toast(R.string.no_sharings);
			return;
		} else {
			
			String input = inputField.getText().toString();
			if (TextUtils.isEmpty(input)) {
				toast(R.string.toast_input_phone_hint);
				return;
			}
			// matches() needs the whole string to match. For +86 the input must be 11 digits
			// starting with 1, for +82 11 digits starting with 01, and for +852 8 or 9 digits. For
			// example, "12345678901" passes the +86 rule and "1234567890" fails it.
			if ("+86".equals(countryCode)) {
				if (!input.matches("1\\d{10}$")) {
					toast(R.string.toast_invalid_phone_num);
					return;
				}
			} else if ("+82".equals(countryCode)) {
				if (!input.matches("01\\d{9}$")) {
					toast(R.string.toast_invalid_phone_num);
					return;
				}
			} else if ("+852".equals(countryCode)) {
				if (!input.matches("\\d{8,9}$")) {
					toast(R.string.toast_invalid_phone_num);
					return;
				}
			}
			// Sharing to the account's own mobile number is rejected.
			if (input.equals(Session.getInstance(this).getUser().getMobile())) {
				toast(R.string.toast_cannot_share_to_myself);
				return;
			}
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("phone", inputField.getText().toString());
			showProgressDialog(R.string.loading);
			SHHttpUtils.postNotNeedDataReturn("jiuwu.cytero.device.addShare", params, addShareHandler);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.activity_sh_share);
		initSession();
		initTitle();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		session.removeLoginToLogOutListener(logoutListener);
	}
	
}
