/*
 * Receives the in-app product details result and posts it to the activity's UI thread as an
 * InAppDetailsRunnable, carrying the original callback and the subscription ids still to be
 * queried.
 */
package com.mobile.bizo.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

class InAppDetailsListener implements ProductDetailsResponseListener
{
	final InAppBillingActivity activity;
	final InAppBillingActivity.ProductDetailsCallback callback;
	/**
	 * Subscription ids for the follow-up query in InAppDetailsRunnable.
	 */
	final List skus;

	InAppDetailsListener(InAppBillingActivity activity, InAppBillingActivity.ProductDetailsCallback callback, List skus)
	{
	    this.activity = activity;
	    this.callback = callback;
	    this.skus = skus;
	}
	
	@Override
	public void onProductDetailsResponse(@NonNull final BillingResult result, @NonNull final List<ProductDetails> list) 
	{
		activity.runOnUiThread(new InAppDetailsRunnable(this, result, list));			
	}
}
