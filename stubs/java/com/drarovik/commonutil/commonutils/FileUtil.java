/**
 * Stand-in for the drarovik commonutil FileUtil (a Kotlin class; its helpers are called through
 * FileUtil.Companion): file helpers.
 */
package com.drarovik.commonutil.commonutils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * A file name for a downloaded address: the hex MD5 of the address, so one address always
         * maps to the same file name and any address gives a name safe on the file system. The
         * caller adds the extension.
         */
        public String getDownloadFileName(String url) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
                StringBuilder name = new StringBuilder();
                for (byte b : digest) {
                    name.append(String.format("%02x", b));
                }
                return name.toString();
            } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
