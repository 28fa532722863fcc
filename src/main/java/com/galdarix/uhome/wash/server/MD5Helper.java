/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns 32 hex digits; null in gives null out.
 */
package com.galdarix.uhome.wash.server;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码等字符串的 MD5 摘要 (UTF-8 编码, 32 位小写十六进制)
 */
public class MD5Helper {

	public static String getMD5(String text) {
		if (text == null) {
			return null;
		}
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// The mask turns the signed byte into 0 to 255, so -1 gives "ff", and %02x pads 10
				// to "0a".
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
