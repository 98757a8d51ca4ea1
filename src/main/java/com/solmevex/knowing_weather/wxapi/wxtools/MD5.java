/*
 * Hashes a byte array with the platform's MD5 digest and returns it as lowercase hex text for
 * payment signing.
 */
package com.solmevex.knowing_weather.wxapi.wxtools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 支付签名用的 MD5
 */
public final class MD5 {

    private MD5() {
    }

    /**
     * 数据的 MD5，32位小写十六进制
     */
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] md = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : md) {
                // The mask maps the signed byte to 0..255 and %02x pads it to two digits (10
                // becomes 0a), so the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this failure is rethrown unchecked instead
            // of being returned.
            throw new IllegalStateException(e);
        }
    }
}
