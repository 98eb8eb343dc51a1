/*
 * Receives the subscription product details result and posts it to the UI thread as a
 * ProductDetailsRunnable.
 */
package com.mobile.bizo.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;
import java.util.Map;

class ProductDetailsListener implements ProductDetailsResponseListener 
{
	final InAppDetailsRunnable runnable;
	/**
	 * The map already holding the in-app details from InAppDetailsRunnable; ProductDetailsRunnable
	 * adds subscription details to it.
	 */
	final Map productDetails;
	
	ProductDetailsListener(InAppDetailsRunnable runnable, Map productDetails) 
	{
		this.runnable = runnable;
		this.productDetails = productDetails;
	}
	
	@Override
	public void onProductDetailsResponse(@NonNull final BillingResult result, @NonNull final List<ProductDetails> list) 
	{
		runnable.listener.activity.runOnUiThread(new ProductDetailsRunnable(this, result, list));
	}
}
