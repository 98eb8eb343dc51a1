/*
 * Counts a pro user's generations per renewal period in Firestore, using one document per user id.
 * loadProGenerations fetches the document and hands the snapshot to the callback;
 * getGenerationsUsed and incrementGenerationsUsed then work on that snapshot. getRenewalId turns
 * the time since purchase into the name of the current period's counter field, so each period
 * starts from zero and older counters stay untouched. The increment writes the snapshot's count
 * plus one as a merge, keeping the document's other fields.
 */
package com.mobile.bizo.tattoolibrary.inpainting;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.mobile.bizo.common.Logger;
import com.mobile.bizo.tattoolibrary.TattooApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Firestore store for tracking pro generations used.
 *
 * Path:
 * subscriptions/{userId}
 *
 * Fields:
 * - purchaseTime: long, purchase time in milliseconds, written when the document is first created
 * - gensN: long, number of generations used in the N-th renewal period since purchaseTime
 */
public class ProGenerationsStore {
    protected static final String SUBSCRIPTIONS_COLLECTION = "subscriptions";
    protected static final String PURCHASE_TIME_FIELD = "purchaseTime";
    protected Context context;

    public ProGenerationsStore(Context context) {
        this.context = context;
    }

    /**
     * The period index counts whole periods since purchase: with a 30-day period and 65 days
     * elapsed it is 2, giving gens2. A curTime before purchaseTime gives 0 through truncation or
     * the clamp. The renewal duration must be positive, or the division throws.
     */
    public static String getRenewalId(Context context, Long purchaseTime, Long curTime /*nullable*/) {
        if(curTime == null) {
            curTime = System.currentTimeMillis();
        }
        TattooApplication app = (TattooApplication) context.getApplicationContext();
        long renewalPeriod = app.getProRenewalDuration();
        long renewal = Math.max(0, (curTime - purchaseTime) / renewalPeriod);
        Logger.info("test", "curTime=" + curTime + ", purchaseTime=" + purchaseTime + ", renewalDuration=" + renewalPeriod + ", renewalId=" + renewal);
        return "gens" + renewal;
    }

    public static String getUserId(Context context) {
        return InpaintingPreferences.getUserId(context);
    }

    /**
     * A fetch of a missing document still succeeds, with a snapshot whose exists() is false.
     */
    public void loadProGenerations(final InpaintingGenerateTask.ResultCallback<DocumentSnapshot> callback) {
        FirebaseFirestore fs = FirebaseFirestore.getInstance();
        CollectionReference col = fs.collection(SUBSCRIPTIONS_COLLECTION);
        DocumentReference doc = col.document(getUserId(context));
        Task<DocumentSnapshot> task = doc.get();
        task.addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
            @Override
            public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                Logger.info("test", "getProGenerationsDoc success=" + task.isSuccessful());
                if(task.isSuccessful()) {
                    Logger.info("test", "getProGenerationsDoc exists=" + task.getResult().exists());
                    callback.onSuccess(task.getResult());
                } else {
                    Logger.error("test", "getProGenerationsDoc exc", task.getException());
                    callback.onFailure(task.getException());
                }
            }
        });
    }

    public long getGenerationsUsed(DocumentSnapshot doc, Long curTime) {
        if(!doc.exists()) return 0;

        Long purchaseTime = doc.getLong(PURCHASE_TIME_FIELD);
        // A missing or negative purchase time counts as no generations used.
        if(purchaseTime == null || purchaseTime < 0) return 0;

        Long gens = doc.getLong(getRenewalId(context, purchaseTime, curTime));
        if(gens == null) gens = 0l;

        return gens;
    }

    public void incrementGenerationsUsed(DocumentSnapshot doc, Long curTime) {
        Map<String, Object> data = new HashMap<>();
        Long purchaseTime = InpaintingPreferences.getPurchaseTime(context);
        if(!doc.exists()) {
            // Without a stored purchase time (pro from before or from a promotion) the first counted generation starts the period.
            if(purchaseTime == null) purchaseTime = curTime != null ? curTime : System.currentTimeMillis();
            data.put(PURCHASE_TIME_FIELD, purchaseTime);
        } else {
            // An existing document's stored purchase time wins over the local one and is not
            // rewritten.
            Long savedTime = doc.getLong(PURCHASE_TIME_FIELD);
            if(savedTime != null) purchaseTime = savedTime;
        }
        String renewalId = getRenewalId(context, purchaseTime, curTime);

        Long gens = doc.getLong(renewalId);
        if(gens == null) gens = 0l;
        // For example, a snapshot holding gens1 = 4 writes gens1 = 5, and a missing field writes
        // 1.
        data.put(renewalId, gens + 1);

        // The merge changes only the fields in data; the write's outcome is only logged and is not
        // reported to the caller.
        Task<Void> task = doc.getReference().set(data, SetOptions.merge());
        task.addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                Logger.info("test", "incProGenerationsUsed success=" + task.isSuccessful());
                if(!task.isSuccessful()) {
                    Logger.error("test", "incProGenerationsUsed exc", task.getException());
                }
            }
        });
    }
}
