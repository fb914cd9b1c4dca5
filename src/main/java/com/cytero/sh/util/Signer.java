/*
 * Computes a lowercase hex MD5 signature for request parameters. It drops parameters whose value
 * is null or empty, joins each remaining key and value in key order, puts the secret at both ends,
 * hashes the UTF-8 bytes and converts them to hex.
 */
package com.cytero.sh.util;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class Signer {
    /**
     * MD5 signature over the sorted non-empty parameters, wrapped in the app secret.
     */
    public static String sign(TreeMap<String, String> parameters, String appSecret) {
        // Parameters with a null or empty value are dropped, so they never affect the signature.
        Map<String, String> param = new TreeMap<String, String>();
        // clear blank value param
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            Object value = entry.getValue();
            if (value != null && !TextUtils.isEmpty(value.toString())) {
                param.put(entry.getKey(), entry.getValue().toString());
            }
        }
        // The buffer starts with the secret and the secret is appended again: for {b=2, a=1, c=""}
        // and secret S, the hashed text is "Sa1b2S".
        StringBuffer query = buildSignBase(new TreeMap<String, String>(param),
                new StringBuffer(appSecret));
        String strSign = null;
        if (query != null) {
            query = query.append(appSecret);
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                byte[] bytes = md.digest(query.toString().getBytes("UTF-8"));
                strSign = toHex(bytes);
            } catch (Exception e) {
                // Any failure of the hash or encoding step is rethrown as an unchecked exception.
                throw new RuntimeException("sign error !");
            }
        }
        return strSign;
    }

    /**
     * lower-case hex string of the bytes
     */
    private static String toHex(byte[] bytes) {
        StringBuffer md5str = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Bytes 0 to 15 would give a single hex digit, so a leading zero keeps each byte at
            // two characters: 10 becomes "0a". Negative bytes already give two digits after
            // masking, so -1 becomes "ff".
            if (bytes[i] >= 0 && bytes[i] < 16) {
                md5str.append("0");
            }
            md5str.append(Integer.toHexString(0xFF & bytes[i]));
        }
        return md5str.toString();
    }

    // append each key and its value in key order
    private static StringBuffer buildSignBase(TreeMap<String, String> params, StringBuffer query) {
        if (params == null) {
            return null;
        } else {
            Map<String, String> reqParams = new TreeMap<String, String>();
            reqParams.putAll(params);
            Set<String> set = reqParams.keySet();
            for (String key : set) {
                query.append(key).append(params.get(key));
            }
        }
        return query;
    }

}
