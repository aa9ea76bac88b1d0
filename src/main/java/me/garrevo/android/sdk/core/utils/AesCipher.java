/*
 * Encrypts a byte array with AES in ECB mode and PKCS5 padding, using the MD5 digest of a fixed
 * string as the key.
 */
package me.garrevo.android.sdk.core.utils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

	public static byte[] encrypt(byte[] plainData)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException,
			ShortBufferException {
		// MD5 yields 16 bytes, so the key is AES-128.
		byte[] targetKey = MessageDigest.getInstance("MD5").digest(
				"AES_KEY_PLACEHOLDER".getBytes("UTF-8"));
		SecretKeySpec secretKeySpec = new SecretKeySpec(targetKey, "AES");
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
		// getOutputSize accounts for padding: 20 plain bytes pad to 32, and 16 plain bytes also
		// pad to 32 because a full extra block is added.
		byte[] encrypted = new byte[cipher.getOutputSize(plainData.length)];
		int ctLength = cipher.update(plainData, 0, plainData.length, encrypted,
				0);
		// doFinal writes the padded last block after the ctLength bytes written by update. The
		// whole array is returned, sized by getOutputSize.
		cipher.doFinal(encrypted, ctLength);
		return encrypted;
	}
}
