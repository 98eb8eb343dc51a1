package com.mobile.bizo.tattoolibrary;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import com.mobile.bizo.content.ContentDownloadingService;
import com.mobile.bizo.content.ContentHelper;

/**
 * Downloads the extra styles config; the helper is rebuilt as ExtraTattoosContent so its own
 * shouldDownload (version change, download setting) applies.
 */
public class ExtraTattoosDownloadingService extends ContentDownloadingService {
	public ExtraTattoosDownloadingService(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	@Override
	protected Parcelable.Creator<? extends ContentHelper> getParcelableCreator() {
		return ExtraTattoosContent.CREATOR;
	}

	@Override
	protected String getLogTag() {
		return "ExtraTattoosDownloadingService";
	}
}
