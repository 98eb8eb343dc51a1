/*
 * WorkManager version of the promotion start: when a promotion is due, it marks it active, starts
 * it, notifies the application's handler, and shows a notification if the manager allows it, the
 * setting is on and the input data does not disable it. All work runs synchronously inside
 * startWork, and the future is completed with success before it is returned, whatever branch ran.
 */
package com.mobile.bizo.tattoolibrary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.mobile.bizo.common.Logger;

public class PromotionWorker extends ListenableWorker {
    /**
     * Input data captured at construction and read only for the notification flag.
     */
    protected Data inputData;

    public PromotionWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        inputData = workerParams.getInputData();
    }
    
    protected boolean isNotificationDisabled(Context context) {
    	if(inputData != null) {
    		try {
    			// The key matches the value of PromotionService.DISABLE_NOTIFICATION_EXTRA. A
    			// missing key gives false, and a RuntimeException is logged and also yields false.
    			return inputData.getBoolean("disableNotification", false);
    		} catch(RuntimeException e) {
    			Logger.error("PromotionWorder", "isNotificationDisabled exception", e);
    		}
    	}
    	return false;
    }

    @NonNull
    @Override
    public ListenableFuture<ListenableWorker.Result> startWork() {
        final Context context = getApplicationContext();
        final SettableFuture<ListenableWorker.Result> future;
        future = SettableFuture.create();

        if (PromotionManager.isPromotionDue(context))
        {
            // Runs only when the promotion is due. Otherwise the worker does nothing but report
            // success.
            ProVersionManager.setPromotionActive(context, true);
            
            PromotionManager.startPromotion(context);
            if (PromotionManager.isPromotionActive(context)) {
                ((TattooApplication)context).getPromotionHandler().onPromotionStarted();
                
                boolean disableNotificationExtra = isNotificationDisabled(context);
    			
    			boolean promotionNotificationEnabled = SettingsFragment.isPromotionEnabled(context);
    			if(PromotionManager.canShowNotification(context) && !disableNotificationExtra && promotionNotificationEnabled) {		
    				PromotionManager.showNotification(context);
    			}
            }
        }

        // Success is reported even when no promotion started.
        future.set(ListenableWorker.Result.success());
        return future;
    }
}
