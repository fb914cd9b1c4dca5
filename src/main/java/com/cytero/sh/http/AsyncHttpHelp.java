/*
 * Signs request parameters and posts them asynchronously through two shared loopj clients, turning
 * every outcome into a Response handed to a ResponseCallback. Callers build parameters with
 * buildRequestParams, then call post, which routes to the 60-second file client or the 30-second
 * general client. Both routes map cancel, failure and success onto Response status codes in the
 * same way. downloadFile works on its own: it fetches a PNG or JPEG, re-encodes it as JPEG into a
 * file and fires a no-argument callback.
 */
package com.cytero.sh.http;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cytero.app.MainApp;
import com.cytero.app.R;
import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.util.Logger;
import com.cytero.sh.util.Signer;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.conn.ConnectTimeoutException;

public class AsyncHttpHelp {
	/**
	 * Used for ordinary requests; the last two arguments set the HTTP and HTTPS ports to 80 and
	 * 443.
	 */
	private static AsyncHttpClient mClient = new AsyncHttpClient(false, 80, 443);
	/**
	 * Used only by doFileHttpRequest, so file requests get the longer timeout without changing
	 * other requests.
	 */
	private static AsyncHttpClient mFileClient = new AsyncHttpClient(false, 80, 443);

	static {
		// Timeouts are in milliseconds: 30 s here and 60 s for the file client.
		mClient.setTimeout(30 * 1000);
		mFileClient.setTimeout(1000 * 60);
	}

	/**
	 * Writes into the caller's signParams map, which therefore must not be null. It adds the four
	 * fixed fields, signs a copy and then adds "sign", so the signature never covers itself.
	 * Finally it copies every entry into params, creating a new RequestParams when params is null.
	 */
	public static RequestParams buildRequestParams(Map<String, String> signParams, String methodName, RequestParams params) throws UnsupportedEncodingException, FileNotFoundException {
		if (params == null)
			params = new RequestParams();
		signParams.put("method", methodName);
		signParams.put("appKey", "YOUR_APP_KEY");
		signParams.put("ver", "1.0");
		signParams.put("format", "json");
		// The TreeMap orders keys alphabetically, so the signature input does not depend on the
		// caller's map order.
		String sign = Signer.sign(new TreeMap<String, String>(signParams), "YOUR_APP_SECRET");
		signParams.put("sign", sign);
		if (signParams != null) {
			StringBuffer par = new StringBuffer();
			for (Map.Entry<String, String> entry : signParams.entrySet()) {
				params.put(entry.getKey(), entry.getValue());

				// only parameter names are logged, values may hold credentials
				par.append("&" + entry.getKey());

			}
			Logger.warning("par----:" + par.toString());
			return params;
		} else {
			return params;
		}
	}

	public interface DownloadFinishCallBack {
		public void OnResponseCallback();
	}

	public interface HttpResponseForNetCallBack {
		public void OnResponseCallback(ResponseForNet response);
	}

	/**
	 * Handles results the same way as doHttpRequest, but runs on the file client with its
	 * 60-second timeout.
	 */
	public static void doFileHttpRequest(String url, RequestParams params, final ResponseCallback callback) {
		mFileClient.post(url, params, new TextHttpResponseHandler() {
			@Override
			public void onFinish() {
			}

			@Override
			public void onCancel() {
				// 300 equals Response.CANCEL; the body is empty, so the Response holds no parsed
				// JSON.
				Response response = Response.newInstance("", 300, MainApp.getInstance().getResources().getString(R.string.http_error_cancel));
				if (callback != null) {
					callback.OnResponseCallback(response);
				}
			}

			@Override
			public void onFailure(int stateCode, org.apache.http.Header[] headers, String responseString, Throwable ex) {
				// The status starts as -100 (Response.ENETUNREACH) and becomes TIMEOUT (-200) only
				// for a connect timeout. Any other failure keeps -100, and its body is only
				// logged.
				Response response = Response.newInstance("", -100, MainApp.getInstance().getResources().getString(R.string.http_disconnected));
				if (ex != null && ex instanceof ConnectTimeoutException) {
					response.setResponseStatus(Response.TIMEOUT);
					response.setErrorMessage(MainApp.getInstance().getString(R.string.http_error_timeout));

				}
				if (response != null) {
					Logger.warning("result----:" + responseString);
				}

				if (callback != null) {
					callback.OnResponseCallback(response);
				}
			}

			@Override
			public void onSuccess(int stateCode, Header[] responseHeader, String responseString) {
				// Passing 200 first makes Response.newInstance parse the body; any other success
				// code then overwrites the status with NORESPONSE (400).
				Response response = Response.newInstance(responseString, 200, "");
				if (stateCode != 200) {
					response.setErrorMessage(MainApp.getInstance().getResources().getString(R.string.http_error_status));
					response.setResponseStatus(Response.NORESPONSE);
				}
				if (response != null) {
					Logger.warning("result----:" + responseString);
				}
				if (callback != null) {
					callback.OnResponseCallback(response);
				}
			}
		});

	}

