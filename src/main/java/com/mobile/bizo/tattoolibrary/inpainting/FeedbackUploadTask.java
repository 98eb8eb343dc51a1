/*
 * Uploads a feedback image and optional extra files to a server in the background. doInBackground
 * resolves the server address and copies the source through the content resolver into a temporary
 * file named feedback in app storage. It passes that copy and the extra files to uploadFiles, then
 * deletes the copy. uploadFiles sends a single POST whose query carries the user id, each file's
 * size, a hash and an optional reason, and whose body is the files' bytes back to back. The task's
 * result is null on every path, and the upload outcome is only logged.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.mobile.bizo.common.HashUtils;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.common.StreamUtils;
import com.mobile.bizo.tattoolibrary.NotImplementedException;
import com.mobile.bizo.tattoolibrary.TattooApplication;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public class FeedbackUploadTask extends AsyncTask {

    private static final String ENCODING = "UTF-8";

    protected Context context;
    protected String userId;
    protected File sourceFile;
    protected File[] extraFiles;

    /**
     * Optional; sent as the reason parameter only when non-empty, and read when the URL is built,
     * so it must be set before the task executes.
     */
    protected String reason;

    /**
     * extraFiles may be empty; missing or zero-length files among them are skipped at upload time.
     */
    public FeedbackUploadTask(Context context, String userId, File sourceFile, File ... extraFiles) {
        this.context = context;
        this.userId = userId;
        this.sourceFile = sourceFile;
        this.extraFiles = extraFiles;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        String uploadAddress;
        try {
            // If this lookup throws NotImplementedException, the task logs a warning and does
            // nothing else.
            uploadAddress = getServerAddress();
        } catch (NotImplementedException e) {
            Logger.warn("FeedbackUploadTask", "Missing server address");
            return null;
        }

        // Despite the method name, this is the temporary copy target: a file named feedback in the
        // app's files directory, overwritten on each run.
        File tmpFile = getFeedbackDir();
        try {
            InputStream is = context.getContentResolver().openInputStream(Uri.fromFile(sourceFile));
            OutputStream os = new FileOutputStream(tmpFile);
            StreamUtils.copy(is, os);
        } catch (Exception e) {
            // Any failure while opening or copying the source ends the task before any upload.
            Logger.error("FeedbackUploadTask", "copy exception", e);
            return null;
        }

        // The boolean result is not used.
        uploadFiles(uploadAddress, tmpFile, extraFiles);

        // The copy is removed after the upload returns, whether or not it succeeded.
        tmpFile.delete();

        return null;
    }

    protected File getFeedbackDir() {
        return new File(context.getFilesDir(), "feedback");
    }

    public String getReason() {
        return reason;
    }

    protected String getServerAddress() {
        TattooApplication app = (TattooApplication) context.getApplicationContext();
        return app.getFeedbackServerAddress();
    }

    /**
     * MD5 of the user id placed between two fixed strings, sent as the hash parameter; it depends
     * only on the user id, not on the files.
     */
    private static String computeHash(String userId) {
        return HashUtils.md5("asd8f902k" + userId + "ca0sd9423a");
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns true only when the whole response body, with its lines joined by newlines, equals ok
     * ignoring case; any Throwable is logged and gives false.
     */
    protected boolean uploadFiles(String uploadAddress, File mainFile, File ... extraFiles) {
        TattooApplication app = (TattooApplication) context.getApplicationContext();

        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        BufferedReader reader = null;
        FileInputStream fi = null;

        LinkedHashMap<String, Long> fileMap = new LinkedHashMap<>();
        try {
            List<File> files = new ArrayList<>();
            files.add(mainFile);
            files.addAll(Arrays.asList(extraFiles));

            // file sizes go into the query, file contents are sent one after another as the body
            String params = "";

            long uploadLength = 0;

            int i = 0;
            for(File file : files) {
                // Skipped files get no fileN entry and add nothing to the body; numbering counts
                // only kept files, so dropping the second of three files still yields file0 and
                // file1.
                if(!file.exists() || file.length() <= 0) continue;

                long fileLength = file.length();

                // Insertion order is kept, so the body is written in the same order as the fileN
                // parameters.
                fileMap.put(file.getAbsolutePath(), Long.valueOf(fileLength));

                params += "file" + i + "=" + fileLength + "&";

                uploadLength += Long.valueOf(fileLength);

                i++;
            }
            // Drops the trailing ampersand; for sizes 300 and 500, params becomes
            // file0=300&file1=500 and uploadLength becomes 800.
            params = params.substring(0, params.length()-1);

            String id = URLEncoder.encode(userId, ENCODING);
            String hash = computeHash(userId);

            // For example: the address followed by ?id=<encoded
            // id>&file0=300&file1=500&hash=<md5>, with &reason=<encoded reason> appended when set.
            String urlAddress = String.format(Locale.US, "%s?id=%s&%s&hash=%s", uploadAddress, id, params, hash);
            if(!TextUtils.isEmpty(reason)) {
                urlAddress += "&reason=" + URLEncoder.encode(reason, ENCODING);
            }
            URL imageUrl = new URL(urlAddress);

            connection = (HttpURLConnection) imageUrl.openConnection();

            connection.setUseCaches(false);
            connection.setDoOutput(true);
			// The body must total exactly uploadLength bytes, the sum measured above;
			// HttpURLConnection needs this mode set before the output stream is opened.
			connection.setFixedLengthStreamingMode(uploadLength);
            connection.setRequestMethod("POST");

            // A 100 KB buffer reused for every file.
            byte[] buffer = new byte[1024*100];

            outputStream = new DataOutputStream( connection.getOutputStream() );

			for(Iterator<String> i1 = fileMap.keySet().iterator(); i1.hasNext(); ) {
                String imagePath = i1.next();
				fi = new FileInputStream(imagePath);
				// Each read asks for at most what available() reports, capped at the buffer size;
				// a read of zero or fewer bytes ends the file.
				int read = fi.read( buffer, 0, Math.min(fi.available(), buffer.length));
				while (read > 0) {
					outputStream.write( buffer, 0, read );
					read = fi.read( buffer, 0, Math.min(fi.available(), buffer.length));
				}

                try  {
                    fi.close();
                }catch (Exception e) {}
			}

            outputStream.flush();

            try {
                outputStream.close();
            } catch(Exception e) {
            }

            StringBuilder responseStr = new StringBuilder();

            try {
                // Reading the response waits for the server's reply; the finally block closes the
                // reader even if reading fails.
                reader = new BufferedReader(new InputStreamReader( connection.getInputStream() ));

                boolean firstLineRead = false;
                String line;
                while((line = reader.readLine()) != null) {
                    if(firstLineRead) {
                        responseStr.append("\n");
                    } else {
                        firstLineRead = true;
                    }
                    responseStr.append(line);
                }

            } finally {
                try  { reader.close(); } catch (Exception e) {}
            }

            String responseString = responseStr.toString();

            Logger.info("test", "response=" + responseString);

            return "ok".equalsIgnoreCase(responseString);

        } catch (Throwable e) {
            try {
                // outputStream is still null if the failure came before the connection was opened;
                // the close attempt swallows any exception.
                outputStream.close();
            } catch (Exception e1) {
            }
            Logger.error("FeedbackUploadTask", "Error while uploading file", e);
        } finally {
            try  {
                // connection and fi may be null depending on where the failure happened; each
                // cleanup step swallows its own exception.
                connection.disconnect();
            } catch (Exception e) {
            }
            try  { fi.close(); } catch (Exception e){}
        }

        return false;
    }
}
