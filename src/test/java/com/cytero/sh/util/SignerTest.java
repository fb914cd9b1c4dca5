/*
 * Checks that Signer.sign drops empty values, joins the rest as key then value in key order, and
 * wraps that string in the secret. It returns the lower-case MD5 hex, so here it signs Sa1b2S.
 */
package com.cytero.sh.util;

import static org.junit.Assert.assertEquals;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SignerTest {
	@Test
	public void signsSortedNonBlankParametersWrappedInSecret() throws Exception {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("b", "2");
		params.put("a", "1");
		params.put("empty", "");
		String expected = Md5Utils.toHex(java.security.MessageDigest.getInstance("MD5")
				.digest("Sa1b2S".getBytes("UTF-8")));
		assertEquals(expected.toLowerCase(), Signer.sign(params, "S"));
	}
}
