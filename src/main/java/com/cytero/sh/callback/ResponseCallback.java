package com.cytero.sh.callback;

import com.cytero.sh.http.Response;

/**
 * Receives the parsed reply of an HTTP request.
 */
public interface ResponseCallback {

	/**
	 * The name starts with a capital letter; implementations must use the same spelling.
	 */
	void OnResponseCallback(Response response);
}
