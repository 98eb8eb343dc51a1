package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.mobile.bizo.content.ContentDownloadingService;
import com.mobile.bizo.content.ContentHelper;

/**
 * The worker that downloads the extra styles; it rebuilds its helper as an ExtraTattoosContent.
 */
public class ExtraTattoosDownloadingService extends ContentDownloadingService {

    public ExtraTattoosDownloadingService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Parcelable.Creator<? extends ContentHelper> getParcelableCreator() {
        return ExtraTattoosContent.CREATOR;
    }
}
