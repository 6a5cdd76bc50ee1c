/*
 * Base activity that sends users to one of several subscription screens and wires up in-app
 * purchasing. Each routing method stores the purchase origin in a static field on the application.
 * It then picks an activity class from a page string and a style string read from
 * application-level configuration. initBilling connects the shared billing client to this
 * activity's lifecycle and listens for buy events from the view model; showSubNoAdsDialog depends
 * on it having run. Leaving the page through exitPage or finishPage first passes through an
 * interstitial ad.
 */
package com.calbedor.passportphotomaker.ui;

import android.app.ProgressDialog;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import ads.AdsManager;
import ads.Analytics;

import com.android.billingclient.api.SkuDetails;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.imageedittor.BaseActivity;
import com.calbedor.passportphotomaker.inapp.billing.BillingInAppClientLifecycle;
import com.calbedor.passportphotomaker.ui.dialog.SubNoAdsDialog;

public class BaseUIActivity extends BaseActivity {
    /**
     * Created lazily on the first showProgressDialog call and then reused for the life of the
     * activity.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Stays null until initBilling runs.
     */
    private BillingInAppViewModel billingInAppViewModel;
    private BillingInAppClientLifecycle billingInAppClientLifecycle;

    /**
     * Routes using the splash configuration. Page "subscription_notification" picks one of three
     * notification screens by style, and unknown styles go to the third. Page "subscription_offer"
     * picks one of four offer screens, with the watch-ads lifetime screen as the default. Example:
     * page "subscription_offer" with style "weekly_offer_watch_ads" opens
     * SubOfferWeeklyWatchAdsActivity.
     */
    public void startBillingActivity(String from) {
        // This is a single global value, so each routing call overwrites it and the most recent
        // caller's origin wins.
        PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = from;
        // equals is called on the returned page, so a null page throws here rather than falling
        // through to the splash screens.
        if (PageMultiDexApplication.getSplashSubscriptionPage().equals("subscription_notification")) {
            switch (PageMultiDexApplication.getSplashSubscriptionStyle()) {
                case "sale_off_buy_now_notification_2":
                    startActivity(new Intent(this, SubNotification2Activity.class));
                    break;
                case "sale_off_buy_now_notification_1":
                    startActivity(new Intent(this, SubNotification1Activity.class));
                    break;
                default:
                    startActivity(new Intent(this, SubNotification3Activity.class));
                    break;
            }
        } else if (PageMultiDexApplication.getSplashSubscriptionPage().equals("subscription_offer")) {
            switch (PageMultiDexApplication.getSplashSubscriptionStyle()) {
                case "sub_offer_premium":
                    startActivity(new Intent(this, SubOfferPremiumActivity.class));
                    break;
                case "sub_offer_lifetime":
                    startActivity(new Intent(this, SubOfferLifetimeActivity.class));
                    break;
                case "weekly_offer_watch_ads":
                    startActivity(new Intent(this, SubOfferWeeklyWatchAdsActivity.class));
                    break;
                default:
                    startActivity(new Intent(this, SubOfferLifetimeWatchAdsActivity.class));
                    break;
            }
        } else if (PageMultiDexApplication.getSplashSubscriptionStyle().equals("weekly_sub_splash")) {
            startActivity(new Intent(this, SubSplashWeeklyActivity.class));
        } else {
            startActivity(new Intent(this, SubSplashLifetimeActivity.class));
        }
    }

