/*
 * Receives the billing client's connection result and hands it to the activity's UI thread as a
 * SetupResultRunnable. A disconnect is ignored, so no reconnect is attempted here.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

class BillingSetupListener implements BillingClientStateListener
{
    final InAppBillingActivity activity;
	
	BillingSetupListener(InAppBillingActivity activity) 
	{
		this.activity = activity;
	}
	
	@Override
	public void onBillingSetupFinished(final BillingResult result)
	{			
		activity.runOnUiThread(new SetupResultRunnable(this, result));
	}

	@Override
	public void onBillingServiceDisconnected() 
	{
	}	
}
