/*
 * Shows and edits the logged-in user's avatar and nickname. onCreate restores the temp image path,
 * builds views and two dialogs (request codes 153 and 152), registers a Session logout listener,
 * then either fetches user info through CyteroHttpUtils with userInfoHandler or shows the user
 * cached in Session. An avatar change runs camera (101) or gallery (100) into the shared
 * tempImageFile; the 100 result is decoded, scaled, saved and uploaded with action 1. A nickname
 * change runs from the dialog's positive button through validation to an upload with action 2.
 * UserInfoResponseCallback carries the action id back into handleUpdateResponse, which writes the
 * change into the Session user.
 */
package com.cytero.sh.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;
import com.cytero.sh.http.AsyncHttpHelp;
import com.cytero.sh.http.CyteroHttpUtils;
import com.cytero.sh.http.Response;
import com.cytero.sh.util.AppDialogFragment;
import com.cytero.sh.util.CustomDialog;
import com.cytero.sh.util.DialogButtonListener;
import com.cytero.sh.util.DialogFragmentProvider;
import com.cytero.sh.util.DialogViewProvider;
import com.cytero.sh.util.ImageLoaderHelper;
import com.cytero.sh.util.MemoFilter;
import com.cytero.sh.util.MiscUtils;
import com.cytero.sh.widgets.CircleImageView;
import com.cytero.sh.widgets.PreferenceView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog interfaces let the two AppDialogFragments call back here for their content views and
 * button clicks, keyed by request code.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener,
		DialogButtonListener, DialogViewProvider {
	private Context context;
	private CircleImageView avatarView;
	private TextView nicknameView;
	private ImageLoader imageLoader;
	/**
	 * avatarBitmap is the scaled image that is displayed and uploaded. pickedBitmap holds the raw
	 * decoded image; it is recycled after scaling but not nulled, and uploadUserInfo only checks
	 * it for null.
	 */
	private Bitmap avatarBitmap, pickedBitmap;
	/**
	 * Filled by showCachedUser; nickName also prefills the nickname dialog.
	 */
	private String headUrl, nickName;
	private PreferenceView avatarItem, nicknameItem, passwordItem;
	private AppDialogFragment pickDialog, nicknameDialog;
	/**
	 * One file shared by camera output, crop output and gallery output; created lazily and kept
	 * across recreation through the saved instance state.
	 */
	private File tempImageFile;
	/**
	 * Registered with Session in onCreate and removed in onDestroy, so it is attached only while
	 * this activity exists.
	 */
	UserInfoLogoutListener logoutListener = new UserInfoLogoutListener(this);

	/**
	 * Builds one multipart request: sessionKey is always sent, plus either the avatar (actionId 1)
	 * or the nickname (actionId 2), and posts it to ServerConfig.apiUrl.
	 */
	private void uploadUserInfo(int actionId) {
		showProgressDialog(R.string.update_userinfo);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sessionKey", Session.getInstance(context).getToKen());
		RequestParams fileParams = new RequestParams();
		// The upload uses the scaled avatarBitmap, compressed to PNG in memory; the part is named
		// "logo" with a file name made from the current millis plus ".png".
		if (pickedBitmap != null&&actionId==1) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			avatarBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] picByte = baos.toByteArray();
			InputStream in = new ByteArrayInputStream(picByte);
			fileParams.put("logo", in,
					String.valueOf(System.currentTimeMillis()) + ".png",
					"image/*");
		}
		// The nickname view was already set from the dialog input before this call, so the view
		// text is what gets sent.
		if (!TextUtils.isEmpty(nicknameView.getText().toString())&&actionId==2) {
			params.put("nickName", nicknameView.getText().toString());
		}
		RequestParams requestParams;
		try {
			requestParams = AsyncHttpHelp.buildRequestParams(params,
					"jiuwu.user.cytero.update", fileParams);
		} catch (UnsupportedEncodingException e) {
			// On either exception the request is still posted, with empty RequestParams.
			requestParams = new RequestParams();
		}catch(FileNotFoundException e){
			requestParams = new RequestParams();
		}
		// The callback is given actionId so the response handler knows which field changed.
		AsyncHttpHelp.post(true, ServerConfig.apiUrl, requestParams,
				new UserInfoResponseCallback(this,actionId));
	}

	/**
	 * Overwrites tempImageFile with bm as PNG; PNG is lossless, so Android ignores the quality
	 * value of 80.
	 */
	private void saveBitmapToFile(Bitmap bm) throws IOException {
		File f = new File(tempImageFile.toString());
		f.createNewFile();
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		int quality = 80;
		bm.compress(Bitmap.CompressFormat.PNG, quality, fOut);// 把位图输出到指定的文件中
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Receives the result of CyteroHttpUtils.loadUserInfo started in loadUserInfo.
	 */
	Handler userInfoHandler = new UserInfoHandler(this);

	/**
	 * Action 1 reads "logoUrl" from the JSON response and keeps the old head URL when it is empty
	 * or the JSON fails to parse. Action 2 copies the nickname view text. In both cases the user
	 * is stored back and session.startUpDate() is called.
	 */
	final void handleUpdateResponse(Response response,int actionId) {
		Session session = Session.getInstance(MainApp.getInstance());
		User user = session.getUser();
		switch(actionId){
		case 1:
			try {
				JSONObject object = new JSONObject(response.getResponseString());
				String newUrl = object.getString("logoUrl");
				if (newUrl != null && !newUrl.equals("")) {
					user.setHeadurl(newUrl);
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
			break;
		case 2:
			user.setNickName(nicknameView.getText().toString());
			break;
		}
		session.setUser(user);
		session.startUpDate();
	}

	private void registerLogoutListener() {
		Session.getInstance(context).addLoginToLogOutListener(logoutListener);
	}

	/**
	 * The logout button is shown only while the session is logged in. The pick dialog has no
	 * buttons and relies on the chooser view from onCreateView, while the nickname dialog has OK
	 * and cancel buttons.
	 */
	private void initViews() {
		setTitle(R.string.personal_info);
		Button logoutButton = (Button) findViewById(R.id.logoutButton);
		logoutButton.setVisibility(Session.getInstance(context).isLogin() ? View.VISIBLE
				: View.GONE);
		logoutButton.setOnClickListener(this);
		avatarItem = (PreferenceView) findViewById(R.id.avatar_item);
		nicknameItem = (PreferenceView) findViewById(R.id.nickname_item);
		passwordItem = (PreferenceView) findViewById(R.id.password_item);
		avatarView = (CircleImageView) avatarItem
				.findViewInRightGroup(R.id.avatarView);
		nicknameView = (TextView) nicknameItem
				.findViewInRightGroup(R.id.nicknameView);
		avatarItem.setOnClickListener(this);
		nicknameItem.setOnClickListener(this);
		passwordItem.setOnClickListener(this);
		pickDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(153).setCancelable(true)
				.setCanceledOnTouchOutside(true).setUseView(true)
				.setTitleResId(R.string.sh_modify_userinfo_head).create();
		nicknameDialog = (AppDialogFragment) new DialogFragmentProvider()
				.setRequestCode(152).setCancelable(true)
				.setCanceledOnTouchOutside(true).setTitleResId(R.string.sh_change_nickname)
				.setUseView(true).setPositiveButtonResId(R.string.ok)
				.setNegativeButtonResId(R.string.cancel).create();
	}

	/**
	 * A network load needs both a logged-in session and a non-empty user id; otherwise the cached
	 * user is shown and no progress dialog appears.
	 */
	private void loadUserInfo() {

		if (Session.getInstance(context).isLogin()
				&& !TextUtils
						.isEmpty(Session.getInstance(context).getUserId())) {
			showProgressDialog(R.string.load_userinfo);
			CyteroHttpUtils.loadUserInfo(Session.getInstance(context)
					.getUserId(), userInfoHandler);
		} else {
			showCachedUser();
		}
	}

	/**
	 * Does nothing unless logged in with a non-null user, so a logged-out user sees the fields
	 * left empty.
	 */
	final void showCachedUser() {
		if (Session.getInstance(context).isLogin()
				&& Session.getInstance(context).getUser() != null) {
			nickName = Session.getInstance(context).getUser().getNickName();
			headUrl = Session.getInstance(context).getUser().getHeadurl();
			showUserInfo();
		}
	}

	private void showUserInfo() {
		imageLoader.displayImage(headUrl, avatarView,
				ImageLoaderHelper.getDisplayOptions());
		nicknameView.setText(nickName);
	}

	private void showPickDialog() {
		pickDialog.show(getSupportFragmentManager(), "show_pick");
	}

	private void showNicknameDialog() {
		nicknameDialog.show(getSupportFragmentManager(), "remark_name");
	}

	/**
	 * The token and login flag are cleared before the listeners are called with false, so
	 * listeners that read the session see it logged out. This activity's own logoutListener is
	 * among those registered.
	 */
	public void logout() {
		Session session = Session.getInstance(MainApp.getInstance());
		session.setToKen(null);
		session.setLogin(false);
		session.startLoginToLogOutListeners(false);
		MainApp.getInstance().clearUserId();
		MainApp.getInstance().stopBackgroundTasks();
		finish();
	}

	/**
	 * The picker is asked to crop to a 1:1 aspect, 200 by 200 pixels, and to write into
	 * tempImageFile; the file name uses the thread's CPU-time millis.
	 */
	public void pickImageFromGallery() {
		if (tempImageFile == null) {
			tempImageFile = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/tmp_pic_"
					+ SystemClock.currentThreadTimeMillis() + ".jpg");
		}
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				"image/*");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImageFile));
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);// 输出是X方向的比例
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);// 输出X方向的像素
		intent.putExtra("outputY", 200);
		startActivityForResult(intent, 100);
	}

	/**
	 * The camera writes its photo straight into tempImageFile; the result comes back as request
	 * 101.
	 */
	public void takePhotoWithCamera() {
		if (tempImageFile == null) {
			tempImageFile = new File(Environment.getExternalStorageDirectory()
					.getPath() + "/tmp_pic_"
					+ SystemClock.currentThreadTimeMillis() + ".jpg");
		}
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImageFile));
		startActivityForResult(intent, 101);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both routes end in case 100: a camera result (101) starts a crop on the same file with
		// request code 100.
		switch (requestCode) {
		case 100: // 调用Gallery返回的
			if (resultCode == RESULT_OK) {
				try {
					// The image is decoded from tempImageFile rather than the returned intent,
					// because EXTRA_OUTPUT pointed the output there.
					FileInputStream fs = new FileInputStream(
							tempImageFile.getPath());
					BitmapFactory.Options factoryOptions = new BitmapFactory.Options();
					factoryOptions.inPurgeable = true;
					factoryOptions.inSampleSize = 1;
					pickedBitmap = BitmapFactory.decodeStream(fs, null,
							factoryOptions);
					fs.close();
					// The scaled bitmap replaces the file contents and becomes the shown and
					// uploaded avatar, and the raw decode is then recycled.
					Bitmap bitmap = MiscUtils.scaleBitmapDefault(pickedBitmap);
					saveBitmapToFile(bitmap);
					if (pickedBitmap != null && !pickedBitmap.isRecycled()) {
						pickedBitmap.recycle();
					}
					avatarView.setImageBitmap(bitmap);
					avatarBitmap = bitmap;
					uploadUserInfo(1);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			break;
		case 101:
			if (resultCode == RESULT_OK) {
				// The crop starts only if the camera actually wrote the file.
				if (tempImageFile.exists()) {
					Intent cropIntent = new Intent("com.android.camera.action.CROP");
					cropIntent.putExtra("crop", "true");
					cropIntent.putExtra("aspectX", 1);// 输出是X方向的比例
					cropIntent.putExtra("aspectY", 1);
					cropIntent.putExtra("outputX", 200);// 输出X方向的像素
					cropIntent.putExtra("outputY", 200);
					cropIntent.setDataAndType(Uri.fromFile(tempImageFile), "image/*");
					cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempImageFile));
					startActivityForResult(cropIntent, 100);
				}
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.logoutButton:
			logout();
			break;
		case R.id.avatar_item:
			showPickDialog();
			break;
		case R.id.nickname_item:
			showNicknameDialog();
			break;
		case R.id.password_item:
			Intent password=new Intent(context,ChangePasswordActivity.class);
			startActivity(password);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_userinfo_layout);
		context = this;
		// The camera or gallery may outlive this instance; the result is read from the same file.
		if (savedInstanceState != null && savedInstanceState.getString("tempImageFile") != null) {
			tempImageFile = new File(savedInstanceState.getString("tempImageFile"));
		}
		imageLoader = ImageLoaderHelper.getImageLoader();
		initViews();
		registerLogoutListener();
		User user = Session.getInstance(context).getUser();
		// A user whose details were already loaded is shown from cache; otherwise loadUserInfo
		// fetches them.
		if (Session.getInstance(context).isLogin() && user != null) {
			if (!user.isHasLoad()) {
				loadUserInfo();
			}else {
				showCachedUser();
			}
		} else {
			showCachedUser();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		Session.getInstance(context).removeLoginToLogOutListener(logoutListener);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (tempImageFile != null) {
			outState.putString("tempImageFile", tempImageFile.getPath());
		}
	}

	@Override
	public View onCreateView(CustomDialog dialog, int requestCode) {
		View view = null;
		if (requestCode == 153) {
			view = LayoutInflater.from(context).inflate(
					R.layout.dialog_choose_pic, null);
			LinearLayout pickFromCamera = (LinearLayout) view
					.findViewById(R.id.pick_from_camera);
			LinearLayout pickFromAlbum = (LinearLayout) view
					.findViewById(R.id.pick_from_alnum);
			pickFromCamera.setOnClickListener(new TakePhotoClickListener(
					this, dialog));
			pickFromAlbum.setOnClickListener(new PickImageClickListener(
					this, dialog));
		} else if (requestCode == 152) {
			view = LayoutInflater.from(context).inflate(
					R.layout.dialog_modify_remark, null);
			EditText nickname = (EditText) view.findViewById(R.id.nickname);
			nickname.setHint(R.string.sh_please_input_nickname);
			if (!TextUtils.isEmpty(nickName)) {
				nickname.setText(nickName + "");
				nickname.setSelection(nickName.length() <= 11 ? nickName
						.length() : 11);
			}
		}
		return view;
	}

	@Override
	public void onDialogNegativeButtonClicked(CustomDialog dialog, int requestCode,
			View view) {
		dialog.dismiss();
	}
	
	@Override
	public void onDialogPositiveButtonClicked(CustomDialog dialog, int requestCode,
			View view) {
		if (requestCode == 152) {
			EditText nickname = (EditText) dialog.findViewById(R.id.nickname);
			String name = nickname.getText().toString();
			if (!TextUtils.isEmpty(name)) {
				if (name.contains(" ")) {
					toast(R.string.nick_name_contains_empty);
				} else if (MemoFilter.containsEmoji(name)) {
					toast(R.string.nick_name_contains_emoji);
				} else {
					dialog.dismiss();
					nicknameView.setText(name);
					uploadUserInfo(2);
				}
			} else {
				toast(R.string.nick_name_is_null);
			}
		}
	}
}
