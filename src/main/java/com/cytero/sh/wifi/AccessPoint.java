/*
 * Holds one Wi-Fi network's SSID, security kind, saved network id and connection details, and
 * orders such entries. getSecurity maps a WifiConfiguration's allowed key management and WEP key
 * to one of the four SECURITY_ constants. compareWith ranks entries in this order: connected
 * (wifiInfo set), then seen (lastSeen not Integer.MAX_VALUE), then saved (networkId not
 * invalidNetworkId), and finally by SSID ignoring case. compareTo and equals both delegate to it,
 * and hashCode mixes the same aspects. invalidNetworkId is looked up by name through ReflectUtil,
 * with -1 passed in as well.
 */
package com.cytero.sh.wifi;

import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiConfiguration.KeyMgmt;
import android.net.wifi.WifiInfo;

import com.cytero.app.R;
import com.cytero.sh.util.ReflectUtil;

import java.util.Locale;

public class AccessPoint implements Comparable {
	// resource attribute ids
	public static final int[] STATE_ACCESS = { R.attr.state_current, };
	public static final int[] STATE_ACCESS_EMPTY = {};
	public static final int[] STATE_LOCK = { R.attr.state_free, };
	public static final int[] STATE_LOCK_EMPTY = {};

	/**
	 * These are the values getSecurity returns and the security field holds.
	 */
	public static final int SECURITY_NONE = 0, //
			SECURITY_WEP = 1, //
			SECURITY_PSK = 2, //
			SECURITY_EAP = 3;

	public String ssid;
	private String bssid;
	public int security;
	/**
	 * Integer.MAX_VALUE marks an entry as not visible for compareWith and hashCode.
	 */
	private int lastSeen;
	/**
	 * Equal to invalidNetworkId means the entry counts as unregistered in compareWith.
	 */
	public int networkId;
	private NetworkInfo.DetailedState detailedState;
	private WifiInfo wifiInfo;

	public static final int invalidNetworkId = ReflectUtil.getStaticFieldValue("INVALID_NETWORK_ID", WifiConfiguration.class, -1).intValue();

	public static int getSecurity(WifiConfiguration config) {
		int s = SECURITY_NONE;
		// PSK is tested first, so a configuration allowing both WPA_PSK and WPA_EAP counts as
		// SECURITY_PSK.
		if (config.allowedKeyManagement.get(KeyMgmt.WPA_PSK)) {
			s = SECURITY_PSK;
		} else if (config.allowedKeyManagement.get(KeyMgmt.WPA_EAP) || config.allowedKeyManagement.get(KeyMgmt.IEEE8021X)) {
			s = SECURITY_EAP;
		} else {
			// With no PSK or EAP key management, only a non-null first WEP key makes it
			// SECURITY_WEP.
			s = (config.wepKeys[0] != null) ? SECURITY_WEP : SECURITY_NONE;
		}
		return s;
	}

	/**
	 * @return <0 mean "this" higher than ap
	 */
	public int compareWith(AccessPoint ap) {
		int ret = -1;

		// Connected higher than not connected
		boolean connected, otherConnected;
		connected = wifiInfo != null;
		otherConnected = ap.wifiInfo != null;
		// A connected entry against an unconnected one gives -1, so an ascending sort puts it
		// first whatever the other flags or SSIDs are.
		if (connected && !otherConnected) {
			ret = -1;
		} else if (!connected && otherConnected) {
			ret = 1;
		// Visible higher than invisible
		} else if (lastSeen != Integer.MAX_VALUE && ap.lastSeen == Integer.MAX_VALUE) {
			return -1;
		} else if (lastSeen == Integer.MAX_VALUE && ap.lastSeen != Integer.MAX_VALUE) {
			return 1;
		// Registered higher than unregistered
		} else if (networkId != invalidNetworkId && ap.networkId == invalidNetworkId) {
			return -1;
		} else if (networkId == invalidNetworkId && ap.networkId != invalidNetworkId) {
			return 1;
		} else {
			// Reached only when all three flags match, e.g. "Home" against "home" gives 0, which
			// also makes equals true.
			ret = ssid.compareToIgnoreCase(ap.ssid);
		}
		return ret;
	}

	@Override
	public int compareTo(Object another) {
		return compareWith((AccessPoint) another);
	}

	@Override
	public boolean equals(Object other) {
		if(!(other instanceof AccessPoint))
			return false;
		return compareWith((AccessPoint)other)==0;
	}

	@Override
	public int hashCode() {
		// Only what compareWith looks at: connected, visible, saved and the SSID ignoring case.
		int hashCode = 0;
		if (wifiInfo != null) hashCode += 13;
		if (lastSeen != Integer.MAX_VALUE) hashCode += 19;
		if (networkId != invalidNetworkId) hashCode += 23;
		hashCode += 29 * ssid.toLowerCase(Locale.ROOT).hashCode();
		return hashCode;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("AccessPoint [").append("ssid=").append(ssid).append(", security=").append(security)
		.append(", networkId=").append(networkId).append(", bssid=")
		.append(bssid).append(", mState=").append(detailedState).append("]");
		return builder.toString();
	}

}
