/*
 * Base activity holding billing hooks that subclasses override: by default there are no product
 * ids, billing is reported unavailable and no item is verified, so initBilling is never reached
 * unless a subclass returns true from isBillingAvailable. Purchase outcomes become user messages
 * through showMessage, and handlePurchaseError stays silent for items that are already verified.
 */
package com.mobile.bizo.billing;

import android.os.Bundle;

import com.mobile.bizo.key.KeyActivity;

public abstract class BillingBaseActivity extends KeyActivity {

    protected String[] getProductIds() {
        return null;
    }

    protected boolean isBillingAvailable() {
        return false;
    }

    protected boolean isItemVerified(String productId) {
        return false;
    }

    protected boolean isAmazonInstall() {
        // Null when the installing package is unknown, for example for a sideloaded app, which
        // makes the check false.
        String installerName = getPackageManager().getInstallerPackageName(getPackageName());
        return installerName != null && installerName.startsWith("com.amazon");
    }

    protected void initBilling() {
    }

    protected void showItemBought(String productId, boolean restored) {
        showMessage(getString(cd.R.string.billing_item_bought) + " itemId=" + productId + ", restored=" + restored);
    }

    protected void showItemRevoked(String productId, long revokeDate) {
        showMessage("Item has been revoked: " + productId);
    }

    protected void showPurchaseFailed(String productId) {
        showMessage(getString(cd.R.string.amazon_purchase_failed));
    }

    public void handlePurchaseError(String productId) {
        // An error for an item that already passed verification shows no failure message.
        if (isItemVerified(productId)) {
            return;
        }
        showPurchaseFailed(productId);
    }

    public boolean canRestore() {
        if (!isBillingAvailable()) {
            return false;
        }

        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Billing setup runs once per creation, and only after the superclass has finished
        // onCreate.
        if (isBillingAvailable()) {
            initBilling();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isBillingAvailable();
        canRestore();
    }

    @Override
    protected void onStart() {
        super.onStart();
        isBillingAvailable();
    }
}
