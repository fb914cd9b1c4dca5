/*
 * Sends device requests to one backend URL and reports each result to the caller's Android Handler
 * as a Message. Each method adds the current session token to the caller's map under "sessionKey",
 * builds RequestParams from it and an operation name through AsyncHttpHelp, and posts to
 * ServerConfig.backupApiUrl. The callback turns the response into a what code from the constants
 * below, with an obj payload: a parsed bean list, a raw response string or an error message. Every
 * method sends nothing when params is null, and a null handler drops the result. postErrorCamDevs
 * reports no Message but updates ErrorDevCache and sends a broadcast.
 */
package com.cytero.sh.http;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.devdb.ErrorDevCache;
import com.cytero.sh.entity.DevAlarmLogBean;
import com.cytero.sh.entity.DevAlarmTimerBean;
import com.cytero.sh.entity.DevCheckBean;
import com.cytero.sh.entity.DevInfoBean;
import com.cytero.sh.entity.DevShareInfoBean;
import com.cytero.sh.entity.RouterMacsBean;
import com.cytero.sh.entity.Session;
import com.loopj.android.http.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SHHttpUtils {
	// request_webservice_api_method
	public static final String METHOD_DEV_ADD = "jiuwu.cytero.device.add";
	/**
	 * Every request goes to the same URL, so the operation name passed to buildRequestParams alone
	 * decides what the server does; the methods with a request_method argument take one of these
	 * names from the caller.
	 */
	public static final String METHOD_DEV_FIND = "jiuwu.cytero.device.find";
	public static final String METHOD_DEV_UPDATE = "jiuwu.cytero.device.update";
	public static final String METHOD_DEV_CHECK = "jiuwu.cytero.device.check";
	public static final String METHOD_DEV_ALARM_LOG_FIND = "jiuwu.cytero.device.findAlarm";
	public static final String METHOD_DEV_ALARM_MARK_DELETE = "jiuwu.cytero.device.alarm.mark.delete";
	public static final String METHOD_DEV_TIMER_FIND = "jiuwu.cytero.device.findTime";
	public static final String METHOD_DEV_TIMER_ADD = "jiuwu.cytero.device.addTime";
	public static final String METHOD_DEV_TIMER_UPDATE = "jiuwu.cytero.device.updateTime";
	public static final String METHOD_DEV_SHARE_ADD = "jiuwu.cytero.device.addShare";
	public static final String METHOD_DEV_SHARE_FIND = "jiuwu.cytero.device.findShare";
	public static final String METHOD_DEV_SHARE_UPDATE = "jiuwu.cytero.device.updateShare";
	public static final String METHOD_DEV_ROUTER_MACS_FIND = "jiuwu.cytero.device.ufo.macs.find";
	public static final String METHOD_DEV_ROUTER_MACS_FORBID = "jiuwu.cytero.device.ufo.macs.forbid";

	// response
	public static final int COMMON_SUCC = 0x100;
	/**
	 * Message.what codes, in SUCC/FAIL pairs, that handlers switch on; all values are distinct, so
	 * one handler can serve several of these calls.
	 */
	public static final int COMMON_FAIL = 0x101;
	public static final int GET_DEV_LOG_SUCC = 0x102;
	public static final int GET_DEV_LOG_FAIL = 0x103;
	public static final int GET_SHARE_LIST_SUCC = 0x104;
	public static final int GET_SHARE_LIST_FAIL = 0x105;
	public static final int GET_DEV_LIST_SUCC = 0x106;
	public static final int GET_DEV_LIST_FAIL = 0x107;
	public static final int GET_DEV_TIMER_SUCC = 0x108;
	public static final int GET_DEV_TIMER_FAIL = 0x109;
	public static final int GET_DEV_CHECK_SUCC = 0x110;
	public static final int GET_DEV_CHECK_FAIL = 0x111;
	public static final int GET_DEV_ROUTER_MACS_SUCC = 0x112;
	public static final int GET_DEV_ROUTER_MACS_FAIL = 0x113;
	public static final int GET_DEV_ROUTER_MACS_FAIL_BG = 0x114;

	/**
	 * Separate codes for a follow-up log page, so a handler can tell it from a first load;
	 * loadDevLog picks between the two pairs by its more flag.
	 */
	public static final int GET_DEV_LOG_MORE_SUCC = 0x1021;
	public static final int GET_DEV_LOG_MORE_FAIL = 0x1031;

	/**
	 * updateDevNewStatus and deleteLogMark both report with this pair, so a handler that receives
	 * it cannot tell from the code which of the two calls finished.
	 */
	public static final int GET_DEV_STATUS_SUCC = 0x1061;
	public static final int GET_DEV_STATUS_FAIL = 0x1071;

	private static final String TAG = "SHHttpUtils";

	/**
	 * Posts a device update; on success obj is the status argument echoed back rather than the
	 * server's reply, so the handler learns which status was asked for, and on failure obj is the
	 * error message.
	 */
	public static void toggleDevStatus(final String status, HashMap<String, String> params, final Handler handler) {
		if (null != params) {
			// Mutates the caller's map and overwrites any sessionKey already in it, so a map
			// reused across calls always carries the current token.
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_UPDATE, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				// When building the params fails, the post still goes out with empty RequestParams
				// and the result comes back through the same callback.
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					if (Response.isSuccessful(response)) {
						message.what = COMMON_SUCC;
						message.obj = status;
					} else {
						message.what = COMMON_FAIL;
						message.obj = response.getErrorMessage();
					}

					// The request is sent even with a null handler; only the reply is thrown away.
					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}

	}

	/**
	 * Same update operation as toggleDevStatus, but success carries the raw response string under
	 * GET_DEV_STATUS_SUCC instead of echoing a status.
	 */
	public static void updateDevNewStatus(HashMap<String, String> params, final Handler handler) {
		if (null != params) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_UPDATE, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					if (Response.isSuccessful(response)) {
						message.what = GET_DEV_STATUS_SUCC;
						message.obj = response.getResponseString();
					} else {
						message.what = GET_DEV_STATUS_FAIL;
						message.obj = response.getErrorMessage();
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}

	}

	/**
	 * Fetches alarm log entries; the more flag picks the code pair only and is not sent to the
	 * server, so any paging values must already be in params.
	 */
	public static void loadDevLog(final boolean more, HashMap<String, String> params, final Handler handler) {
		if (null != params) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_ALARM_LOG_FIND, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					try {
						if (Response.isSuccessful(response)) {
							if (more) {
								message.what = GET_DEV_LOG_MORE_SUCC;
							} else {
								message.what = GET_DEV_LOG_SUCC;
							}
							// The reply must be a JSON object with a "models" array; a missing key
							// or non-JSON text throws JSONException and ends up in the catch
							// below.
							JSONObject jsonObject = new JSONObject(response.getResponseString());
							JSONArray jsonArray = jsonObject.getJSONArray("models");
							List<DevAlarmLogBean> list = new ArrayList<DevAlarmLogBean>();
							// One bean instance acts as the parser for every element, and each
							// call's return value, given the element's index, is what goes into
							// the list.
							DevAlarmLogBean logBean = new DevAlarmLogBean();
							// An empty "models" array still reports success, with an empty list;
							// list order follows the array order.
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add(logBean.paser(jsonArray.getJSONObject(i), i));
							}
							message.obj = list;
						} else {
							if (more) {
								message.what = GET_DEV_LOG_MORE_FAIL;
							} else {
								message.what = GET_DEV_LOG_FAIL;
							}
							message.obj = response.getErrorMessage();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// A parse failure reports the fail code of the page that was asked for.
						message.what = more ? GET_DEV_LOG_MORE_FAIL : GET_DEV_LOG_FAIL;
						message.obj = MainApp.getInstance().getResources().getString(R.string.server_data_format_wrong);
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}
	}

	/**
	 * Posts the alarm-mark delete and reports through the device status codes, with the raw
	 * response string on success.
	 */
	public static void deleteLogMark(HashMap<String, String> params, final Handler handler) {
		if (null != params) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_ALARM_MARK_DELETE, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					if (Response.isSuccessful(response)) {
						message.what = GET_DEV_STATUS_SUCC;
						message.obj = response.getResponseString();
					} else {
						message.what = GET_DEV_STATUS_FAIL;
						message.obj = response.getErrorMessage();
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}

	}

	/**
	 * Fetches device timers; success carries a list parsed from "models", one entry per element in
	 * array order.
	 */
	public static void loadTimer(HashMap<String, String> params, final Handler handler) {
		if (null != params) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_TIMER_FIND, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					try {
						if (Response.isSuccessful(response)) {
							message.what = GET_DEV_TIMER_SUCC;
							JSONObject jsonObject = new JSONObject(response.getResponseString());
							JSONArray jsonArray = jsonObject.getJSONArray("models");
							List<DevAlarmTimerBean> list = new ArrayList<DevAlarmTimerBean>();
							// As with the log beans, a single instance parses each element and the
							// returned value is stored.
							DevAlarmTimerBean timerBean = new DevAlarmTimerBean();
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add(timerBean.paser(jsonArray.getJSONObject(i), i));
							}
							message.obj = list;
						} else {
							message.what = GET_DEV_TIMER_FAIL;
							message.obj = response.getErrorMessage();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						message.what = GET_DEV_TIMER_FAIL;
						message.obj = MainApp.getInstance().getResources().getString(R.string.server_data_format_wrong);
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}
	}

	/**
	 * Fetches share records for a device; unlike the log and timer parsers, this paser takes no
	 * index.
	 */
	public static void getShare(HashMap<String, String> params, final Handler handler) {
		if (null != params) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_SHARE_FIND, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					try {
						if (Response.isSuccessful(response)) {
							message.what = GET_SHARE_LIST_SUCC;
							JSONObject jsonObject = new JSONObject(response.getResponseString());
							JSONArray jsonArray = jsonObject.getJSONArray("models");
							List<DevShareInfoBean> list = new ArrayList<DevShareInfoBean>();
							// Each element goes through shareBean.paser and its return value is
							// added; an empty array gives success with an empty list.
							DevShareInfoBean shareBean = new DevShareInfoBean();
							for (int i = 0; i < jsonArray.length(); i++) {
								list.add(shareBean.paser(jsonArray.getJSONObject(i)));
							}
							message.obj = list;
						} else {
							message.what = GET_SHARE_LIST_FAIL;
							message.obj = response.getErrorMessage();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						message.what = GET_SHARE_LIST_FAIL;
						message.obj = MainApp.getInstance().getResources().getString(R.string.server_data_format_wrong);
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}
	}

	/**
	 * Sends an add-style request under the caller-chosen operation name; a null or empty
	 * request_method sends nothing. Success carries the raw response string under COMMON_SUCC.
	 */
	public static void postAddCamDev(String request_method, HashMap<String, String> params, final Handler handler, final String addDevJsonStr) {
		if (params != null && request_method != null && !TextUtils.isEmpty(request_method)) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());

			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, request_method, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					if (Response.isSuccessful(response)) {
						message.what = COMMON_SUCC;
						message.obj = response.getResponseString();
					} else {
						message.what = COMMON_FAIL;
						message.obj = response.getErrorMessage();
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}
	}

	/**
	 * Reports a device from the local error cache to the server; code identifies the cache entry
	 * that the callback later removes.
	 */
	public static void postErrorCamDevs(String request_method, HashMap<String, String> params, final String code) {
		if (params != null && request_method != null && !TextUtils.isEmpty(request_method)) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());

			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, request_method, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			// The callback sends no Message; its only effects are the cache deletion and the
			// broadcast below.
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();

					// 不回传到界面，用来删除异常数据库中的数据
					if (response.getResponseStatus() != -200 && response.getResponseStatus() != -100
							&& Session.getInstance(MainApp.getInstance()).isLogin() && !TextUtils.isEmpty(Session.getInstance(MainApp.getInstance()).getUserId())) {
						// Reached whenever the status is neither -200 nor -100 and a user is
						// logged in, whether or not the request succeeded; for example a reply
						// with status -100 leaves the cached entry in place.
						String uid = Session.getInstance(MainApp.getInstance()).getUserId();
						// The stored user id has to be a decimal integer, or parseInt throws
						// NumberFormatException inside the callback.
						int intuid = Integer.parseInt(uid);
						ErrorDevCache.getInstance().deleteError(intuid, 2, code);
					}

					// The broadcast goes out only on success, after any cache deletion, so
					// receivers see the cache already updated.
					if (Response.isSuccessful(response)) {
						Intent intent = new Intent("com.cytero.sh.ACTION_ALARM_DEV_CHANGED");
						MainApp.getInstance().sendBroadcast(intent);
					}

				}
			});
		}
	}

	/**
	 * Generic post for operations whose reply the caller does not need parsed; success carries the
	 * raw response string under COMMON_SUCC, failure the error message under COMMON_FAIL.
	 */
	public static void postNotNeedDataReturn(String request_method, HashMap<String, String> params, final Handler handler) {
		if (params != null && request_method != null && !TextUtils.isEmpty(request_method)) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());

			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, request_method, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					if (Response.isSuccessful(response)) {
						message.what = COMMON_SUCC;
						message.obj = response.getResponseString();
					} else {
						message.what = COMMON_FAIL;
						message.obj = response.getErrorMessage();
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}
	}

	/**
	 * Fetches the device list; success carries one DevInfoBean per "models" element.
	 */
	public static void getDevInfo(HashMap<String, String> params, final Handler handler) {
		if (null != params) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_FIND, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					try {
						if (Response.isSuccessful(response)) {
							message.what = GET_DEV_LIST_SUCC;
							JSONObject jsonObject = new JSONObject(response.getResponseString());
							JSONArray jsonArray = jsonObject.getJSONArray("models");
							// pstatus sits at the top level of the reply and defaults to 0 when
							// absent; for example {"pstatus":1,"models":[a,b]} yields two beans
							// that both have pstatus 1.
							int pstatus = jsonObject.optInt("pstatus", 0);
							List<DevInfoBean> list = new ArrayList<DevInfoBean>();
							DevInfoBean devBean = new DevInfoBean();
							for (int i = 0; i < jsonArray.length(); i++) {
								DevInfoBean devInfo = devBean.paser(jsonArray.getJSONObject(i), i);
								// A null result from paser is skipped for setPstatus but still
								// added, so the list can hold null entries in the positions of
								// elements that did not parse to a bean.
								if (null != devInfo) {
									devInfo.setPstatus(pstatus);
								}
								list.add(devInfo);
							}
							message.obj = list;
						} else {
							message.what = GET_DEV_LIST_FAIL;
							message.obj = response.getErrorMessage();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						message.what = GET_DEV_LIST_FAIL;
						message.obj = MainApp.getInstance().getResources().getString(R.string.server_data_format_wrong);
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}
	}

	/**
	 * Checks a device by code; success carries a single DevCheckBean parsed from the whole reply
	 * object, not from a "models" array.
	 */
	public static void getDevInfoByCode(HashMap<String, String> params, final Handler handler) {
		if (null != params) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_CHECK, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					try {
						if (Response.isSuccessful(response)) {
							message.what = GET_DEV_CHECK_SUCC;
							JSONObject jsonObject = new JSONObject(response.getResponseString());
							// A fresh bean parses the top-level object; a JSONException from it
							// reports GET_DEV_CHECK_FAIL with the localized format-error text.
							DevCheckBean checkBean = new DevCheckBean();
							message.obj = checkBean.paser(jsonObject);
						} else {
							message.what = GET_DEV_CHECK_FAIL;
							message.obj = response.getErrorMessage();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						message.what = GET_DEV_CHECK_FAIL;
						message.obj = MainApp.getInstance().getResources().getString(R.string.server_data_format_wrong);
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}
	}

	/**
	 * Fetches the router MAC list; background changes only the failure code, so a handler can
	 * ignore failures of refreshes it started itself while success uses the same code either way.
	 */
	public static void getRouterMacsList(HashMap<String, String> params, final Handler handler, final boolean background) {
		if (null != params) {
			params.put("sessionKey", Session.getInstance(MainApp.getInstance()).getToKen());
			RequestParams requestParams = null;
			try {
				requestParams = AsyncHttpHelp.buildRequestParams(params, METHOD_DEV_ROUTER_MACS_FIND, null);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				requestParams = new RequestParams();
			}
			AsyncHttpHelp.post(false, ServerConfig.backupApiUrl, requestParams, new ResponseCallback() {

				@Override
				public void OnResponseCallback(Response response) {
					Message message = new Message();
					try {
						if (Response.isSuccessful(response)) {
							message.what = GET_DEV_ROUTER_MACS_SUCC;
							JSONObject jsonObject = new JSONObject(response.getResponseString());
							// RouterMacsBean.paserList reads the whole reply object; any
							// JSONException it throws goes to the catch below, which applies the
							// same background choice.
							message.obj = RouterMacsBean.paserList(jsonObject);
						} else {
							if (!background) {
								message.what = GET_DEV_ROUTER_MACS_FAIL;
							} else {
								message.what = GET_DEV_ROUTER_MACS_FAIL_BG;
							}
							message.obj = response.getErrorMessage();
						}
					} catch (JSONException e) {
						e.printStackTrace();
						// Parse failures follow the same rule as server failures:
						// GET_DEV_ROUTER_MACS_FAIL_BG when background is true,
						// GET_DEV_ROUTER_MACS_FAIL otherwise.
						if (!background) {
							message.what = GET_DEV_ROUTER_MACS_FAIL;
						} else {
							message.what = GET_DEV_ROUTER_MACS_FAIL_BG;
						}
						message.obj = MainApp.getInstance().getResources().getString(R.string.server_data_format_wrong);
					}

					if (null != handler) {
						handler.sendMessage(message);
					}

				}
			});
		}
	}

}
