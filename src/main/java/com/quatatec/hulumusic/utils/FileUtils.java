/*
 * Provides file helpers that read an asset as UTF-8 text, hash a file with MD5 and decode a Base64
 * image. Each reads in a way that can't fail loudly: on an error it logs the stack trace and
 * returns an empty string or null.
 */
package com.quatatec.hulumusic.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {

    /**
     * 读取assets中的json文件，读不到时返回空字符串
     */
    public static String getLocalJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The loop copies 8 KB at a time until read returns -1, so assets of any size are read
            // in full.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The bytes are decoded as UTF-8 whatever encoding the asset uses.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 文件内容的MD5（32位小写十六进制），读取失败返回空字符串
     */
    public static String getMD5(String filePath) {
        try (InputStream in = new java.io.FileInputStream(filePath)) {
            java.security.MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // The file is hashed as a stream, so a large file is never held in memory all at once.
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each of the 16 digest bytes becomes two hex digits, and a negative byte such as
                // -1 prints as ff, so the result is always 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Base64字符串转图片，解不出时返回null
     */
    public static Bitmap stringToBitmap(String string) {
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            // Bytes that decode but are not an image give null from BitmapFactory and not an
            // exception.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
