/*
 * Checks the network two ways. isNetworkAvailable asks the system for an active, connected network
 * and sends no traffic. isNetworkRealAvailable opens a TCP connection to the host of
 * ServerConfig.apiUrl and closes the socket on either outcome.
 */
package com.cytero.sh.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.util.Logger;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * Network state checks.
 */
public class AndroidHttpHelp {

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager counts the same as no active network, so the method
		// returns false instead of failing.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * Blocking; connects to the API server. 0 means it is reachable, -1 that it is not.
	 */
	public static int isNetworkRealAvailable() {
		Socket socket = new Socket();
		try {
			URL url = new URL(ServerConfig.apiUrl);
			// A URL with no port gives -1 from getPort, so the scheme default is used, such as 443
			// for https; the connect waits at most 5000 ms.
			socket.connect(new InetSocketAddress(url.getHost(), url.getPort() < 0 ? url.getDefaultPort() : url.getPort()), 5000);
			return 0;
		} catch (Exception e) {
			Logger.warning("network check failed " + e);
			return -1;
		} finally {
			try {
				socket.close();
			} catch (Exception e) {
			}
		}
	}
}
