/*
 * Continues startPurchase after a details query: picks the requested product's details from the
 * loaded map and posts a PurchaseFlowRunnable to the UI thread with them, the stored offer tag and
 * the update params.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import java.util.Map;

class PurchaseFlowCallback implements InAppBillingActivity.ProductDetailsCallback 
{
	final InAppBillingActivity activity;
	final String productId;
    final String offerTag;
    final BillingFlowParams.SubscriptionUpdateParams updateParams;
	
	PurchaseFlowCallback(final InAppBillingActivity activity, final String productId, final String offerTag, final BillingFlowParams.SubscriptionUpdateParams updateParams)
	{
        this.activity = activity;
        this.productId = productId;
		this.offerTag = offerTag;
        this.updateParams = updateParams;
	}
	
	@Override
	public void onProductDetailsLoaded(Map<String, ProductDetails> details, String error) 
	{

		// A null map (billing not ready) and a missing id both yield null details, which the
		// runnable reports as a purchase error.
		ProductDetails productDetails = details != null ? details.get(productId) : null;
		activity.runOnUiThread(new PurchaseFlowRunnable(this, productDetails));			
	}
}
