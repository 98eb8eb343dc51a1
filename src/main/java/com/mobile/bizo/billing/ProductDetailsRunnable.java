/*
 * Last step of the product details chain, on the UI thread: adds subscription details to the map
 * from the in-app step, stores the merged map in the activity's cache and passes it to the
 * original callback.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.mobile.bizo.common.Logger;

import java.util.List;

class ProductDetailsRunnable implements Runnable
{
	final ProductDetailsListener listener;
	final BillingResult result;
	final List productDetails;

	ProductDetailsRunnable(ProductDetailsListener listener, BillingResult result, List productDetails)
	{
		this.listener = listener;
	    this.result = result;
	    this.productDetails = productDetails;
	}
	
	@Override
	public void run() 
	{
		
		// A failed subscription query only logs; the in-app details gathered so far are still
		// stored and reported, with no error message.
		if (result == null || result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
			Logger.error(InAppBillingActivity.LOG_TAG, "Querying subs items has failed. " 
					+ (result != null ? result.getDebugMessage() : "Unknown reason"));
		} else {
			if (productDetails != null) {
				for (ProductDetails detail : (List<ProductDetails>) productDetails) {
					listener.productDetails.put(detail.getProductId(), detail);
				}
			}
		}

		InAppBillingActivity.storeProductDetails(listener.runnable.listener.activity, listener.productDetails);

		if (listener.runnable.listener.callback != null) {
			listener.runnable.listener.callback.onProductDetailsLoaded(listener.productDetails, null);
		}
	}
}
