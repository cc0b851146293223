package com.cmcc.aoe.data;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * encryption of the upload bodies
 */
public class CryptoUtil {

	/**
	 * AES encryption with a 16-byte key
	 */
	public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		return cipher.doFinal(data);
	}
}
