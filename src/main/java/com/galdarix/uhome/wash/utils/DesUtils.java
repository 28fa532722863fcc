/*
 * Encrypts and decrypts strings for local storage using DES in ECB mode with PKCS5 padding, and
 * keeps the ciphertext as single-line Base64. One lazily created instance holds the derived key.
 * Each encrypt or decrypt call builds its own Cipher, so the shared instance keeps no per-call
 * state.
 */
package com.galdarix.uhome.wash.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 本地保存的敏感信息（如手机号）的 DES 加密和解密，密文以 Base64 字符串保存
 */
public class DesUtils {

	private static final String ALGORITHM = "DES";
	private static final String TRANSFORMATION = "DES/ECB/PKCS5Padding";
	private static final String KEY = "haierwash_local_store";
	private static final Charset UTF8 = Charset.forName("UTF-8");

	private static DesUtils instance;

	private final SecretKey key;

	private DesUtils() throws Exception {
		SecretKeyFactory factory = SecretKeyFactory.getInstance(ALGORITHM);
		key = factory.generateSecret(new DESKeySpec(KEY.getBytes(UTF8)));
	}

	/**
	 * Synchronized so that two threads can't build two instances. If key derivation throws, the
	 * exception propagates and instance stays null, so the next call tries again.
	 */
	public static synchronized DesUtils getIntance() throws Exception {
		if (instance == null) {
			instance = new DesUtils();
		}
		return instance;
	}

	public String encrypt(String plain) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return Base64.encodeToString(cipher.doFinal(plain.getBytes(UTF8)), Base64.NO_WRAP);
	}

	/**
	 * Expects NO_WRAP Base64 as produced by encrypt. Text that was not made with this key, or that
	 * has been altered, usually makes doFinal throw on the padding check.
	 */
	public String decrypt(String encrypted) throws Exception {
		Cipher cipher = Cipher.getInstance(TRANSFORMATION);
		cipher.init(Cipher.DECRYPT_MODE, key);
		return new String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)), UTF8);
	}
}