    /**
     * Uses the same decision table as startBillingActivity, but it is keyed by subscriptionType
     * through the function-level page and style getters. It returns the Intent instead of starting
     * it. Example: a type whose page is "subscription_notification" and whose style is
     * unrecognised yields SubNotification3Activity.
     */
    public Intent getBillingFunctionIntent(String from, String subscriptionType) {
        // Set even though nothing is started here, so a caller that discards the Intent still
        // changes the recorded origin.
        PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = from;
        // The page lookup may run up to two times; the branches assume it returns the same value
        // on each call.
        if (PageMultiDexApplication.getSubscriptionFunctionPage(subscriptionType).equals("subscription_notification")) {
            switch (PageMultiDexApplication.getSubscriptionFunctionStyle(subscriptionType)) {
                case "sale_off_buy_now_notification_2":
                    return new Intent(this, SubNotification2Activity.class);
                case "sale_off_buy_now_notification_1":
                    return new Intent(this, SubNotification1Activity.class);
                default:
                    return new Intent(this, SubNotification3Activity.class);
            }
        } else if (PageMultiDexApplication.getSubscriptionFunctionPage(subscriptionType).equals("subscription_offer")) {
            switch (PageMultiDexApplication.getSubscriptionFunctionStyle(subscriptionType)) {
                case "sub_offer_premium":
                    return new Intent(this, SubOfferPremiumActivity.class);
                case "sub_offer_lifetime":
                    return new Intent(this, SubOfferLifetimeActivity.class);
                case "weekly_offer_watch_ads":
                    return new Intent(this, SubOfferWeeklyWatchAdsActivity.class);
                default:
                    return new Intent(this, SubOfferLifetimeWatchAdsActivity.class);
            }
        } else if (PageMultiDexApplication.getSubscriptionFunctionStyle(subscriptionType).equals("weekly_sub_splash")) {
            return new Intent(this, SubSplashWeeklyActivity.class);
        } else {
            return new Intent(this, SubSplashLifetimeActivity.class);
        }
    }

    /**
     * Starting counterpart of getBillingFunctionIntent. The table is written out in both methods,
     * so a new style must be added to each for them to agree.
     */
    public void startBillingFunctionActivity(String from, String subscriptionType) {
        PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = from;
        if (PageMultiDexApplication.getSubscriptionFunctionPage(subscriptionType).equals("subscription_notification")) {
            switch (PageMultiDexApplication.getSubscriptionFunctionStyle(subscriptionType)) {
                case "sale_off_buy_now_notification_2":
                    startActivity(new Intent(this, SubNotification2Activity.class));
                    break;
                case "sale_off_buy_now_notification_1":
                    startActivity(new Intent(this, SubNotification1Activity.class));
                    break;
                default:
                    startActivity(new Intent(this, SubNotification3Activity.class));
                    break;
            }
        } else if (PageMultiDexApplication.getSubscriptionFunctionPage(subscriptionType).equals("subscription_offer")) {
            switch (PageMultiDexApplication.getSubscriptionFunctionStyle(subscriptionType)) {
                case "sub_offer_premium":
                    startActivity(new Intent(this, SubOfferPremiumActivity.class));
                    break;
                case "sub_offer_lifetime":
                    startActivity(new Intent(this, SubOfferLifetimeActivity.class));
                    break;
                case "weekly_offer_watch_ads":
                    startActivity(new Intent(this, SubOfferWeeklyWatchAdsActivity.class));
                    break;
                default:
                    startActivity(new Intent(this, SubOfferLifetimeWatchAdsActivity.class));
                    break;
            }
        } else if (PageMultiDexApplication.getSubscriptionFunctionStyle(subscriptionType).equals("weekly_sub_splash")) {
            startActivity(new Intent(this, SubSplashWeeklyActivity.class));
        } else {
            startActivity(new Intent(this, SubSplashLifetimeActivity.class));
        }
    }

    /**
     * Opens a screen only when the splash case is 3, 4, 5, 8, 9, 10, 11 or 12. For any other case,
     * such as 1 or 6, nothing starts and the caller stays where it is. The origin is still set to
     * "splash_page" in that case.
     */
    public void startBillingSplashActivity() {
        PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM = "splash_page";
        // The getter is called once per comparison, so these checks assume it returns the same
        // value each time.
        if (PageMultiDexApplication.getSplashSubscriptionCase() == 3
                || PageMultiDexApplication.getSplashSubscriptionCase() == 4
                || PageMultiDexApplication.getSplashSubscriptionCase() == 5
                || PageMultiDexApplication.getSplashSubscriptionCase() == 8
                || PageMultiDexApplication.getSplashSubscriptionCase() == 9
                || PageMultiDexApplication.getSplashSubscriptionCase() == 10
                || PageMultiDexApplication.getSplashSubscriptionCase() == 11
                || PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
            // Within the accepted cases the routing is identical to startBillingActivity.
            if (PageMultiDexApplication.getSplashSubscriptionPage().equals("subscription_notification")) {
                switch (PageMultiDexApplication.getSplashSubscriptionStyle()) {
                    case "sale_off_buy_now_notification_2":
                        startActivity(new Intent(this, SubNotification2Activity.class));
                        break;
                    case "sale_off_buy_now_notification_1":
                        startActivity(new Intent(this, SubNotification1Activity.class));
                        break;
                    default:
                        startActivity(new Intent(this, SubNotification3Activity.class));
                        break;
                }
            } else if (PageMultiDexApplication.getSplashSubscriptionPage().equals("subscription_offer")) {
                switch (PageMultiDexApplication.getSplashSubscriptionStyle()) {
                    case "sub_offer_premium":
                        startActivity(new Intent(this, SubOfferPremiumActivity.class));
                        break;
                    case "sub_offer_lifetime":
                        startActivity(new Intent(this, SubOfferLifetimeActivity.class));
                        break;
                    case "weekly_offer_watch_ads":
                        startActivity(new Intent(this, SubOfferWeeklyWatchAdsActivity.class));
                        break;
                    default:
                        startActivity(new Intent(this, SubOfferLifetimeWatchAdsActivity.class));
                        break;
                }
            } else if (PageMultiDexApplication.getSplashSubscriptionStyle().equals("weekly_sub_splash"))
                startActivity(new Intent(this, SubSplashWeeklyActivity.class));
            else
                startActivity(new Intent(this, SubSplashLifetimeActivity.class));
        }
    }

