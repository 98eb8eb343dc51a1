/*
 * Second step of the product details chain, run on the UI thread: it keeps the in-app results and
 * starts the subscription details query. In-app details go into a fresh map keyed by product id
 * only on an OK result; a failure is logged and the chain continues with an empty map. That map
 * travels to ProductDetailsListener, and subscription details are later added to the same map.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.mobile.bizo.common.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class InAppDetailsRunnable implements Runnable
{
	final InAppDetailsListener listener;
	final BillingResult result;
	final List productDetails;

	InAppDetailsRunnable(InAppDetailsListener listener, BillingResult result, List productDetails)
	{
		this.listener = listener;
	    this.result = result;
        this.productDetails = productDetails;
	}
	
	@Override
	public void run() 
	{
		Map<String, ProductDetails> detailsMap = new HashMap<>();
		if (result != null && result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
			if (productDetails != null) {
				for (ProductDetails details : (List<ProductDetails>) productDetails) {
					detailsMap.put(details.getProductId(), details);
				}
			}
		}
		else
		{
			Logger.error(InAppBillingActivity.LOG_TAG, "Querying in app items has failed. " 
					+ (result != null ? result.getDebugMessage() : "Unknown reason"));
		}
		
		// Check whether we have setup for the billing, otherwise we cannot continue scan
		if (!InAppBillingActivity.isBillingReady(listener.activity)) {
			Logger.error(InAppBillingActivity.LOG_TAG, "QueryInventory: Billing not ready");
			if (listener.callback != null) {
				listener.callback.onProductDetailsLoaded(null, "Billing not ready");
			}
			return;
		}

		// After the in-app details, query the subscription details
		List<QueryProductDetailsParams.Product> products = new ArrayList<>();
		// As in queryInventoryDetails, an empty subscription id list becomes a one-element list so
		// the request is never empty.
		for (String id : new ArrayList<>(listener.skus).isEmpty() ? Collections.singletonList("") : (List<String>) listener.skus) {
			products.add(QueryProductDetailsParams.Product.newBuilder()
					.setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
		}
		QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
		InAppBillingActivity.getBillingClient(listener.activity).queryProductDetailsAsync(params, new ProductDetailsListener(this, detailsMap));
	}
}
