/*
 * Computes a file's MD5 as 32 lowercase hex characters and compares it with an expected digest.
 * verify checks its inputs, calls computeMd5 and compares the result ignoring case, so an
 * uppercase expected value also matches. computeMd5 returns null when the digest or the file
 * cannot be opened, but a read failure throws a RuntimeException that verify does not catch.
 */
package com.ZaldeVan.cache;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Verifier {
    private static final String algorithm = "MD5";

    /**
     * Returns false for an empty expected digest, a null file, or a digest that could not be
     * computed; otherwise returns whether the two hex strings match.
     */
    private static boolean verify(String expectedMd5, File file) {
        if (TextUtils.isEmpty(expectedMd5) || file == null) {
            Logger.error(algorithm, "MD5 string empty or File null");
            return false;
        }
        String calculatedDigest = computeMd5(file);

        if (calculatedDigest == null) {
            Logger.error(algorithm, "calculatedDigest null");
            return false;
        }

        Logger.debug(algorithm, "Calculated digest: " + calculatedDigest);
        Logger.debug(algorithm, "Provided digest: " + expectedMd5);

        return calculatedDigest.equalsIgnoreCase(expectedMd5);
    }

    private static String computeMd5(File file) {
        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            Logger.error(algorithm, "Exception while getting digest" + e);
            return null;
        }

        InputStream is = null;
        try {
            is = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Logger.error(algorithm, "Exception while getting FileInputStream" + e);
            return null;
        }

        byte[] buffer = new byte[8192];
        int read;

        String md5str;
        try {
            // Reads in 8 KB chunks and feeds only the bytes actually read; the loop stops when
            // read returns -1 at end of file.
            while ((read = is.read(buffer)) > 0) {
                md5.update(buffer, 0, read);
            }
            byte[] md5Bytes = md5.digest();
            // Signum 1 makes the bytes a positive number, so a set high bit gives no minus sign;
            // toString(16) drops leading zeros, so a digest starting with byte 0x0a gives 31
            // digits before the padding.
            BigInteger bigInt = new BigInteger(1, md5Bytes);
            // Left-pad the hex string with zeros to 32 characters
            md5str = String.format("%32s", bigInt.toString(16)).replace(' ', '0');
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5" + e);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                Logger.error(algorithm, "Exception on closing MD5 input stream" + e);
            }
        }

        return md5str;
    }
}
