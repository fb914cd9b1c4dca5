/*
 * A Robolectric shadow of ApplicationPackageManager that adds a signing certificate to package
 * info when the caller asks for signatures and none are present. It defers every lookup to the
 * parent shadow first and changes only getPackageInfo.
 */
package com.cytero.sh.accounts;

import android.app.ApplicationPackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplicationPackageManager;

/**
 * The host's part that Robolectric leaves out: an installed package always has a signing
 * certificate. This one is a self-signed certificate made for this purpose (any one will do).
 */
@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
public class SignedPackageShadow extends ShadowApplicationPackageManager {
	/**
	 * Hex text handed to android.content.pm.Signature(String). This class only checks that a
	 * signature exists and never reads the certificate's contents.
	 */
	static final String CERT = ""
			+ "308201363081dda00302010202081c0f50db7f55e2bd300a06082a8648ce3d040302300f310d300b0603550403130448"
			+ "6f73743020170d3236313231323230323232365a180f32303534303432393230323232365a300f310d300b0603550403"
			+ "1304486f73743059301306072a8648ce3d020106082a8648ce3d030107034200041934b8875e880dbbd3bf73d422c09c"
			+ "8f013adc1640b79bf41703a5aded7d0a291e6dc7fdf9867733cd14a9c406d331f51fa502f80f02a3126fcbb06aaab16c"
			+ "d7a321301f301d0603551d0e04160414e8bdbebee000b433c1419feefe0225d8f721697d300a06082a8648ce3d040302"
			+ "03480030450220544023d5bb82771d71069880f81b0a3c2e018549e55f72209e49b1227e5cf840022100fcc9e7287d67"
			+ "4ad1592a8fe225f5cb9f018e60b97f7a6eaec46b4c1866e4074e";

	@Implementation
	@Override
	protected PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
		// Asks the parent shadow first, so an unknown package still throws NameNotFoundException
		// before anything is added.
		PackageInfo info = super.getPackageInfo(packageName, flags);
		// Acts only when the GET_SIGNATURES bit is set and no signatures are present. With flags
		// 0, or when signatures already exist, the info comes back unchanged.
		if ((flags & PackageManager.GET_SIGNATURES) != 0 && info.signatures == null) {
			info.signatures = new Signature[] { new Signature(CERT) };
		}
		return info;
	}
}
