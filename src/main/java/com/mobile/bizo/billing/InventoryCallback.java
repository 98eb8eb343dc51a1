/*
 * Receives the inventory loaded after a setup-time restore and posts it, with the restored
 * purchase list, to the UI thread as an InventoryMapRunnable; the error message is not used.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;
import java.util.Map;

class InventoryCallback implements InAppBillingActivity.ProductDetailsCallback 
{
	final RestorePurchasesCallback restoreCallback;
	final List purchases;
	
	InventoryCallback(RestorePurchasesCallback restoreCallback, List purchases)
	{
		this.restoreCallback = restoreCallback;
		this.purchases = purchases;
	}
	
	@Override
	public void onProductDetailsLoaded(Map<String, ProductDetails> details, String error) 
	{
		restoreCallback.setupRunnable.setupListener.activity.runOnUiThread(new InventoryMapRunnable(this, details));
	}
}
