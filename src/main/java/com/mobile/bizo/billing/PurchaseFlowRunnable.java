/*
 * Launches the purchase flow with the found details on the UI thread, or reports a purchase error
 * naming the product id when the details query did not return that product.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.ProductDetails;

class PurchaseFlowRunnable implements Runnable
{
	final PurchaseFlowCallback callback;
	final ProductDetails details;
	
	PurchaseFlowRunnable(PurchaseFlowCallback callback, ProductDetails details)
	{
		this.callback = callback;
	    this.details = details;
	}
	
	@Override
	public void run() 
	{
		if(details != null)
		{
			callback.activity.launchPurchaseFlow(details, callback.offerTag, callback.updateParams);
		}
		else
		{
			callback.activity.onPurchaseError(new RuntimeException("Product details not found for sku=" + callback.productId));
		}
	}
}
