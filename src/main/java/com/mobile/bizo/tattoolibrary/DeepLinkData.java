/*
 * Collects a prompt, image and name from a VIEW intent's URI or from the install referrer string,
 * and records whether either source looked like a TikTok link. On the very first activation, the
 * constructor schedules one referrer fetch on the main looper. fetchReferrer first parses a
 * referrer cached by UsageManager; otherwise it asks the install referrer service and caches the
 * answer. parseIntent and parseReferrerString write the same fields, so the last source parsed
 * wins. tiktokSource stays set until reset(true) clears it.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.mobile.bizo.common.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeepLinkData {
    protected String prompt;
    protected String image;
    protected String name;
    protected boolean tiktokSource;
    /**
     * Limits fetchReferrer to a single run per instance, even if it is called again.
     */
    protected boolean referrerRequested;

    public DeepLinkData(final Context context, boolean isVeryFirstActivation, long delay) {
        if(isVeryFirstActivation) {
            new Handler(context.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    fetchReferrer(context);
                }
            }, Math.max(1, delay));
        }
    }

    public void reset(boolean resetTikTok) {
        prompt = null;
        image = null;
        name = null;
        if (resetTikTok) {
            tiktokSource = false;
        }
    }

    protected boolean isTikTokLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Matches anywhere in the string, for example "a?utm_source=tiktok&x=1", or any URL that
        // carries a ttclid parameter.
        return url.contains("utm_source=tiktok") || url.contains("ttclid=");
    }

    public String withImage(String url) {
        // Returns the base followed by the image value, for example "base" plus "a.png" gives
        // "basea.png". It returns null when either part is empty.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(image)) {
            return url + image;
        }
        
        return null;
    }

    public String getName() {
        return name;
    }

    public String getPrompt() {
        return prompt;
    }

    protected void fetchReferrer(final Context context) {
        if (referrerRequested) {
            return;
        }

        referrerRequested = true;

        // A cached "-" is not empty, so it is parsed here; it produces no prompt and leaves the
        // fields alone, and the service is not queried again.
        String referrer = UsageManager.getReferrerUrl(context);
        if (!TextUtils.isEmpty(referrer)) {
            parseReferrerString(referrer);
            return;
        }

        final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                String result = null;
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established.
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            result = response.getInstallReferrer();
                            parseReferrerString(result);
                        } catch (RemoteException e) {
                            Logger.error("test", "referrer failed", e);
                            break;
                        }

                        // Caches "-" for an empty referrer so later launches skip the service.
                        // After a RemoteException the break skips this step, so nothing is cached.
                        UsageManager.setReferrerUrl(context, TextUtils.isEmpty(result) ? "-" : result);

                        break;

                    case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                        Logger.error("test", "referrer not supported");
                        break;

                    case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                        Logger.error("test", "referrer unavailable");
                        break;
                }

                // The connection is ended for every response code, including codes the switch does
                // not list.
                referrerClient.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });
    }

    public boolean isTikTokSource() {
        return tiktokSource;
    }

    public void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        Uri data = intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            data.getHost();
            data.getPath();

            String prompt = null;
            // Looks for the prompt in the "prompt" query parameter first, then in "p".
            prompt = data.getQueryParameter("prompt");
            if (TextUtils.isEmpty(prompt)) {
                prompt = data.getQueryParameter("p");
            }
            if (TextUtils.isEmpty(prompt)) {
                List<String> segments = new ArrayList<>(data.getPathSegments());
                // Pads the list with seven empty strings so the lookups below, up to index 6,
                // cannot throw on short paths.
                segments.addAll(Arrays.asList("", "", "", "", "", "", ""));
                int pos = 0;
                if ("/".equals(segments.get(pos))) {
                    pos++;
                }

                // For example, the path /blog/blog/a/b/c/my-tattoo gives pos 0 and segment 5,
                // "my-tattoo", which the next step turns into "my tattoo".
                if ("blog".equals(segments.get(pos)) && "blog".equals(segments.get(pos+1))) {
                    prompt = segments.get(pos+1+4);
                }
            }

            if (!TextUtils.isEmpty(prompt)) {
                prompt = prompt.replace("-", " ");
            }

            String name = null;
            name = data.getQueryParameter("name");
            if (TextUtils.isEmpty(name)) {
                name = data.getQueryParameter("n");
            }

            // All three fields are overwritten, even with null. This differs from
            // parseReferrerString, which changes them only when a prompt is found.
            this.prompt = prompt;
            this.image = data.getQueryParameter("image");
            this.name = name;

            if (!tiktokSource) {
                tiktokSource = isTikTokLink(data.toString());
            }
        }
    }

    protected void parseReferrerString(String referrer) {
        String prompt = null;
        String image = null;
        String name = null;

        if (!TextUtils.isEmpty(referrer)) {
            // The referrer holds "**"-separated key=value pairs, and each pair is split at its
            // first "=". For example, "prompt=red**image=a.png" gives prompt "red" and image
            // "a.png". Only "prompt" is matched case-insensitively. Hyphens in the prompt are not
            // replaced here.
            String[] parts = referrer.split("\\*\\*");
            for (String part : parts) {
                if (TextUtils.isEmpty(part)) {
                    continue;
                }

                String[] keyValue = part.split("=", 2);
                if (keyValue.length == 2) {
                    if ("prompt".equalsIgnoreCase(keyValue[0])) {
                        prompt = keyValue[1];
                    } else if ("image".equals(keyValue[0])) {
                        image = keyValue[1];
                    } else if ("name".equals(keyValue[0]) || "n".equals(keyValue[0])) {
                        name = keyValue[1];
                    }
                }
            }
        }

        // An image or name without a prompt is dropped, and the earlier values are kept.
        if (prompt != null) {
            this.prompt = prompt;
            this.image = image;
            this.name = name;
        }

        if (!tiktokSource) {
            // The TikTok check runs on the whole raw referrer, even when it contained no prompt.
            tiktokSource = isTikTokLink(referrer);
        }
    }
}
