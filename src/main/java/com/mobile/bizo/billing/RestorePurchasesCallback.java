/*
 * After the setup-time restore, loads the configured inventory and hands the purchases on through
 * an InventoryCallback, so onInventoryLoaded runs again with fresh details.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

class RestorePurchasesCallback implements InAppBillingActivity.PurchasesCallback 
{
	final SetupResultRunnable setupRunnable;
	
	RestorePurchasesCallback(SetupResultRunnable setupRunnable) 
	{
		this.setupRunnable = setupRunnable;
	}
	
	@Override
	public void onPurchasesLoaded(List<Purchase> purchases) 
	{
		setupRunnable.setupListener.activity.queryInventory(new InventoryCallback(this, purchases));
	}
}