	/**
	 * Runs on the 30-second client. Every outcome reaches callback as a non-null Response; with a
	 * null callback the result is dropped.
	 */
	public static void doHttpRequest(String url, RequestParams params, final ResponseCallback callback) {
		mClient.post(url, params, new TextHttpResponseHandler() {

			@Override
			public void onFinish() {
			}

			@Override
			public void onCancel() {
				Response response = Response.newInstance("", 300, MainApp.getInstance().getResources().getString(R.string.http_error_cancel));
				if (callback != null) {
					callback.OnResponseCallback(response);
				}
			}

			@Override
			public void onFailure(int stateCode, org.apache.http.Header[] headers, String responseString, Throwable ex) {
				Response response = Response.newInstance("", -100, MainApp.getInstance().getResources().getString(R.string.http_disconnected));
				if (ex != null && ex instanceof ConnectTimeoutException) {
					response.setResponseStatus(Response.TIMEOUT);
					response.setErrorMessage(MainApp.getInstance().getString(R.string.http_error_timeout));

				}
				if (response != null) {
					Logger.warning("result----:" + responseString);
				}

				if (callback != null) {
					callback.OnResponseCallback(response);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] responseHeader, String responseString) {
				Response response = Response.newInstance(responseString, 200, "");
				// Example: a 2xx reply other than 200 with a valid body ends with status 400 and
				// the http_error_status text, so Response.isSuccessful returns false.
				if (statusCode != 200) {
					response.setErrorMessage(MainApp.getInstance().getResources().getString(R.string.http_error_status));
					response.setResponseStatus(Response.NORESPONSE);
				}
				if (response != null) {
					Logger.warning("result----:" + responseString);
				}
				if (callback != null) {
					callback.OnResponseCallback(response);
				}
			}

		});
	}

	/**
	 * Creates a new client for each call. Only image/png and image/jpeg replies are accepted. The
	 * callback runs only after the file is written; a failed request, an undecodable body or an
	 * IOException reports nothing.
	 */
	public static void downloadFile(String download_url, final File saveFile, final DownloadFinishCallBack callback) {
		AsyncHttpClient client = new AsyncHttpClient();
		String[] allowedTypes = new String[] { "image/png", "image/jpeg" };
		client.get(download_url, new BinaryHttpResponseHandler(allowedTypes) {
			@Override
			public void onRetry(int retryNo) {
				super.onRetry(retryNo);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] imageData) {
				// decodeByteArray returns null when the bytes cannot be decoded; that counts as a
				// failed download.
				Bitmap bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
				if (bitmap == null) {
					return;
				}
				// The file is always written as JPEG at quality 100, even when the server sent a
				// PNG.
				Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
				try {
					if (saveFile.exists()) {
						saveFile.delete();
					}
					saveFile.createNewFile();
					OutputStream stream = new FileOutputStream(saveFile);
					bitmap.compress(format, 100, stream);
					stream.close();
					// Reached only when compress and close did not throw.
					callback.OnResponseCallback();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] imageData, Throwable error) {
			}
		});
	}

	/**
	 * Returns true both for a null map and for an empty one.
	 */
	private static boolean isNull(Map<?, ?> map) {
		return null == map || map.size() == 0;
	}

	/**
	 * isFile chooses the 60-second client; both routes deliver results through the same callback
	 * contract.
	 */
	public static void post(boolean isFile, String url, RequestParams params, final ResponseCallback callback) {
		if (isFile) {
			doFileHttpRequest(url, params, callback);
		} else {
			doHttpRequest(url, params, callback);
		}
	}
}
