package com.mobile.bizo.promotion;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.mobile.bizo.content.ContentDownloadingService;
import com.mobile.bizo.content.ContentHelper;

/**
 * Downloads the promotion config; the helper is rebuilt as a PromotionContentHelper so its
 * listener arms the promotion alarm.
 */
public class PromotionDownloadingService extends ContentDownloadingService {
    public PromotionDownloadingService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Parcelable.Creator<? extends ContentHelper> getParcelableCreator() {
        return PromotionContentHelper.CREATOR;
    }

    @Override
    protected String getLogTag() {
        return "PromotionDownloadingService";
    }
}
