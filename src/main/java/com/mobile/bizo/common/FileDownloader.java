package com.mobile.bizo.common;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file or a string. http(s) goes through HttpURLConnection, other schemes
 * (content, file, android.resource) through the ContentResolver.
 */
public class FileDownloader {
    public static int timeoutMs = 15000;

    private static InputStream open(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeoutMs);
        connection.setReadTimeout(timeoutMs);
        int code = connection.getResponseCode();
        if (code / 100 != 2) {
            connection.disconnect();
            throw new IOException("HTTP " + code + " for " + url);
        }
        return connection.getInputStream();
    }

    /**
     * Returns the body of the answer as text.
     */
    public static String download(String url) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamUtils.copy(open(url), out);
        return out.toString("UTF-8");
    }

    /**
     * Writes the content at uri to file (through a temporary file, so a failed download leaves no
     * partial file) and returns the file.
     */
    public static File download(Context context, Uri uri, File file) throws IOException {
        String scheme = uri.getScheme();
        InputStream in = "http".equals(scheme) || "https".equals(scheme) ? open(uri.toString())
                : context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temp = new File(file.getPath() + ".part");
        StreamUtils.copy(in, new FileOutputStream(temp));
        if (!temp.renameTo(file)) {
            temp.delete();
            throw new IOException("Cannot write " + file);
        }
        return file;
    }
}
