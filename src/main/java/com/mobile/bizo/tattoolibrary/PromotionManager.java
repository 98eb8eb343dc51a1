package com.mobile.bizo.tattoolibrary;

import android.content.Context;

import com.mobile.bizo.common.BaseApp;
import com.mobile.bizo.promotion.PromotionContentHelper;
import com.mobile.bizo.promotion.PromotionData;

/**
 * The app's downloaded promotion (BaseApp.getPromotionAd) as PromotionService and PromotionWorker run it: the same
 * promotion and "notification shown" state as PromotionNotificationPublisher, so a promotion is notified once.
 */
public class PromotionManager {

	protected static PromotionData getPromotion(Context context) {
		return ((BaseApp) context.getApplicationContext()).getPromotionAd();
	}

	/**
	 * A valid promotion runs now and its notification has not been shown yet.
	 */
	public static boolean isPromotionDue(Context context) {
		PromotionData promotion = getPromotion(context);
		PromotionContentHelper helper = ((BaseApp) context.getApplicationContext()).getPromotionConfig();
		return promotion != null && promotion.isActive() && !helper.isNotificationShown(context, promotion);
	}

	/**
	 * Notes the start time; a promotion that ended meanwhile is marked inactive again.
	 */
	public static void startPromotion(Context context) {
		PromotionData promotion = getPromotion(context);
		((BaseApp) context.getApplicationContext()).getPromotionConfig().updateLastTime(context);
		if (promotion == null || !promotion.isActive()) {
			ProVersionManager.setPromotionActive(context, false);
		}
	}

	public static boolean isPromotionActive(Context context) {
		return ProVersionManager.isPromotionActive(context);
	}

	/**
	 * Not for pro users, and only when the app gives the notification's settings.
	 */
	public static boolean canShowNotification(Context context) {
		BaseApp app = (BaseApp) context.getApplicationContext();
		return !app.isPro() && app.createPromotionNotificationSettings() != null;
	}

	public static void showNotification(Context context) {
		BaseApp app = (BaseApp) context.getApplicationContext();
		PromotionData promotion = getPromotion(context);
		if (promotion != null) {
			app.getPromotionConfig().showNotification(context, promotion, app.createPromotionNotificationSettings());
			app.getPromotionConfig().setNotificationShown(context, promotion, true);
		}
	}
}
