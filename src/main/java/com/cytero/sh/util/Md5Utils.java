/*
 * Computes MD5 digests and renders bytes as uppercase hexadecimal, two characters per byte.
 */
package com.cytero.sh.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String toHex(byte[] data) {
        if (data != null) {
            StringBuffer sb = new StringBuffer(data.length * 2);
            for (int i = 0; i < data.length; i++) {
                appendHex(sb, data[i]);
            }
            return sb.toString();
        }
        // A null array gives an empty string rather than an exception.
        return "";
    }

    private static MessageDigest md5Digest() {
        return getDigest("MD5");
    }


    private static MessageDigest getDigest(String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm becomes an unchecked exception, so callers need no try block.
            throw new RuntimeException(e.getMessage());
        }
    }

    private static void appendHex(StringBuffer sb, byte b) {
        // Masking after the shift drops the sign bits: byte -85 (0xAB) shifts to -6, the masks
        // give 10 and 11, and the result is "AB".
        sb.append("0123456789ABCDEF".charAt((b >> 4) & 0x0f)).append("0123456789ABCDEF".charAt(b & 0x0f));
    }

    public static byte[] md5(byte[] data) {
        return md5Digest().digest(data);
    }

}
