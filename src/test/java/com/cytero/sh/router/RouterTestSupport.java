package com.cytero.sh.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import com.cytero.sh.activity.HomeLauncherActivity;
import com.cytero.sh.callback.ResponseCallback;
import com.cytero.sh.config.ServerConfig;
import com.cytero.sh.http.AsyncHttpHelp;
import com.cytero.sh.http.CyteroHttpUtils;
import com.cytero.sh.http.Response;
import com.cytero.sh.util.CustomDialog;
import com.loopj.android.http.RequestParams;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import backend.StubServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/** Signs a new user in on the backend stand-in and puts the phone on a router's Wi-Fi. */
public final class RouterTestSupport {
	private static int phones = 0;

	/** Registers and logs in a new phone through the app's request helpers. */
	public static void login() throws Exception {
		// Eleven digits, e.g. 13700000001; ServicesTest uses 1380000, so the two never register
		// the same phone.
		String phone = "1370000" + String.format("%04d", ++phones);
		Map<String, String> map = new HashMap<String, String>();
		map.put("userPhone", phone);
		map.put("type", "1");
		post(AsyncHttpHelp.buildRequestParams(map, "jiuwu.user.cytero.usercode.find", null));
		// Only phone, type and the code below carry on into the verify request.
		map.remove("method");
		map.remove("sign");
		// The code the stub backend issued for this phone.
		map.put("code", StubServer.code(phone));
		post(AsyncHttpHelp.buildRequestParams(map, "jiuwu.user.cytero.verify", null));
		map = new HashMap<String, String>();
		map.put("phone", phone);
		map.put("pwd", "pw123456");
		post(AsyncHttpHelp.buildRequestParams(map, "jiuwu.user.cytero.register", null));
		final List<Message> replies = new ArrayList<Message>();
		CyteroHttpUtils.login(phone, "pw123456", new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The looper recycles msg once handleMessage returns, so a copy is kept.
				replies.add(Message.obtain(msg));
			}
		});
		waitFor(() -> !replies.isEmpty());
		assertEquals(CyteroHttpUtils.LOGIN_SUCCESS, replies.get(0).what);
	}

	/** Joins the router's Wi-Fi (BSSID = mac), whose DHCP gateway is this machine. */
	public static void joinRouterWifi(String mac) {
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = ShadowWifiInfo.newInstance();
		// A colon after each pair but the last: "a1b2c3d4e5ff" becomes "a1:b2:c3:d4:e5:ff".
		shadowOf(info).setBSSID(mac.replaceAll("(..)(?!$)", "$1:"));
		// The SSID the router screens look for: "CyteroWiFi_" plus the last six MAC digits,
		// upper-cased.
		shadowOf(info).setSSID("CyteroWiFi_" + mac.substring(6).toUpperCase());
		shadowOf(wifi).setConnectionInfo(info);
		setGateway(0x0100007F); // 127.0.0.1, first octet in the lowest byte
	}

	/** Sets the phone's DHCP gateway, first octet in the lowest byte. */
	public static void setGateway(int gateway) {
		WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
		DhcpInfo dhcp = new DhcpInfo();
		dhcp.gateway = gateway;
		shadowOf(wifi).setDhcpInfo(dhcp);
	}

	/** The next screen opened, passing over the launcher MainApp opens from a new version's first screen. */
	public static Intent nextStarted(Activity from) {
		Intent i;
		// Each call pops one intent; null once none are left.
		do
			i = shadowOf(from).getNextStartedActivity();
		while (i != null && i.getComponent() != null && HomeLauncherActivity.class.getName().equals(i.getComponent().getClassName()));
		return i;
	}

	public static CustomDialog latestDialog() {
		return (CustomDialog) ShadowDialog.getLatestDialog();
	}

	private static void post(RequestParams params) throws Exception {
		final Response[] reply = new Response[1];
		AsyncHttpHelp.post(false, ServerConfig.apiUrl, params, new ResponseCallback() {
			@Override
			public void OnResponseCallback(Response response) {
				reply[0] = response;
			}
		});
		waitFor(() -> reply[0] != null);
		// Every setup request must succeed, or the test stops here.
		assertTrue(Response.isSuccessful(reply[0]));
	}

	/** Runs the main looper until done, at most 15 s. */
	public static void waitFor(Callable<Boolean> done) throws Exception {
		// Each poll idles the main looper so callbacks posted from worker threads run; the check
		// runs once more past the deadline so the assertion reports the final state.
		for (long end = System.currentTimeMillis() + 15000; !done.call() && System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done.call());
	}
}
