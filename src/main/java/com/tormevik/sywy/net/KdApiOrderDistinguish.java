package com.tormevik.sywy.net;

import android.util.Base64;

import java.net.URLEncoder;
import java.security.MessageDigest;

/**
 * The request signature and encoding of the express-tracking API (NetMannager.getCompanyByOrderId).
 */
public class KdApiOrderDistinguish {

    /**
     * The sign of content with keyValue: Base64 of the lower-case hex MD5 of content + keyValue,
     * all in charset.
     */
    public static String encrypt(String content, String keyValue, String charset) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        byte[] digest = md5.digest((content + keyValue).getBytes(charset));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return Base64.encodeToString(hex.toString().getBytes(charset), Base64.NO_WRAP);
    }

    public static String urlEncoder(String str, String charset) throws Exception {
        return URLEncoder.encode(str, charset);
    }
}
