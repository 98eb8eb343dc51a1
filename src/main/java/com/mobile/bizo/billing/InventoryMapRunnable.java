/*
 * Final step of the setup restore, on the UI thread: copies the loaded details into a new map,
 * left empty when the load returned null, and passes it with the restored purchases to
 * onInventoryLoaded.
 */
package com.mobile.bizo.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.HashMap;
import java.util.Map;

class InventoryMapRunnable implements Runnable 
{
	final InventoryCallback inventoryCallback;
	final Map productDetails;
	
	InventoryMapRunnable(InventoryCallback inventoryCallback, Map productDetails)
	{
		this.inventoryCallback = inventoryCallback;
		this.productDetails = productDetails;
	}
	
	@Override
	public void run() 
	{
		Map<String, ProductDetails> details = new HashMap<>();
		if (productDetails != null) {
			details.putAll(productDetails);
		}
		inventoryCallback.restoreCallback.setupRunnable.setupListener.activity.onInventoryLoaded(details, inventoryCallback.purchases);
	}
}
