package com.mobile.bizo.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Last link of queryPurchases, on the UI thread: hands the combined in-app and subscription
 * purchases to the caller's callback.
 */
class SubsPurchasesRunnable implements Runnable
{
	final SubsPurchasesResponseListener listener;

	SubsPurchasesRunnable(SubsPurchasesResponseListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void run()
	{
		listener.inAppListener.callback.onPurchasesLoaded((List<Purchase>) listener.inAppListener.purchases);
	}
}
