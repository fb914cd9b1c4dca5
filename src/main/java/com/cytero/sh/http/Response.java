/*
 * Wraps one HTTP outcome: a status code, the raw body and, for status 200, the parsed envelope
 * with errInfoList, errorCount and successCount. newInstance is the only way to build one. It
 * copies the first error's description, code and pkInfo into the object, and schedules an IM
 * logout for one error code paired with pkInfo "sessionKey". The static checks build on each
 * other: hasRresponseMsg needs parsed JSON, and isSuccessful also needs status 200, no errors and
 * at least one success.
 */
package com.cytero.sh.http;

import android.os.Handler;
import android.text.TextUtils;

import com.cytero.sh.connection.ImManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.ParseException;

/**
 * 网络请求返回的消息
 */

public class Response {

	/**
	 * -100 marks a connection failure, -200 a connect timeout and 300 a cancelled request.
	 */
	public static final int SUCCESS = 200;
	public static final int NORESPONSE = 400;
	public static final int ENETUNREACH = -100;
	public static final int TIMEOUT = -200;
	public static final int NETNULL = 999 ;
	public static final int CANCEL = 300;
	
	private String responseJSON ;
	private int responseStatus;
	/**
	 * Set only when the status was 200 at construction and the body parsed; otherwise it stays
	 * null.
	 */
	private JsonObject jsonObject ;
	

	private List<ErrDetailInfo> errInfoList ;
	private int successCount = 0;
	private int errorCount = 0 ;
    private String errorMessage = "";   
    private String pkInfo = "";
    private String errorCode = "";

	/**
	 * 网络请求返回的消息
	 */
	private Response(){
		
	}
	
	/**
	 * 判断response解析成功,注意,只有和服务器交互正常才返回true,返回true不表示业务处理成功
	 * 
	 * @param  response
	 * @return true  response解析成功, false response解析失败
	 */
	public static boolean hasRresponseMsg(Response response){
		if(response == null)
			return false;
		else
			return null != response.getResponseJSON();
	}
	
	/**
	 * 及考虑客户端,又考虑服务端
	 * 服务器返回200.并且解析数据正确,没有错误记录
	 * 注意:业务处理成功,才返回true,其他情况返回false
	 * @param response
	 * @return
	 */
	public static boolean isSuccessful(Response response){
		// Example: {"successCount":1,"errorCount":0} passes. {"successCount":0,"errorCount":0}
		// fails, and so does a body missing successCount, since the count stays 0.
		boolean  success =  hasRresponseMsg(response)
				            &&response.getResponseStatus() == SUCCESS 
				            &&response.getErrorCount() <= 0
				            &&response.getSuccessCount() > 0;
		return success;
	}
	/**
	 * 判断是否需要刷新token,或者跳转到login界面
	 * @param response
	 * @return
	 */
	public static boolean needRefreshOrLogin(Response response){

		return response != null 
				&& response.getResponseStatus() ==401;
	}
	
	/**
	 * 根据json串生成Response对象
	 * 
	 * @param JSON
	 * @return
	 */
	public static Response newInstance(String JSON ,int responseStatus,String errorMessage) {
		Response response = new Response();
		response.responseStatus = responseStatus ;
		response.errorMessage = errorMessage ;
		// A non-200 response keeps an empty body string and a null jsonObject, whatever JSON was
		// passed in.
		response.responseJSON = "";
		if(response.responseStatus == SUCCESS){
			try{
				
				response.responseJSON = JSON;
				response.jsonObject =  new JsonParser().parse(response.responseJSON).getAsJsonObject();
				// Gson yields null for a missing errInfoList, which skips the error-copy branch.
				response.errInfoList = new Gson().fromJson(response.jsonObject.get("errInfoList"), new TypeToken<List<ErrDetailInfo>>(){}.getType());
				// A missing count field makes get return null and throws NullPointerException,
				// which is caught below. Fields set earlier keep their values, so jsonObject may
				// be set while both counts stay 0.
				response.errorCount = response.jsonObject.get("errorCount").getAsInt();
				response.successCount = response.jsonObject.get("successCount").getAsInt();
				
				if(response.errInfoList != null && response.errInfoList.size() > 0){
					ErrDetailInfo errorDetailInfo = response.errInfoList.get(0) ;
					if(errorDetailInfo != null && errorDetailInfo.getErrorDes() != null){
						response.errorMessage = errorDetailInfo.getErrorDes();
					}
					if (errorDetailInfo != null && errorDetailInfo.getErrorCode() != null) {
						response.errorCode = errorDetailInfo.getErrorCode();
					}
					
					if (errorDetailInfo != null && errorDetailInfo.getPkInfo()!=null) {
						response.pkInfo = errorDetailInfo.getPkInfo();
					}
					
					if (!TextUtils.isEmpty(response.pkInfo) && !TextUtils.isEmpty(response.errorCode)
							&& Response.LOGOUT_ERRORCODE.equalsIgnoreCase(response.errorCode)
							&& Response.LOGOUT_PKINFO.equalsIgnoreCase(response.pkInfo)) {//logout
						
						// new Handler() binds to the calling thread's Looper, so this branch needs
						// a Looper thread. The logout runs at least 500 ms later, after the
						// current call returns.
						new Handler().postDelayed(new Runnable() {
							
							@Override
							public void run() {
								ImManager.logout();
							}
						}, 500);
					}
				} 
			}catch (NumberFormatException e) {
				// Parse errors are only printed; the Response is still returned with whatever
				// fields were already set.
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (NullPointerException e) {
				e.printStackTrace();
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (JsonParseException e) {
				e.printStackTrace();
			} 
		}
		return response;
	}

	
	public String getErrorMessage() {
		return errorMessage;
	}
	
	public <D> D parseTo(Class<D> returnModelClass) {
        Gson gson = new Gson();
        // Parses the raw body string, not jsonObject.
        return (D)gson.fromJson(responseJSON, returnModelClass);
    }
	
	public <D> D parseTo(Type returnModelType) {
        Gson gson = new Gson();
        return (D)gson.fromJson(responseJSON, returnModelType);
    }
	/**
	 * 判断是否为网络异常
	 * @return
	 */
	public boolean isNetError(){
		// Only -100 counts, so a timeout (-200) or a cancel (300) returns false.
		return ENETUNREACH == responseStatus;
	}
	public List<ErrDetailInfo> getErrInfoList() {
		return errInfoList;
	}
	public int getSuccessCount() {
		return successCount;
	}
	public int getErrorCount() {
		return errorCount;
	}
	
	public int getResponseStatus() {
		return responseStatus;
	}

	public String getResponseString() {
		return responseJSON;
	}
	
	public void setResponseStatus(int responseStatus) {
		this.responseStatus = responseStatus;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public JsonObject getResponseJSON() {
		return jsonObject;
	}
	public String getPkInfo() {
		return pkInfo;
	}

	public void setPkInfo(String pkInfo) {
		this.pkInfo = pkInfo;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	@Override
	public String toString() {
		return "ResponseMessage [responseStatus=" + responseStatus
				+ ", responseJSON=" + responseJSON + "]";
	}
	
	 private static final String LOGOUT_ERRORCODE = "jiuwu.system.param.error";
	 private static final String LOGOUT_PKINFO = "sessionKey";
}
