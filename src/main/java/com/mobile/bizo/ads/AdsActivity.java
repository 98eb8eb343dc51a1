package com.mobile.bizo.ads;

import com.mobile.bizo.common.BaseActivity;

/**
 * Activity level of the chain that hosts ads (BaseActivity, then AdsActivity, NewsletterDialog,
 * KeyActivity and the billing activities).
 */
public abstract class AdsActivity extends BaseActivity {
}
