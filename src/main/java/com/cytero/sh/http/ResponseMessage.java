/*
 * Turns an Apache HttpResponse, or a bare failure message, into one result object holding a
 * status, error text, raw body, parsed JSON and headers. The factory methods are the only way to
 * build one. They first set responseStatus from the HTTP status line. For HTTP 200 they then
 * overwrite it with the body's own code fields, so callers read a single number. The static checks
 * isSuccessful, needRefreshOrLogin and isNetError test that number and whether JSON parsing got
 * through.
 */
package com.cytero.sh.http;

import android.text.TextUtils;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.util.MiscUtils;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

public class ResponseMessage {
    /**
     * Sentinel status for "no response at all", set apart from HTTP status codes by being
     * negative.
     */
    public static final int NETWORK_ERROR = -100;
    public static final int OK = 200;
    private String errorMsg;
    private Header[] headers;
    private JSONObject jsonObject;
    private String message;
    private String responseJSON;
    private int responseStatus;

    private ResponseMessage() {
    }

    /**
     * True only when a body was parsed without error, because the factory clears jsonObject on any
     * exception thrown while parsing.
     */
    public static boolean hasRresponseMsg(ResponseMessage responseMsg) {
        return (responseMsg != null) && responseMsg.jsonObject != null;
    }

    public static boolean isSuccessful(ResponseMessage responseMsg) {
        return hasRresponseMsg(responseMsg) && responseMsg.getResponseStatus() == OK;
    }

    /**
     * Tests the final status, so a 401 counts whether it came from the HTTP status line or from a
     * body code.
     */
    public static boolean needRefreshOrLogin(ResponseMessage responseMsg) {
        return (responseMsg != null) && responseMsg.getResponseStatus() == 401;
    }

    /**
     * Builds a failure with no HTTP exchange; a null or empty message falls back to the app's
     * default network-error string.
     */
    public static ResponseMessage newInstance(String message) {
        ResponseMessage rm = new ResponseMessage();
        rm.responseStatus = NETWORK_ERROR;
        if (TextUtils.isEmpty(message)) {
            rm.errorMsg = MainApp.getInstance().getString(R.string.string_response_code_neterror);
        } else {
            rm.errorMsg = message;
        }
        return rm;
    }

    public static ResponseMessage newInstance(HttpResponse response) {
        return newInstance(response, "utf-8");
    }

    public static ResponseMessage newInstance(HttpResponse response, String encodeType) {
        // Holds OK, the value that a body code of 0 or "ok" is mapped back to.
        int statusCode = OK;
        ResponseMessage rm = new ResponseMessage();
        if (response == null || response.getStatusLine() == null) {
            rm.responseStatus = NETWORK_ERROR;
            rm.errorMsg = MainApp.getInstance().getString(R.string.string_response_code_neterror);
        } else {
            rm.responseStatus = response.getStatusLine().getStatusCode();
            rm.responseJSON = "";
            // For non-200 replies the body is never read, so jsonObject stays null and
            // responseJSON stays empty; errorMsg is formatted from the status code and protocol
            // version.
            if (rm.responseStatus != OK) {
                rm.errorMsg = MainApp.getInstance().getString(R.string.string_response_code_default_error, Integer.valueOf(rm.responseStatus), response.getStatusLine().getProtocolVersion());
            } else {
                try {
                    // Headers are kept only for 200 replies.
                    rm.headers = response.getAllHeaders();
                    rm.responseJSON = EntityUtils.toString(response.getEntity(), encodeType);
                    rm.jsonObject = new JSONObject(rm.responseJSON);
                    // getString throws when "code" or "msg" is absent; the catch then clears
                    // jsonObject, so isSuccessful returns false.
                    String reStatus = rm.jsonObject.getString("code");
                    rm.message = rm.jsonObject.getString("msg");
                    Integer num = null;
                    try {
                        num = Integer.valueOf(reStatus);
                    } catch (NumberFormatException e) {
                    }
                    // A numeric top-level code replaces the HTTP status; a non-numeric one leaves
                    // it at 200 for now.
                    if (num != null) {
                        rm.responseStatus = num;
                    }
                    // optJSONObject gives null when "error" or "status" is missing; a body with
                    // neither keeps the top-level code.
                    JSONObject errorObj = rm.jsonObject.optJSONObject("error");
                    // An error object takes precedence over a status object. Either one overrides
                    // reStatus and supplies errorMsg, and getString throws if its code or message
                    // is missing.
                    if (errorObj != null) {
                        reStatus = errorObj.getString("code");
                        rm.errorMsg = errorObj.getString("message");
                    } else {
                        JSONObject statusObj = rm.jsonObject.optJSONObject("status");
                        if (statusObj != null) {
                            reStatus = statusObj.getString("code");
                            rm.errorMsg = statusObj.getString("message");
                        }
                    }
                    if (reStatus != null) {
                        // The "ok" test runs before Integer.parseInt, so "ok" maps to OK; any other
                        // non-numeric code throws and lands in the catch below.
                        if ("ok".equalsIgnoreCase(reStatus) || Integer.parseInt(reStatus) == 0) {
                            // Example: {"code":"0","msg":"done"} first sets responseStatus to 0,
                            // then reStatus "0" parses to 0 and this line resets it to 200.
                            rm.responseStatus = statusCode;
                        } else {
                            // A non-zero code, such as "401" inside an error object, becomes the
                            // status, which needRefreshOrLogin then reports.
                            rm.responseStatus = Integer.parseInt(reStatus);
                        }
                    }
                } catch (Exception e) {
                    // Example: code "E1" with no error or status object leaves responseStatus at
                    // 200, then parseInt throws and jsonObject is nulled here. isSuccessful is
                    // then false although getResponseStatus still reports 200.
                    e.printStackTrace();
                    rm.jsonObject = null;
                }
            }
        }

        return rm;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public Header[] getHeaders() {
        return this.headers;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the parsed object, not the raw string; it is null on network error, on a non-200
     * reply or after any parse failure.
     */
    public JSONObject getResponseJSON() {
        return this.jsonObject;
    }

    public int getResponseStatus() {
        return this.responseStatus;
    }

    /**
     * Raw body text; empty for non-200 replies and null when no response arrived.
     */
    public String getResponseString() {
        return this.responseJSON;
    }

    public boolean isNetError() {
        return NETWORK_ERROR == this.responseStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ResponseMessage [responseStatus=" + this.responseStatus + ", responseJSON=" + MiscUtils.prettyPrintJson(this.responseJSON) + "]";
    }
}
