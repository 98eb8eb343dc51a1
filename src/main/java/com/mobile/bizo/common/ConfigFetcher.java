/*
 * Keeps a local copy of Play age-signal bounds current through a throttled request that runs one
 * at a time. fetchConfig starts a single checkAgeSignals call; its success or failure listener
 * clears fetchInProgress and stamps lastAttemptTime. fetchIfDue measures its wait from that stamp,
 * so the wait counts from when a request finished. Readers get the bounds from ContentFlags, not
 * from fields of this object.
 */
package com.mobile.bizo.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.agesignals.AgeSignalsManager;
import com.google.android.play.agesignals.AgeSignalsManagerFactory;
import com.google.android.play.agesignals.AgeSignalsRequest;
import com.google.android.play.agesignals.AgeSignalsResult;

/**
 * Fetches through ageSignalsManager and stores the parsed lower and upper age bound with ContentFlags. Failures lengthen
 * the wait in fetchIfDue.
 */
public class ConfigFetcher {
    protected Context context;
    protected AgeSignalsManager ageSignalsManager;
    protected int failureCount;
    /**
     * -1 makes the first fetchIfDue call due at once, since any current time is at least -1 +
     * 5000.
     */
    protected long lastAttemptTime = -1;
    protected AgeSignalsResult storedResult;
    protected boolean fetchInProgress;

    public ConfigFetcher(Context context) {
        this.context = context;
        ageSignalsManager = AgeSignalsManagerFactory.create(context);
    }

    protected Integer parseAgeLower(AgeSignalsResult info) {
        return info.ageLower();
    }

    protected Integer parseAgeUpper(AgeSignalsResult info) {
        return info.ageUpper();
    }

    public Integer getStoredAgeLower() {
        getCurrentConfig();
        return ContentFlags.getAgeLower(context);
    }

    public Integer getStoredAgeUpper() {
        getCurrentConfig();
        return ContentFlags.getAgeUpper(context);
    }

    public AgeSignalsResult getCurrentConfig() {
        return null;
    }

    public boolean fetchConfig() {
        // Returns false without a request while one is pending; true means only that a request was
        // started, not that it succeeded.
        if(fetchInProgress) {
            return false;
        }
        fetchInProgress = true;
        ageSignalsManager.checkAgeSignals(AgeSignalsRequest.builder().build()).addOnSuccessListener(new OnSuccessListener<AgeSignalsResult>() {
            @Override
            public void onSuccess(AgeSignalsResult result) {
                ContentFlags.saveAgeLower(context, parseAgeLower(result));
                ContentFlags.saveAgeUpper(context, parseAgeUpper(result));
                // A success clears the failure count, so the next wait drops back to 5000 ms.
                failureCount = 0;
                lastAttemptTime = System.currentTimeMillis();
                fetchInProgress = false;
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                ++failureCount;
                lastAttemptTime = System.currentTimeMillis();
                fetchInProgress = false;
            }
        });
        return true;
    }

    // Waits 5 s after the last attempt, doubled for each failure (at most 32 times longer)
    public boolean fetchIfDue() {
        // Example: 0 failures wait 5000 ms, 3 failures wait 5000 * 8 = 40000 ms, and 5 or more
        // wait 5000 * 32 = 160000 ms.
        long minTime = 5000 * (int) Math.pow(2, Math.min(5, failureCount));
        long currentTime = System.currentTimeMillis();
        if(currentTime >= lastAttemptTime + minTime) {
            return fetchConfig();
        }
        return false;
    }
}
