/*
 * Last step of queryPurchases: adds subscription purchases to the shared list, caches them per sku
 * in the activity and, if a callback was given, posts a SubsPurchasesRunnable to the UI thread.
 */
package com.mobile.bizo.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.mobile.bizo.common.Logger;

import java.util.List;

class SubsPurchasesResponseListener implements PurchasesResponseListener 
{
	final InAppPurchasesResponseListener inAppListener;
	
	SubsPurchasesResponseListener(InAppPurchasesResponseListener inAppListener)
	{
		this.inAppListener = inAppListener;
	}
	
	@Override
	public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) 
	{
		if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			inAppListener.purchases.addAll(list);
			
			// Only this subscription list is cached here, and it is written before the runnable is
			// posted, so the cache is filled before anything that runnable triggers.
			InAppBillingActivity.storePurchases(inAppListener.activity, list);

			if (inAppListener.callback != null) {
				inAppListener.activity.runOnUiThread(new SubsPurchasesRunnable(this));
			}
		} else {
			// Do not fail, just make a log regarding error
			Logger.error(InAppBillingActivity.LOG_TAG, "Querying sub purchases has failed. " 
					+ result.getDebugMessage());
		}
	}
}
