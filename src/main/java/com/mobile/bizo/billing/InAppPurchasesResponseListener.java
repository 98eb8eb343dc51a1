/*
 * First step of queryPurchases: receives the in-app purchases, adds them to the shared list and
 * then queries subscription purchases with a SubsPurchasesResponseListener that holds this
 * listener. That listener reads the activity, list and callback fields here to finish the chain.
 */
package com.mobile.bizo.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.mobile.bizo.common.Logger;

import java.util.List;

class InAppPurchasesResponseListener implements PurchasesResponseListener 
{

    final InAppBillingActivity activity;
    final List purchases;
    final InAppBillingActivity.PurchasesCallback callback;
	
	InAppPurchasesResponseListener(InAppBillingActivity activity, List purchases, InAppBillingActivity.PurchasesCallback callback)
	{
        this.activity = activity;
	    this.purchases = purchases;
	    this.callback = callback;
	}
	
	@Override
	public void onQueryPurchasesResponse(@NonNull BillingResult result, @NonNull List<Purchase> list) 
	{
		// If in-app purchases were ok, continue with subs purchases
		if (result.getResponseCode() == BillingClient.BillingResponseCode.OK)  {
			purchases.addAll(list);
			
			InAppBillingActivity.getBillingClient(activity).queryPurchasesAsync(QueryPurchasesParams.newBuilder()
					.setProductType(BillingClient.ProductType.SUBS).build(),
					new SubsPurchasesResponseListener(this));
		} else {
			// On failure only a log is written; the subscription query and the callback do not
			// run.
			Logger.error(InAppBillingActivity.LOG_TAG, "Querying in app purchases has failed. " 
					+ result.getDebugMessage());
		}
	}
}
