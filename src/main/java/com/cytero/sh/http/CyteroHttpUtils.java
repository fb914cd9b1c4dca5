/*
 * Calls the signed user API to load the profile, log in and change the password. Each result goes
 * to an Android Handler as a Message whose what field is one of the codes below. Every method
 * builds its parameters with AsyncHttpHelp.buildRequestParams, posts them, and checks
 * Response.isSuccessful before reading any JSON. Login writes the token and user into the shared
 * Session singleton, and the other two calls send that stored token.
 */
package com.cytero.sh.http;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.entity.Session;
import com.cytero.sh.entity.User;
import com.cytero.sh.util.NotificationHelper;
import com.loopj.android.http.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 与网络接口交互
 */
public class CyteroHttpUtils {
	private static final String TAG = "HttpUtils";
	/**
	 * Handlers receive only these numbers in what and, on failure, an error string in obj.
	 */
	public static final int SUCCESSED = 1;
	public static final int FAIL = 2;
	public final static int LOAD_INFO_SUCC = 295;
	public final static int LOAD_INFO_FAIL = 296;
	public static final int PASSWORD_RESET_FAIL = 294;
	public static final int PASSWORD_RESET_SUCC = 293;
	public static final int UPDATE_FAIL = 292;
	public static final int UPDATE_SUCCESS = 291;
	public static final int LOGIN_SUCCESS = 888;
	public static final int LOGIN_FAILURE = 444;

	
	/**
	 * On success, phone, nickName and logo from "userInfo" are copied into the session's current
	 * user, which is marked loaded and saved. The phone argument is stored as the user ID.
	 * LOAD_INFO_SUCC is sent even when the session has no user, in which case nothing is updated.
	 */
	public static void loadUserInfo(final String phone,final Handler handler){
		
		Map<String, String> map = new HashMap<String, String>();
		map.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());

