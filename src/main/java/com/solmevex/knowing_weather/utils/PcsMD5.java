/*
 * Hashes a string's UTF-8 bytes with MD5 and hex-encodes the 16-byte digest; a null argument
 * throws at getBytes.
 */
package com.solmevex.knowing_weather.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class PcsMD5 {

    private PcsMD5() {
    }

    /**
     * 字符串（UTF-8）的 MD5，32位小写十六进制
     */
    public static String get(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops negative bytes from sign-extending, so byte -1 prints as
                // ff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
