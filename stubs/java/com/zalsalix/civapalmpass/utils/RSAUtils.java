/**
 * Stand-in for the civapalmpass RSA helper (com.zalsalix.civapalmpass.utils.RSAUtils): real RSA
 * (PKCS#1 v1.5) over Base64 text, with the key the caller passes.
 */
package com.zalsalix.civapalmpass.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {

    /**
     * When true, callers log the raw answers they are about to decrypt.
     */
    public static boolean DEBUG = false;

    /**
     * Decrypts data that was encrypted with the private half of publicKey.
     *
     * @param data      Base64 of the cipher text, one key-sized block after another
     * @param publicKey Base64 of the X.509-encoded RSA public key
     * @return the plain text, read as UTF-8
     */
    public static String decryptByPublicKey(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);

        byte[] encrypted = Base64.decode(data, Base64.DEFAULT);
        int blockSize = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < encrypted.length; offset += blockSize) {
            byte[] plain = cipher.doFinal(encrypted, offset, Math.min(blockSize, encrypted.length - offset));
            out.write(plain, 0, plain.length);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
