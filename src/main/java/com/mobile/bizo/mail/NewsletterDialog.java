/*
 * Activity base class that asks the user for an email address in an AlertDialog and subscribes it
 * to a newsletter over HTTPS. The dialog is created once through the managed
 * showDialog/onCreateDialog mechanism, and onPrepareDialog refreshes its texts on each showing.
 * setupDialog then replaces the positive button's click handler so that an invalid address keeps
 * the dialog open. A valid address is sent on a new thread. A successful send or a "No, thanks"
 * tap stores a preference flag that showDialogIfNotHidden checks before showing again. Toasts go
 * through runOnUiThread because the network thread also reports success and errors.
 */
package com.mobile.bizo.mail;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mobile.bizo.ads.AdsActivity;
import com.mobile.bizo.common.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class NewsletterDialog extends AdsActivity {
    /**
     * The managed-dialog id checked in onCreateDialog and onPrepareDialog; any other id is passed
     * to the superclass.
     */
    public static final int DIALOG_ID = 1723948105;
    public static final String DEFAULT_TITLE = "Newsletter";
    public static final String DEFAULT_MESSAGE = "If you want to receive information about our applications, please provide your email address.";
    public static final String DEFAULT_SUBSCRIBE_BUTTON = "Subscribe";
    public static final String DEFAULT_LATER_BUTTON = "Later";
    public static final String DEFAULT_NO_THANKS_BUTTON = "No, thanks";
    public static final String DEFAULT_INVALID_EMAIL_MESSAGE = "Email address seems to be invalid.";
    public static final String DEFAULT_NETWORK_ERROR_MESSAGE = "Network error while subscribing to newsletter. Check your Internet connection and try again.";
    public static final String DEFAULT_SUCCESS_MESSAGE = "Subscription has been successfully completed.";

    /**
     * Read when each subscription URL is built, so a change affects every later request.
     */
    public static String newsletterHost = "newsletter-server.example";
    public static final String PREFERENCES_NAME = "mail_preferences";
    private static final String HIDE_DIALOG_KEY = "mail_dialog_hide";

    /**
     * The current texts: each setupDialog call overwrites them, and the dialog callbacks and click
     * handler read them.
     */
    private String title = DEFAULT_TITLE;
    private String message = DEFAULT_MESSAGE;
    private String positiveText = DEFAULT_SUBSCRIBE_BUTTON;
    private String neutralText = DEFAULT_LATER_BUTTON;
    private String negativeText = DEFAULT_NO_THANKS_BUTTON;
    private String invalidEmailText = DEFAULT_INVALID_EMAIL_MESSAGE;
    private String networkErrorText = DEFAULT_NETWORK_ERROR_MESSAGE;
    private String successText = DEFAULT_SUCCESS_MESSAGE;
    
    /**
     * Created in onCreateDialog and read by the positive handler; both stay null until the dialog
     * has been created once.
     */
    private EditText emailField;
    private AlertDialog dialog;

    /**
     * A network that is still connecting counts as available, so a request can still fail and end
     * in the network-error toast.
     */
    protected boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conMgr.getActiveNetworkInfo();
        return info != null && (info.isConnectedOrConnecting());
    }

    private String getAppPackage() {
        return getPackageName();
    }

    protected String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * Returns MD5 over the token framed by fixed salts, as zero-padded lowercase hex. The 16
     * digest bytes give the format "%032x", so leading zero bytes keep their zeros. Returns null
     * if MD5 is unavailable.
     */
    private String computeSignature(String token) {
        MessageDigest m;
        try {
            m = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        m.update(("SALT_PREFIX" + token + "SALT_MIDDLE" + "SALT_SUFFIX").getBytes());
        byte[] digest = m.digest();
        BigInteger bigInt = new BigInteger(1, digest);
        return String.format("%0" + (digest.length << 1) + "x", bigInt);
    }

    /**
     * Accepts any trimmed text that contains "@" and no whitespace; for example "a@b" passes and
     * "a b@c" fails.
     */
    private boolean isValidEmail(Editable email) {
        if (email == null) {
            return false;
        }

        String emailStr = email.toString().trim();
        return emailStr.contains("@") && !Pattern.compile("\\s").matcher(emailStr).find();
    }

    private void showNetworkErrorToast() {
        showToast(networkErrorText);
    }

    /**
     * Runs on a worker thread. It builds the URL from the package name, the URL-encoded email, its
     * signature and the language code, then reads the whole reply. It returns true whenever no
     * exception occurs, and the reply text does not affect the result.
     */
    private boolean subscribe(String email) {
        String result = "";
        try {
            String sign = computeSignature(email);
            if (sign != null) {
                String urlString = String.format(
                        "https://%s/emails/index.php?n=%s&k=%s&h=%s&j=%s",
                        newsletterHost,
                        getAppPackage(),
                        URLEncoder.encode(email, "UTF-8"),
                        sign,
                        getLanguageCode());

                // DEBUG Log
                Logger.debug("test", "urlString=" + urlString);

                URL url = new URL(urlString);
                URLConnection yc = url.openConnection();

                // The 9-second connect and read timeouts bound how long the worker thread can
                // block.
                int timeout = 9000;
                yc.setConnectTimeout(timeout);
                yc.setReadTimeout(timeout);

                yc.connect();

                BufferedReader in = new BufferedReader(new InputStreamReader(yc.getInputStream()));

                String inputLine;

                try {
                    while ((inputLine = in.readLine()) != null) {
                        result += inputLine + "\n";
                    }
                } finally {
                    // The reader is closed in finally, so it is closed even when a read fails.
                    in.close();
                }
            }
        } catch (Exception e) {
            // Any failure, including a timeout, shows the network-error toast, posted from this
            // worker thread.
            Logger.error("MailActivity", "Exception while sending email address: " + e);
            showNetworkErrorToast();
            return false;
        }

        return true;
    }

    private void storeDialogHidden() {
        // apply writes asynchronously. This class only ever stores true, so once set,
        // showDialogIfNotHidden suppresses the dialog from then on.
        SharedPreferences prefs = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(HIDE_DIALOG_KEY, true);
        editor.apply();
    }

    public boolean isDialogHidden() {
        SharedPreferences prefs = getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(HIDE_DIALOG_KEY, false);
    }

    private void showToast(final String text) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Always shows, even when the hidden flag is set, and resets any custom texts to the defaults.
     */
    public void showNewsletterDialog() {
        setupDialog(DEFAULT_TITLE, DEFAULT_MESSAGE, DEFAULT_SUBSCRIBE_BUTTON, DEFAULT_LATER_BUTTON,
                DEFAULT_NO_THANKS_BUTTON, DEFAULT_INVALID_EMAIL_MESSAGE,
                DEFAULT_NETWORK_ERROR_MESSAGE, DEFAULT_SUCCESS_MESSAGE);
    }

    public void setupDialog(final String title, final String message,
            final String positiveText, final String neutralText, final String negativeText,
            final String invalidEmailText, final String networkErrorText, final String successText) {
        
        // The fields must be set before showDialog, because onCreateDialog and onPrepareDialog
        // read them.
        this.title = title;
        this.message = message;
        this.positiveText = positiveText;
        this.neutralText = neutralText;
        this.negativeText = negativeText;
        this.invalidEmailText = invalidEmailText;
        this.networkErrorText = networkErrorText;
        this.successText = successText;
        
        showDialog(DIALOG_ID);
        // This runs after showDialog, when the dialog and its buttons exist. A listener set
        // directly on the button view does not auto-dismiss, so the dialog closes only through the
        // explicit dismiss below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The network is checked before the address, and the dialog stays open when there
                // is no network.
                if (!isNetworkAvailable()) {
                    showNetworkErrorToast();
                    return;
                }

                final Editable text = emailField.getText();
                if (isValidEmail(text)) {
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            // Only a successful send hides the dialog for the future. On failure,
                            // subscribe has already shown the error toast and the user can be
                            // asked again later.
                            if (subscribe(text.toString().trim())) {
                                storeDialogHidden();
                                showToast(NewsletterDialog.this.successText);
                            }
                        }
                    }).start();
                    // The dialog is dismissed at once, before the request finishes, so the outcome
                    // reaches the user only as a toast.
                    dialog.dismiss();
                } else {
                    showToast(NewsletterDialog.this.invalidEmailText);
                }
            }
        });
    }
    
    public boolean showDefaultDialog() {
        return showDialogIfNotHidden(DEFAULT_TITLE, DEFAULT_MESSAGE, DEFAULT_SUBSCRIBE_BUTTON, 
                DEFAULT_LATER_BUTTON, DEFAULT_NO_THANKS_BUTTON,
                DEFAULT_INVALID_EMAIL_MESSAGE, DEFAULT_NETWORK_ERROR_MESSAGE,
                DEFAULT_SUCCESS_MESSAGE);        
    }
    
    public boolean showDialogIfNotHidden(final String title, final String message,
            final String positiveText, final String neutralText, final String negativeText,
            final String invalidEmailText, final String networkErrorText, final String successText) {
        // Returns whether the dialog was shown, so the caller can tell when the user already
        // declined or subscribed.
        if (!isDialogHidden()) {
            setupDialog(title, message, positiveText, neutralText, negativeText,
                    invalidEmailText, networkErrorText, successText);
            return true;
        } else {
            return false;
        }
    }
    
    @Override
    protected Dialog onCreateDialog(int id, Bundle args) {
        // The framework calls this only the first time DIALOG_ID is shown; later showings reuse
        // this dialog and the same EditText.
        if (id == DIALOG_ID) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            emailField = new EditText(this);
            alertBuilder.setView(emailField);
            // Negative stores the hidden flag, and neutral just closes without storing. The
            // positive listener is an empty placeholder, because AlertDialog dismisses after its
            // own listener runs.
            dialog = alertBuilder.setTitle(title).setMessage(message)
                    .setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            storeDialogHidden();
                        }
                    }).setNeutralButton(neutralText, null)
                    .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                        // Replaced in setupDialog so the dialog stays open on invalid input
                        @Override
                        public void onClick(DialogInterface dialog, int id) {

                        }
                    }).create();
            return dialog;
        }
        return super.onCreateDialog(id, args);
    }
    
    @Override
    protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
        if (id == DIALOG_ID) {
            // Refreshes the texts on every showing, since onCreateDialog ran only for the first
            // showing and may have used older texts.
            this.dialog.setTitle(title);
            this.dialog.setMessage(message);
            this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setText(positiveText);
            this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setText(negativeText);
            this.dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setText(neutralText);
        }
        super.onPrepareDialog(id, dialog, args);
    }
}
