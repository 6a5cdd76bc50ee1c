/*
 * Runs a subscription splash screen that shows weekly, monthly and free-trial price texts and
 * starts a purchase when a plan button is tapped. A button tap records which button was used in
 * application-wide fields and asks BillingViewModel to subscribe. The buyEvent observer then
 * launches the store flow through BillingClientLifecycle. Finished purchases come back through
 * purchaseUpdateEvent and are registered with SubscriptionStatusViewModel. Success and cancel
 * results also arrive as local broadcasts: success unlocks VIP and opens MainActivity, while a
 * cancel may show a follow-up offer dialog, chosen by the button id stored at tap time.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.Analytics;
import ads.AppActions;

import com.andexert.library.RippleView;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivitySubSplashWeeklyBinding;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;

import java.util.List;

import dialog.SubscriptionOfferDialog;

import com.android.billingclient.api.BillingFlowParams;

public class SubSplashWeeklyActivity extends BaseSubActivity {
    private com.calbedor.passportphotomaker.databinding.ActivitySubSplashWeeklyBinding binding;
    /**
     * Tracks whether mBroadcastReceiver is currently registered. onResume sets it so a second
     * resume does not register the receiver twice, and onStop clears it.
     */
    private boolean receiverRegistered;
    /**
     * Built once with the activity and never set to null, so the same instance is registered in
     * onResume and unregistered in onStop.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            } else if (intent.getAction().equals("ACTION_CANCEL_PURCHASE")) {
                // Compares against the id stored by the last button tap. The free-trial button
                // stores "btn_start_premium_free_trial", not "btn_free_trial", so that is the
                // value matched here. An id matching none of the three branches shows no dialog.
                if (PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID.equals("btn_start_premium_free_trial")) {
                    if (PageMultiDexApplication.BIG_FREE_TRIAL_APPEAR_SUB_OFFER)
                        showDialogSubSplashOffer();
                } else if (PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID.equals("btn_monthly")) {
                    if (PageMultiDexApplication.BIG_MONTH_APPEAR_SUB_OFFER)
                        showDialogSubSplashOffer();
                } else if (PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID.equals("btn_weekly")) {
                    if (PageMultiDexApplication.BIG_WEEK_APPEAR_SUB_OFFER)
                        showDialogSubSplashOffer();
                }
            }
        }
    };
    private BillingClientLifecycle billingClientLifecycle;
    private BillingViewModel billingViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubSplashWeeklyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must follow setContentView, because the generated binder looks up the buttons inside the
        // content view and fails if they are missing.
        ButterKnife.bind(this);

        Analytics.logScreenViewWithStyle("sub_splash_page",
                "screen",
                "weekly_sub_splash");
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "weekly_sub_splash";

        initView();
        initData();
        // Runs last, so billingViewModel stays null until here. Only the click handlers and dialog
        // callbacks use it, and those run after onCreate.
        initBilling();
    }

    public void initBilling() {
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        // Registering the billing client as a lifecycle observer lets it react to this activity's
        // lifecycle events.
        getLifecycle().addObserver(billingClientLifecycle);
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    // The SKU is taken from the first element of zzj(), cast to SkuDetails. It
                    // feeds both the click event name and CURRENT_SKU, so a flow for sku "abc"
                    // logs "visa_click_abc".
                    PageMultiDexApplication.CURRENT_SKU = ((SkuDetails) billingFlowParams.zzj().get(0)).getSku();
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                    PageMultiDexApplication.setNumberOfAttempts();
                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                    // The logging fields are set before the flow starts so they are already in
                    // place while the purchase is in progress.
                    billingClientLifecycle.launchBillingFlow(SubSplashWeeklyActivity.this, billingFlowParams);
                }
            }
        });

        billingClientLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {

                // A null list is ignored, and an empty list registers nothing.
                if (purchases != null) {
                    // Each purchase is registered under its first SKU only; any further SKUs in
                    // the same purchase are not sent.
                    registerPurchases(purchases);
                }
            }
        });
    }

    private void initData() {
    }

    private void initView() {
        AppActions.startMoveAnimation(binding.ivMove);

        String buttonWeekPriceText = getString(R.string.weekly_button_title);
        // An empty resource string skips the update and leaves the layout's own text. Otherwise
        // "####" is swapped for the stored price, so "Weekly ####" with price "$2.99" becomes
        // "Weekly $2.99".
        if (!buttonWeekPriceText.equals("")) {
            buttonWeekPriceText = buttonWeekPriceText.replace("####", PageMultiDexApplication.getPrefManager().getWeeklySplashSkuPrice());
            // From API 24 on, the two-argument fromHtml with compact mode is used. Older devices
            // fall back to the one-argument form, which is all they offer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonWeeklyDesc.setText(Html.fromHtml(buttonWeekPriceText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonWeeklyDesc.setText(Html.fromHtml(buttonWeekPriceText));
            }
        }

        String buttonMonthPriceText = getString(R.string.monthly_button_title);
        if (!buttonMonthPriceText.equals("")) {
            buttonMonthPriceText = buttonMonthPriceText.replace("####", PageMultiDexApplication.getPrefManager().getMonthlySplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(buttonMonthPriceText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(buttonMonthPriceText));
            }
        }

        String buttonTrialPriceText = getString(R.string.trial_button_title);
        if (!buttonTrialPriceText.equals("")) {
            buttonTrialPriceText = buttonTrialPriceText.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(buttonTrialPriceText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(buttonTrialPriceText));
            }
        }

        String policyText = getResources().getString(R.string.enter_desc_4);
        if (!policyText.equals("")) {
            // The policy text takes the free-trial price, not a policy-specific one.
            policyText = policyText.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(policyText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(policyText));
            }
        }
    }

    private void showDialogSubSplashOffer() {
        SubscriptionOfferDialog subOfferDialog = new SubscriptionOfferDialog(this, SubSplashWeeklyActivity.this);

        subOfferDialog.setListener(new SubscriptionOfferDialog.OfferListener() {
            @Override
            public void onLifetimeSelected() {
                // Buying from the offer dialog goes through subscribeNow like the plan buttons, so
                // it reaches the same buyEvent observer. LOG_EVENT_PURCHASE_BUTTON_ID is not
                // changed here.
                billingViewModel.subscribeNow(PageMultiDexApplication.BIG_OFFER_SKU);
            }

            @Override
            public void onOfferClosed() {
                // Closing the dialog is routed by SUB_SPLASH_OFFER, while the close button and
                // back key check LOG_EVENT_PURCHASE_FROM.
                if (PageMultiDexApplication.SUB_SPLASH_OFFER.equals("notification_page")) {
                    startMainActivity();
                } else {
                    exitPage();
                }
            }

        });

        subOfferDialog.show();
    }

    @OnClick(R.id.btn_weekly)
    public void btnWeeklyClicked() {

        // The click itself only sets a ripple-complete listener. Logging and subscribing run in
        // that listener, after the ripple animation has finished.
        binding.btnWeekly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                Analytics.logClickBuyVisa();

                Analytics.logBigSubscription("weekly_sub_splash",
                        "btn_weekly",
                        "subscription_splash");

                Analytics.logSelectButton("sub_splash_page",
                        "screen",
                        "btn_weekly");

                // Set before subscribeNow so that a later cancel broadcast can tell which plan was
                // being bought.
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_weekly";

                billingViewModel.subscribeNow(PageMultiDexApplication.WEEKLY_SPLASH_SKU);

            }
        });
    }

    @OnClick(R.id.btn_monthly)
    public void btnMonthlyClicked() {

        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                Analytics.logClickBuyVisa();

                Analytics.logBigSubscription("weekly_sub_splash",
                        "btn_monthly",
                        "subscription_splash");

                Analytics.logSelectButton("sub_splash_page",
                        "screen",
                        "btn_monthly");

                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_monthly";

                billingViewModel.subscribeNow(PageMultiDexApplication.MONTHLY_SPLASH_SKU);

            }
        });
    }

    @OnClick(R.id.btn_free_trial)
    public void btnFreeTrialClicked() {

        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                Analytics.logClickBuyVisa();

                Analytics.logClickBuyFreeTrialVisa();

                Analytics.logBigSubscription("weekly_sub_splash",
                        "btn_free_trial",
                        "subscription_splash");

                Analytics.logSelectButton("sub_splash_page",
                        "screen",
                        "btn_start_premium_free_trial");

                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_start_premium_free_trial";

                billingViewModel.subscribeNow(PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU);
            }
        });
    }

    @OnClick(R.id.btn_privacy_policy)
    public void btnPrivacyPolicyClicked() {

        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                AppActions.openUrl(SubSplashWeeklyActivity.this, getString(R.string.link_privacy_policy));
            }
        });
    }

    @OnClick(R.id.btn_close)
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {

                Analytics.logBigSubscription("weekly_sub_splash",
                        "btn_x",
                        "subscription_splash");

                Analytics.logEvent("visa_close_sub_splash");

                // When the screen was reached from the notification page, closing goes to
                // MainActivity. Any other origin goes through exitPage.
                if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
                    startMainActivity();
                } else {
                    exitPage();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
        } else {
            // These splash cases block going back while the splash offer is pending
            if (PageMultiDexApplication.getSplashSubscriptionCase() == 5 ||
                    PageMultiDexApplication.getSplashSubscriptionCase() == 10 ||
                    PageMultiDexApplication.getSplashSubscriptionCase() == 11 ||
                    PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
                // In splash cases 5, 10, 11 and 12, the back key does nothing on the first launch.
                // onDestroy clears the first-launch flag, so back works on later visits.
                if (!PageMultiDexApplication.getPrefManager().getIsFirstTimeLaunch()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    private void registerPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Only the first SKU of each purchase is used, paired with that purchase's token.
            String sku = purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            subscriptionViewModel.registerSubscription(sku, purchaseToken);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Re-enables open ads, which onStart turned off while this screen was showing.
        PageMultiDexApplication.setOpenAds(true);
        // Clearing the flag here means back presses are no longer swallowed for the special splash
        // cases on later launches.
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field keeps the receiver built with the class (both actions), so the first resume
        // after onStop has unregistered it registers it again.
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
            intentFilter.addAction("ACTION_CANCEL_PURCHASE");
            if (!receiverRegistered) {
                // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts sent from inside this
                // app.
                ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                receiverRegistered = true;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Open ads stay off from here until onDestroy; onStop does not turn them back on.
        PageMultiDexApplication.setOpenAds(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mBroadcastReceiver != null) {
            try {
                // Android throws IllegalArgumentException when unregistering a receiver that is
                // not registered. The catch absorbs that case, for example a stop with no prior
                // resume.
                unregisterReceiver(mBroadcastReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Reset even after a failed unregister, so the next onResume registers the receiver
            // again.
            receiverRegistered = false;
        }
    }

    private void buySuccess() {
        Toast.makeText(this, getResources().getString(R.string.succ_sub), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        // Starts MainActivity without finishing this activity.
        startActivity(new Intent(this, MainActivity.class));
    }
}
