/*
 * Holds the API endpoint URLs and the external storage folder path used by the app. The URL fields
 * are static finals filled when the class is first loaded, so each resolves once per process. A
 * non-empty cytero.server system property overrides every one; otherwise MainApp.isTestVersion()
 * picks a test host or the production host.
 */
package com.cytero.sh.config;

import android.os.Environment;

import com.cytero.app.MainApp;

import java.io.File;

public class ServerConfig {

	/**
	 * External storage root plus a Vendor folder, ending in a separator so file names can be
	 * appended directly.
	 */
	public static final String storageDir = android.os.Environment
			.getExternalStorageDirectory() + File.separator + "Vendor"
			+ File.separator;
	/** * API * */
	public static final String apiUrl = httpApiUrl();
	public static final String secureApiUrl = httpsApiUrl();
	// ========================================================================
	public static final String backupApiUrl = backupHttpApiUrl();
	public static final String backupSecureApiUrl = backupHttpsApiUrl();
	/**
	 * The user API uses the plain http URL, while registration uses the https one.
	 */
	public static final String userApiUrl = httpApiUrl();
	public static final String registerApiUrl = httpsApiUrl();

	/**
	 * The system property cytero.server (a base URL such as http://127.0.0.1:8080) points every
	 * API URL at that server; unset, the URLs below stay.
	 */
	private static String server(String url) {
		String base = System.getProperty("cytero.server");
		// Null and empty both count as unset; a set base gets the router path appended, so the
		// http and https fields end up equal.
		return base == null || base.length() == 0 ? url : base + "/forward/api/rest/router";
	}

	public static String httpApiUrl() {
		return server(MainApp.isTestVersion() ? "http://192.168.1.16:8080/forward/api/rest/router" : "http://openapi.vendor.example/forward/api/rest/router");
	}

	public static String httpsApiUrl() {
		return server(MainApp.isTestVersion() ? "https://192.168.1.16/forward/api/rest/router" : "https://openapi.vendor.example/forward/api/rest/router");
	}
	// ========================================================================
	public static String backupHttpApiUrl() {
		return server(MainApp.isTestVersion() ? "http://192.168.1.16:8080/forward/api/rest/router" : "http://openapi.vendor.example/forward/api/rest/router");
	}

	public static String backupHttpsApiUrl() {
		return server(MainApp.isTestVersion() ? "https://192.168.1.16/forward/api/rest/router" : "https://openapi.vendor.example/forward/api/rest/router");
	}
	// ========================================================================

}