		RequestParams params;
		try {
			params = AsyncHttpHelp.buildRequestParams(map, "jiuwu.user.sh.user.get", null);
		} catch (Exception e) {
			// If signing throws, an empty parameter set is posted, without a method name or
			// session token.
			params = new RequestParams();
		}
		AsyncHttpHelp.post(false, ServerConfig.apiUrl, params, new ResponseCallback() {
			
			
			@Override
			public void OnResponseCallback(Response response) {
				Message message = null;
				
				try {
					if (Response.isSuccessful(response)) {
						String responseString = response.getResponseString();
						JSONObject jsonObject = new JSONObject(responseString);
						// A reply without a "userInfo" object throws here, and the catch sends
						// LOAD_INFO_FAIL with the generic it_error text.
						jsonObject = jsonObject.getJSONObject("userInfo");
						Session session = Session.getInstance(MainApp.getInstance());
					User user = session.getUser();
					if (user != null) {
							user.setMobile(jsonObject.optString("phone"));
							user.setNickName(jsonObject.optString("nickName"));
							user.setHeadurl(jsonObject.optString("logo"));
							
							user.setHasLoad(true);
							user.setUserID(phone);
							session.setUser(user);
							session.startUpDate();
                   }
					message = new Message();
					message.what = LOAD_INFO_SUCC;
					
					if (null != handler)
						handler.sendMessage(message);
					} else {
						// 操作末成功
						message = new Message();
						message.what = LOAD_INFO_FAIL;
						// For server errors this is the first errInfoList description; for
						// transport errors it is the cancel, timeout or disconnect text.
						message.obj = response.getErrorMessage();
						
						if (null != handler)
							handler.sendMessage(message);
					}
				} catch (Exception e) {
					//异常
					message = new Message();
					message.what = LOAD_INFO_FAIL;
					message.obj = (MainApp.getInstance().getResources().getString(R.string.it_error));
					
					if (null != handler)
						handler.sendMessage(message);
				}
			}
		});
	}
	
	/**
	 * post 请求
	 * 
	 * @param phone
	 * @param password
	 * @param handler
	 */
	public static void login(final String phone, final String password,
			final Handler handler) {

		// Phone and password go as signed parameters to the secure URL; buildRequestParams logs
		// only the parameter names.
		Map<String, String> map = new HashMap<String, String>();
		map.put("phone", phone);
		map.put("password", password);

		RequestParams params;
		try {
			params = AsyncHttpHelp.buildRequestParams(map,
				"jiuwu.cytero.user.login", null);
		} catch (Exception e) {
			params = new RequestParams();
		}
		AsyncHttpHelp.post(false, ServerConfig.secureApiUrl, params,
				new ResponseCallback() {

					@Override
					public void OnResponseCallback(Response response) {
						Message message = null;
						
						try {
							if (Response.isSuccessful(response)) {
								String responseString = response
										.getResponseString();
								JSONObject jsonObject = new JSONObject(responseString);
								String userId = jsonObject.optString("userId");
								// If "dbUserInfo" is missing, getJSONObject throws before any
								// session write, so the catch sends LOGIN_FAILURE and the session
								// is unchanged.
								JSONObject userInfo = jsonObject.getJSONObject("dbUserInfo");
								Session session = Session.getInstance(MainApp
										.getInstance());
								
								// A new User replaces the session's user. userName is the phone
								// the caller typed, while mobile comes from the reply.
								User user = new User();
								user.setUserID(userId);
								user.setUserName(phone);
								user.setMobile(userInfo.optString("phone"));
								user.setNickName(userInfo.optString("nickName"));
								user.setHeadurl(userInfo.optString("logo"));
								// This token is the sessionKey that loadUserInfo and resetPassword
								// later send.
								session.setToKen(jsonObject.optString("token"));
								session.setUser(user);
								// optString yields "" when userId is missing, so the MainApp user
								// ID is only changed for a non-empty value.
								if (user != null
										&& !TextUtils.isEmpty(user.getUserID()))
									MainApp.getInstance().setUserId(
											user.getUserID());
								session.setPassWrod(password);
								session.setUserName(phone);
								session.setLogin(true);
								session.startLoginToLogOutListeners(true);
								message = new Message();
								message.what = LOGIN_SUCCESS;
								NotificationHelper.cancel(65026);
								if (null != handler)
									handler.sendMessage(message);
							} else {
								// 操作末成功
								message = new Message();
								message.what = LOGIN_FAILURE;
								message.obj = response.getErrorMessage();
								if (null != handler)
									handler.sendMessage(message);
							}
						} catch (Exception e) {
							//异常
							message = new Message();
							message.what = LOGIN_FAILURE;
							message.obj = (MainApp.getInstance().getResources().getString(R.string.it_error));
							
							if (null != handler)
								handler.sendMessage(message);
						}
					}
				});
	}
	/**
	 * 修改密码
	 */
	public static void resetPassword(String oldPass,final String newPass,final Handler handler){
		Map<String, String> map = new HashMap<String, String>();
		// Relies on a token stored by an earlier login.
		map.put("sessionKey", Session.getInstance(MainApp
				.getInstance()).getToKen());
		map.put("oldPass", oldPass);
		map.put("newPass", newPass);

		RequestParams params;
		try {
			params = AsyncHttpHelp.buildRequestParams(map, "jiuwu.user.cytero.updatepw.update", null);
		} catch (Exception e) {
			params = new RequestParams();
		}
		AsyncHttpHelp.post(false, ServerConfig.secureApiUrl, params, new ResponseCallback() {
			
			@Override
			public void OnResponseCallback(Response response) {
		      // Here handler is used without a null check, so callers must pass one. No JSON is
		      // read; the result depends only on Response.isSuccessful.
		      Message msg = new Message();
		      if (Response.isSuccessful(response)) {
		          msg.what = PASSWORD_RESET_SUCC;
		      }else{
		    	 msg.what = PASSWORD_RESET_FAIL;
		    	 msg.obj = response.getErrorMessage();
		      }
		      handler.sendMessage(msg);				
			}
		});
	}
}
