/*
 * Computes an HMAC-SHA1 digest of a text under a text key, both encoded as UTF-8; lookup and key
 * errors reach the caller as exceptions.
 */
package com.galdarix.i.haier.utils;

import java.nio.charset.Charset;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 签名
 */
public class HMACSHA1 {

    private static final String MAC_NAME = "HmacSHA1";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 用 encryptKey 对 encryptText 做 HMAC-SHA1, 返回摘要字节
     */
    public static byte[] HmacSHA1Encrypt(String encryptText, String encryptKey) throws Exception {
        Mac mac = Mac.getInstance(MAC_NAME);
        mac.init(new SecretKeySpec(encryptKey.getBytes(UTF_8), MAC_NAME));
        // Returns the raw 20-byte digest, not hex or Base64.
        return mac.doFinal(encryptText.getBytes(UTF_8));
    }
}
