/*
 * Interprets a reply whose JSON envelope holds Code, Message and Data, and replaces the HTTP
 * status with the envelope's Code. A null body means a network error with the net_disconnected
 * text. Only a body that arrives with HTTP 200 is parsed, and Data is kept only when Code is also
 * 200.
 */
package com.cytero.sh.http;

import com.cytero.app.MainApp;
import com.cytero.app.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求返回的消息
 */

public class ResponseForNet {

	public static final int OK = 200;
	
	public static final int NO_OAUTH = 403;
	public static final int NO_PARAMETER = 423;
	public static final int NETWORK_ERROR = -100;

	public static final int WCF_FAIL = 600;
	
	private String responseJSON = "";
	private int responseStatus;
	private String errorMsg;
	
	private String message;//result of request
	private JSONObject jsonObject;
	private JSONObject dataJsonObject;
	
	/**
	 * Example: HTTP 200 with {"Code":403,"Message":"m"} gives status 403 (NO_OAUTH), message "m"
	 * and no Data. {"Code":200,"Data":{}} gives status 200 with dataJsonObject set.
	 */
	public static ResponseForNet newInstance(String JSON ,int responseStatus) {
		ResponseForNet responseForNet = new ResponseForNet();
		responseForNet.responseStatus = responseStatus ;
		// A null body overrides whatever status was passed in.
		if(JSON == null){
			responseForNet.responseStatus = NETWORK_ERROR;
			responseForNet.errorMsg = MainApp.getInstance().getString(R.string.net_disconnected);
		}else {
			// For any other HTTP status the body is ignored and responseJSON stays empty.
			if(responseForNet.responseStatus == OK){
				try{
					
					responseForNet.responseJSON = JSON;
						responseForNet.jsonObject =  new JSONObject(responseForNet.responseJSON);
				} catch (JSONException e) {
					// The status then stays 200 while responseJSON holds the raw text, so callers
					// must also check jsonObject.
					responseForNet.jsonObject = null;//解析失败!
					e.printStackTrace();
				}
				
				
				//判断jsonObject
				if(responseForNet.jsonObject != null){
					// optInt returns 0 when Code is missing or not a number, so such a reply ends
					// with status 0.
					responseForNet.responseStatus = responseForNet.jsonObject.optInt("Code");
					responseForNet.message = responseForNet.jsonObject.optString("Message");
					if(responseForNet.responseStatus == OK){
						responseForNet.dataJsonObject = responseForNet.jsonObject.optJSONObject("Data");
					}
				}
				
			}
		}
		return responseForNet;
	}

	public int getResponseStatus() {
		return responseStatus;
	}

	public String getResponseJSON() {
		return responseJSON;
	}

	public void setResponseJSON(String responseJSON) {
		this.responseJSON = responseJSON;
	}

	public void setResponseStatus(int responseStatus) {
		this.responseStatus = responseStatus;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}


	public JSONObject getJsonObject() {
		return jsonObject;
	}

	public void setJsonObject(JSONObject jsonObject) {
		this.jsonObject = jsonObject;
	}

	

	public JSONObject getDataJsonObject() {
		return dataJsonObject;
	}

	public void setDataJsonObject(JSONObject dataJsonObject) {
		this.dataJsonObject = dataJsonObject;
	}

	@Override
	public String toString() {
		return "ResponseForNet [responseStatus=" + responseStatus
				+ ", responseJSON=" + responseJSON + ", errorMsg=" + errorMsg
				+ ", message=" + message + ", jsonObject=" + jsonObject + "]";
	}

	
}
