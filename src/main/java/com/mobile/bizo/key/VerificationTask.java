/*
 * Checks a license key against a remote server on a background thread and reports the outcome as a
 * VerificationResult to a TaskListener. doInBackground derives a device fingerprint, hashes it
 * with the key, requests the server and parses the reply. Each failing step stores an error result
 * in the shared result field, and the next step runs only while that field is still null.
 * Subclasses supply unlockItems and unlockAllItems, which run on the background thread when the
 * server grants items. setListener can swap the listener at any time and replays the current
 * message and a finished result; onPostExecute delivers the result and then forgets both.
 */
package com.mobile.bizo.key;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.mobile.bizo.common.FileDownloader;
import com.mobile.bizo.common.HashUtils;
import com.mobile.bizo.common.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class VerificationTask extends AsyncTask<Void, Integer, Void> implements ManagedTask {

    public static final String SERVER_ERROR_MESSAGE = "Server didn't respond. Try again later or contact us if problem persists.";
    public static final String CONNECTION_ERROR_MESSAGE = "Could not connect with server. Check your Internet connection.";
    public static final String DEVICE_ERROR_MESSAGE = "Your device is not supported. We are sorry.";
    public static final String HASH_ERROR_MESSAGE = "We are unable to verify your key. Please contact us.";
    public static final String KEY_ERROR_MESSAGE = "Your key is incorrect or inactive.";
    public static final String SOME_ITEMS_UNLOCKED_MESSAGE = "Some items have been unlocked!";
    public static final String ALL_ITEMS_UNLOCKED_MESSAGE = "All items are now unlocked!";
    public static final String VERIFYING_MESSAGE = "Verifying the key...";

    /**
     * The error statuses pair with the message constant of the same name, and the two unlock
     * statuses carry a null message.
     */
    public enum VerificationStatus {
        SERVER_ERROR, CONNECTION_ERROR, DEVICE_ERROR, HASH_ERROR, KEY_ERROR, SOME_ITEMS_UNLOCKED, ALL_ITEMS_UNLOCKED
    }

    /**
     * requestServer reads this mutable static at request time, so changing it affects every later
     * request.
     */
    public static String licenseHost = "license-server.example";

    private Context context;
    private String appName;
    private String licenseKey;
    private TaskListener listener;
    /**
     * Sent to each listener as the progress text; it stays VERIFYING_MESSAGE when the constructor
     * gets null.
     */
    private String message = VERIFYING_MESSAGE;
    /**
     * Stays null while verification is in progress; the first step that sets it makes
     * doInBackground return early.
     */
    private VerificationResult result;

    public VerificationTask(Context context, String appName, String licenseKey) {
        this(context, appName, licenseKey, null);
    }

    public VerificationTask(Context context, String appName, String licenseKey, String message) {
        this.context = context;
        this.appName = appName;
        this.licenseKey = licenseKey;

        if (message != null) {
            this.message = message;
        }
    }

    protected abstract void unlockItems(List<Integer> numbers);

    protected abstract void unlockAllItems();

    private String buildSignature(String deviceSign) {
        // The key and fingerprint are framed by fixed salt strings and hashed with MD5 via
        // HashUtils; a null hash records DEVICE_ERROR, and doInBackground checks for it right
        // after.
        String value = "SALT_PREFIX" + licenseKey + "SALT_MIDDLE" + deviceSign + "SALT_SUFFIX";
        String hash = HashUtils.md5(value);
        if (hash == null) {
            result = new VerificationResult(true, false, DEVICE_ERROR_MESSAGE);
            result.setStatus(VerificationStatus.DEVICE_ERROR);
        }
        return hash;
    }

    /**
     * Prefers the telephony device id but rejects one with any non-alphanumeric character or made
     * only of zeros, e.g. "000000" has no character matching [^0]. It then falls back to
     * Build.SERIAL, and last to a random 32-character hex UUID that differs on every call.
     */
    private String getTelephonyId() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            Pattern wrongCharsPattern = Pattern.compile("[^a-zA-Z0-9]");
            Pattern nonZeroPattern = Pattern.compile("[^0]");
            String deviceId = tm.getDeviceId();
            if (deviceId != null && (wrongCharsPattern.matcher(deviceId).find() || !nonZeroPattern.matcher(deviceId).find())) {
                deviceId = null;
            }

            if (deviceId != null) {
                return deviceId;
            }
        }

        String serial = Build.SERIAL;
        if (serial != null) {
            return serial;
        }

        return UUID.randomUUID().toString().replace("-", "");
    }

    private void handleResponse(String response) {
        // A null reply is treated as "nokey"; other replies are trimmed and lower-cased, so
        // "OK|ALL\n" is read as "ok|all".
        if (response != null) {
            response = response.trim().toLowerCase(Locale.US);
        } else {
            response = "nokey";
        }

        if (response.equals("error")) {
            result = new VerificationResult(true, false, HASH_ERROR_MESSAGE);
            result.setStatus(VerificationStatus.HASH_ERROR);
        } else if (response.equals("nokey")) {
            result = new VerificationResult(true, false, KEY_ERROR_MESSAGE);
            result.setStatus(VerificationStatus.KEY_ERROR);
        } else {
            // For example "ok|3, 7,x" splits into ["ok", "3, 7,x"]: items 3 and 7 are unlocked and
            // "x" is logged and skipped. "ok|" drops its trailing empty part and leaves one
            // element, and a second "|" gives three; both fall to SERVER_ERROR.
            String[] parts = response.split("\\|");
            if (parts.length == 2 && parts[0].equals("ok")) {
                if (parts[1].equals("all")) {
                    unlockAllItems();
                    result = new VerificationResult(true, true, null);
                    result.setStatus(VerificationStatus.ALL_ITEMS_UNLOCKED);
                } else {
                    List<Integer> unlockedItems = new ArrayList<Integer>();
                    for (String part : parts[1].split(",")) {
                        try {
                            unlockedItems.add(Integer.valueOf(part.trim()));
                        } catch (NumberFormatException e) {
                            Logger.debug("KeyModule", "Invalid itemId: " + part);
                        }
                    }
                    // This is called even when no id parsed, with an empty list, and the status is
                    // still SOME_ITEMS_UNLOCKED.
                    unlockItems(unlockedItems);
                    result = new VerificationResult(true, true, null);
                    result.setStatus(VerificationStatus.SOME_ITEMS_UNLOCKED);
                }
            } else {
                result = new VerificationResult(true, false, SERVER_ERROR_MESSAGE);
                result.setStatus(VerificationStatus.SERVER_ERROR);
            }
        }
    }

    /**
     * Logs the missing permission and returns false when the app lacks it.
     */
    private boolean hasPermission(String perm) {
        PackageManager pm = context.getPackageManager();
        if (pm.checkPermission(perm, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            Logger.error("KeyModuleTask", "Permission " + perm + " is required");
            return false;
        }
        return true;
    }

    private String requestServer(String sign, String hash) {
        // The fingerprint and its signature travel as i and h beside the app name n and key k. An
        // IOException records CONNECTION_ERROR and returns null, which doInBackground detects
        // through result.
        String url = String
                .format("https://%s/keys/index.php?n=%s&k=%s&i=%s&h=%s",
                        licenseHost, appName, licenseKey, sign, hash);
        try {
            return FileDownloader.download(url);
        } catch (IOException e) {
            result = new VerificationResult(true, false, CONNECTION_ERROR_MESSAGE);
            result.setStatus(VerificationStatus.CONNECTION_ERROR);
        }
        return null;
    }

    @Override
    public void stopTask(boolean force) {
        // A cancelled AsyncTask skips onPostExecute, so the listener gets no onResult; with force
        // true the worker thread is also interrupted.
        cancel(force);
    }

    @Override
    public void setListener(TaskListener listener) {
        // The new listener immediately gets the message with progress 0. A result is replayed only
        // if it is already finished, since result is kept until onPostExecute delivers it.
        this.listener = listener;
        if (listener != null) {
            listener.updateProgress(message, 0);
            if (result != null && result.isFinished()) {
                listener.onResult(result);
            }
        }
    }

    @Override
    protected Void doInBackground(Void... params) {
        // The fingerprint is sent in the request as well as hashed into the signature.
        String sign = getDeviceFingerprint();
        String hash = buildSignature(sign);
        if (result != null) {
            return null;
        }
        String response = requestServer(sign, hash);
        if (result != null) {
            return null;
        }
        handleResponse(response);
        return null;
    }

    /**
     * Builds a digit string of "35" followed by each Build field's length mod 10; for example a
     * BRAND of "google" adds 6. That string's hashCode and the hashCode of a second string form
     * the two halves of a UUID, returned as 32 hex characters without dashes.
     */
    public String getDeviceFingerprint() {
        String board = Build.BOARD;
        int lenBoard = board.length() % 10;
        String brand = Build.BRAND;
        int lenBrand = brand.length() % 10;
        String CPU_ABI = Build.CPU_ABI;
        int lenCPU = CPU_ABI.length() % 10;
        String device = Build.DEVICE;
        int lenDevice = device.length() % 10;
        String manufacturer = Build.MANUFACTURER;
        int lenManu = manufacturer.length() % 10;
        String model = Build.MODEL;
        int lenModel = model.length() % 10;
        String product = Build.PRODUCT;
        int lenProduct = product.length() % 10;
        String nbFinger = "35" + lenBoard + lenBrand + lenCPU + lenDevice + lenManu + lenModel + lenProduct;
        String content_fp = "";
        try {
            content_fp = "" + Build.class.getField("SERIAL");
            UUID deviceUuid = new UUID(nbFinger.hashCode(), content_fp.hashCode());
            return deviceUuid.toString().replace("-", "");
        } catch (Exception e) {
            // This path runs only if the field lookup throws. It reads the Wi-Fi MAC only when
            // ACCESS_WIFI_STATE is granted and uses a fixed string when the MAC is null or empty.
            WifiManager mngr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            String macAddress = null;
            if (mngr != null && hasPermission(android.Manifest.permission.ACCESS_WIFI_STATE)) {
                macAddress = mngr.getConnectionInfo().getMacAddress();
            }
            content_fp = macAddress;
            if (content_fp == null || content_fp.length() <= 0) {
                content_fp = "0123456789";
            }
            UUID deviceUuid = new UUID(nbFinger.hashCode(), content_fp.hashCode());
            return deviceUuid.toString().replace("-", "");
        }
    }

    @Override
    protected void onPostExecute(Void v) {

        // The result is delivered once and then both references are cleared. With no listener set,
        // result is kept so a later setListener can replay it.
        if (listener != null) {
            listener.onResult(result);
            listener = null;
            result = null;
        }
    }

    @Override
    public void start() {
        // An AsyncTask can execute only once, so a task instance cannot be started again.
        execute((Void) null);
    }
}
