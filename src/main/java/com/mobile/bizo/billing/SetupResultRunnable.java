/*
 * Applies the billing setup result on the UI thread: success sets billingReady and starts
 * restoring purchases, failure logs and clears the flag. onSetupComplete runs in both cases, when
 * the restore has only been started.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.mobile.bizo.common.Logger;

class SetupResultRunnable implements Runnable 
{
	/**
	 * Also read by RestorePurchasesCallback, InventoryCallback and InventoryMapRunnable to reach
	 * the activity.
	 */
	final BillingSetupListener setupListener;
	final BillingResult result;
	
	SetupResultRunnable(BillingSetupListener setupListener, BillingResult result)
	{
		this.setupListener = setupListener;
	    this.result = result;
	}
	
	@Override
	public void run() 
	{
		if (result.getResponseCode() == BillingClient.BillingResponseCode.OK)
		{
			setupListener.activity.billingReady = true;
			setupListener.activity.restorePurchases(new RestorePurchasesCallback(this));
		}
		else
		{
			Logger.info(InAppBillingActivity.LOG_TAG, "Problem setting up in-app billing: " + result.getDebugMessage());
			setupListener.activity.billingReady = false;
		}
		setupListener.activity.onSetupComplete(result);
	}
}
