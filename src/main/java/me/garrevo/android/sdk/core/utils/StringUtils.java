/*
 * String helpers for null handling and SHA-256 hashing.
 */
package me.garrevo.android.sdk.core.utils;

import android.util.Base64;

import java.security.MessageDigest;

public class StringUtils {

    public static String nullToEmpty(String scenarioId) {
        return (scenarioId == null) ? "" : scenarioId;
    }

    /**
     * Hashes the bytes in the platform default charset and Base64-encodes the 32-byte digest on
     * one line, 44 characters; a null input or any failure gives the empty string.
     */
    public static String sha256Base64(String data) {
        String sha = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(data.getBytes());
            sha = Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (Throwable e) {
        }
        return sha;
    }
}
