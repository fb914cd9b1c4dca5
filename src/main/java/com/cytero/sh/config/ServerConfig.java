package com.cytero.sh.config;

import android.os.Environment;

import com.cytero.app.MainApp;

import java.io.File;

public class ServerConfig {

	/**
	 * Resolved once at class load, so the "Vendor" folder under external storage stays fixed for
	 * the life of the process.
	 */
	public static final String storageDir = android.os.Environment
			.getExternalStorageDirectory() + File.separator + "Vendor"
			+ File.separator;
	/** * API * */
	public static final String apiUrl = httpApiUrl();
	/**
	 * Static finals are fixed when the class first loads; a later change to
	 * MainApp.isTestVersion() has no effect on these URLs until the process restarts.
	 */
	public static final String secureApiUrl = httpsApiUrl();
	// ========================================================================
	public static final String backupApiUrl = backupHttpApiUrl();
	public static final String backupSecureApiUrl = backupHttpsApiUrl();

	public static String httpApiUrl() {
		return MainApp.isTestVersion() ? "http://192.168.1.16:8080/forward/api/rest/router" : "http://openapi.vendor.example/forward/api/rest/router";
	}

	public static String httpsApiUrl() {
		return MainApp.isTestVersion() ? "https://192.168.1.16/forward/api/rest/router" : "https://openapi.vendor.example/forward/api/rest/router";
	}
	// ========================================================================
	public static String backupHttpApiUrl() {
		return MainApp.isTestVersion() ? "http://192.168.1.16:8080/forward/api/rest/router" : "http://openapi.vendor.example/forward/api/rest/router";
	}

	public static String backupHttpsApiUrl() {
		return MainApp.isTestVersion() ? "https://192.168.1.16/forward/api/rest/router" : "https://openapi.vendor.example/forward/api/rest/router";
	}
	// ========================================================================

}
