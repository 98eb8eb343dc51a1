package com.mobile.bizo.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Class containing static method for getting hashes from various things
 */
public class HashUtils {

    /**
     * Gets the md5 hash of a file.
     *
     * @param f the file of which to make the hash
     * @return the md5 hash of the file, as a hex String, or null if MD5 is not available
     */
    public static String md5File(File f) throws IOException {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        // The stream is closed in the finally block. Close errors are swallowed so they don't
        // replace the result or the read exception.
        InputStream is = new FileInputStream(f);
        // The file is hashed in 64 KiB chunks, so it is never loaded into memory whole.
        byte[] buffer = new byte[1024 * 64];
        try {
            int read = 0;
            while ((read = is.read(buffer)) > 0)
                md5.update(buffer, 0, read);

            byte[] hash = md5.digest();

            // Signum 1 keeps the value non-negative, so the hex text has no minus sign.
            BigInteger bi = new BigInteger(1, hash);
            // BigInteger drops leading zeros, so the text is padded back to 32 characters. A
            // digest starting 0x0a gives 31 characters, and the padding turns that into "0a…".
            return String.format("%32s", bi.toString(16)).replace(' ', '0');
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Gets the md5 hash of a string.
     *
     * @param s the string of which to make the hash
     * @return the md5 hash of the string, as a hex String, or null if MD5 is not available
     */
    public static String md5(String s) {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        // getBytes uses the platform default charset, so non-ASCII input hashes according to it.
        md5.update(s.getBytes());
        byte[] hash = md5.digest();

        // converting byte array to Hexadecimal String
        BigInteger bi = new BigInteger(1, hash);
        // hash.length << 1 is 32 for MD5's 16 bytes, so the format "%032x" zero-pads to full
        // width.
        return String.format("%0" + (hash.length << 1) + "x", bi);
    }

    /**
     * Returns hex SHA256 algorithm hash of input string.
     *
     * @param in String to compute hash for.
     * @return hex SHA256 algorithm hash for input. Null if SHA-256 is not available.
     */
    public static String sha256(String in) {
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

        md5.update(in.getBytes());
        byte[] hash = md5.digest();

        BigInteger bi = new BigInteger(1, hash);
        // SHA-256 gives 32 bytes, so the format is "%064x".
        return String.format("%0" + (hash.length << 1) + "x", bi);
    }
}
