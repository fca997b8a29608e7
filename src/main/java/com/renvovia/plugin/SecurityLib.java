/*
 * Encrypts and decrypts strings with AES under a text key, carrying the ciphertext as single-line
 * Base64. Each call builds its own Cipher, so calls share no state.
 */
package com.renvovia.plugin;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/** AES with a text key: the ciphertext is Base64 text, the plain text UTF-8. */
public class SecurityLib {

	public static String encrypt(String key, String text) throws Exception {
		byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes("UTF-8"));
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}

	public static String decrypt(String key, String text) throws Exception {
		byte[] bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(text, Base64.NO_WRAP));
		return new String(bytes, "UTF-8");
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		// Init throws unless the key's UTF-8 bytes number 16, 24 or 32. Padding turns the 11-byte
		// "hello world" into one 16-byte block.
		cipher.init(mode, new SecretKeySpec(key.getBytes("UTF-8"), "AES"));
		return cipher;
	}
}
