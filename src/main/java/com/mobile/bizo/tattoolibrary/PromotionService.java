/*
 * Background job that starts a promotion when PromotionManager reports one is due: it marks the
 * promotion active, starts it, and if it actually became active, informs the application's
 * promotion handler. It then shows a notification only if the manager allows one, the intent does
 * not carry the disable extra, and the promotion setting is on.
 */
package com.mobile.bizo.tattoolibrary;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public class PromotionService extends IntentService {
	public static final String DISABLE_NOTIFICATION_EXTRA = "disableNotification";
	
	public PromotionService() {
		super("PromotionService");
	}
	
	@Override
	protected void onHandleIntent(Intent intent) {
		Context context = getApplicationContext();
		
		if (!PromotionManager.isPromotionDue(context)) {
			return;
		}
		
		ProVersionManager.setPromotionActive(context, true);
		
		PromotionManager.startPromotion(context);
		if (PromotionManager.isPromotionActive(context)) {
            ((TattooApplication)getApplication()).getPromotionHandler().onPromotionStarted();
		    
			// The extra defaults to false, so the notification is suppressed only when a caller
			// sets it.
			boolean disableNotificationExtra = intent.getBooleanExtra(DISABLE_NOTIFICATION_EXTRA, false);
			
			boolean promotionNotificationEnabled = SettingsFragment.isPromotionEnabled(context);
			if(PromotionManager.canShowNotification(context) && !disableNotificationExtra && promotionNotificationEnabled) {		
				PromotionManager.showNotification(context);
			}
		}
	}

}