    /**
     * Must run before showSubNoAdsDialog, because that method uses billingInAppViewModel.
     */
    public void initBilling() {
        billingInAppClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        // Adds the application-wide billing client as an observer, so it receives this activity's
        // lifecycle callbacks.
        getLifecycle().addObserver(billingInAppClientLifecycle);
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes.
        billingInAppViewModel = ViewModelProviders.of(this).get(BillingInAppViewModel.class);
        // Observing with this activity as owner limits delivery to while it is active and drops
        // the observer on destroy.
        billingInAppViewModel.buyEvent.observe(this, (billingFlowParams -> {
            if (billingFlowParams != null) {
                // Takes the first entry of the list from zzj() as the SkuDetails. The view model's
                // buy methods each build params with exactly one SkuDetails, so for them this is
                // the product being bought.
                PageMultiDexApplication.CURRENT_SKU = ((SkuDetails) billingFlowParams.zzj().get(0)).getSku();
                // These global flags are set before the billing flow launches, so they are already
                // in place when it starts.
                PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "in_app_purchase";
                PageMultiDexApplication.setNumberOfAttempts();
                // The event name is built from the SKU; for example, SKU "abc" logs
                // "visa_click_abc".
                Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                billingInAppClientLifecycle.launchBillingFlow(this, billingFlowParams);
            }
        }));
    }

    /**
     * The message is applied only when the dialog is first created; later calls show the same
     * dialog with its original text. Because it is not cancelable, the user cannot dismiss it, and
     * only hideProgressDialog removes it.
     */
    public void showProgressDialog(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setMessage(msg);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Whether the ad is skipped (onProceed) or closed, BaseActivity's onBackPressed runs directly.
     * This bypasses any onBackPressed override in this class or its subclasses, so an override
     * that calls exitPage does not loop back into itself.
     */
    public void exitPage() {
        AdsManager.getInstance().showInterstitialAd(new AdsManager.InterstitialCallback() {
            @Override
            public void onProceed() {
                BaseUIActivity.super.onBackPressed();
            }

            @Override
            public void onAdClosed() {
                BaseUIActivity.super.onBackPressed();
            }
        }, this);
    }

    /**
     * Same ad gate as exitPage, but it ends the activity with finish() instead of going back.
     */
    public void finishPage() {
        AdsManager.getInstance().showInterstitialAd(new AdsManager.InterstitialCallback() {
            @Override
            public void onProceed() {
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        }, this);
    }

    /**
     * If initBilling has not run, billingInAppViewModel is null when the lifetime option is
     * chosen. Declining does nothing further here.
     */
    public void showSubNoAdsDialog() {
        SubNoAdsDialog subNoAdsDialog = new SubNoAdsDialog(this, new SubNoAdsDialog.SubNoAdsListener() {
            @Override
            public void onLifetimePurchase() {
                // The purchase is not launched here: buyNowNoAds posts an event, and the observer
                // set up in initBilling turns it into a billing flow.
                billingInAppViewModel.buyNowNoAds();
            }

            @Override
            public void onDeclined() {
            }
        });
        subNoAdsDialog.show();
    }
}
