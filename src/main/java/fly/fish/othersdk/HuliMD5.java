/*
 * Computes MD5 digests of files, streams and strings and returns them as hex text. The three md5
 * overloads feed bytes into a MessageDigest and format the digest with toHex, which gives
 * lowercase text. md5sum reads a file by path and formats with toHexString, which gives uppercase
 * text. As a result, the same file yields strings that differ in case depending on the method
 * used. Read failures return null rather than throwing.
 */
package fly.fish.othersdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HuliMD5 {
    /**
     * The private constructor blocks instantiation, so the class is used only through its static
     * methods.
     */
    private HuliMD5() {
    }

    // 计算文件的MD5
    public static String md5(File file) {
        // The buffer can hold 4096 bytes, but update uses only the count that read returned. For
        // example, a 5000-byte file is hashed as 4096 bytes plus 904 bytes, with no stale bytes
        // from the earlier chunk.
        byte[] buffer = new byte[4096];
        FileInputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            // The return happens inside the try, and the finally block still runs, so the stream
            // is closed on success too.
            return toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // This is reached when any of the three caught exceptions occurs. They are swallowed, so a
        // caller cannot tell a missing file from a read error.
        return null;
    }

  
    // 计算inputstream的MD5,读取完会关闭流
    public static String md5(InputStream in) {
        // The caller's stream is closed in the finally block, even on success, so it must not be
        // reused afterwards. A null stream makes in.read throw NullPointerException, which is not
        // caught here.
        byte[] buffer = new byte[4096];

        try {

            MessageDigest digest = MessageDigest.getInstance("MD5");

            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }

            return toHex(digest.digest());

        } catch (NoSuchAlgorithmException e) {

        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;

    }

    public static String md5(String text) {

        // Null or empty text returns null rather than a digest.
        if (text == null || text.length() == 0)
            return null;
        java.security.MessageDigest digest = null;
        try {
            digest = java.security.MessageDigest
                    .getInstance("MD5");
            // getBytes() uses the platform default charset, so digests of non-ASCII text depend on
            // that charset.
            digest.update(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            // A missing MD5 algorithm is rethrown as NullPointerException, not returned as null.
            throw new NullPointerException();
        }
        return toHex(digest.digest());
    }

    /**
     * Any exception, including a missing file, makes this return null.
     */
    public static String md5sum(String filename) {
        InputStream fis;
        byte[] buffer = new byte[1024];
        int numRead = 0;
        MessageDigest md5;
        try {
            fis = new FileInputStream(filename);
            md5 = MessageDigest.getInstance("MD5");
            // The loop ends when read returns 0 or -1.
            while ((numRead = fis.read(buffer)) > 0) {
                md5.update(buffer, 0, numRead);
            }
            fis.close();
            return toHexString(md5.digest());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each byte is masked with 0xff to give 0..255, and values below 0x10 get a leading '0'. For
     * example, byte 10 gives "0a" and byte -1 gives "ff", so the output is always two lowercase
     * characters per byte.
     */
    private static String toHex(byte[] b) {
        if (b == null) {
            return null;
        }
        StringBuffer drigesBytes = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            drigesBytes
                    .append(((b[i] & 0xff) < 0x10) ? '0'
                            + Integer.toHexString((0xff & b[i])) : Integer
                            .toHexString(0xff & b[i]));
        }
        return drigesBytes.toString();
    }

    /**
     * A null array throws NullPointerException at v.length.
     */
    public static String toHexString(byte v[]) {
        final char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };

        StringBuilder result = new StringBuilder(v.length * 2);
        for (int i = 0; i < v.length; i++) {
            // Masking with 0xf0 before the unsigned shift keeps the index in 0..15 for negative
            // bytes. For example, byte 0xAB (-85) gives 0xA0 >>> 4 = 10 ('A'), then 0xB ('B').
            result.append(HEX_DIGITS[(v[i] & 0xf0) >>> 4]);
            result.append(HEX_DIGITS[(v[i] & 0xf)]);
        }
        return result.toString();
    }
}
