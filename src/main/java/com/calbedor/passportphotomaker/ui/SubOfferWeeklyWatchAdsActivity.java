/*
 * Shows a subscription offer with weekly, monthly and free-trial buttons, whose texts carry prices
 * from stored preferences, and a close control that stays locked during a countdown. onCreate
 * inflates the binding, binds click handlers, fills the texts, starts the countdown and then hooks
 * up billing. A purchase button passes a SKU to the billing view model, and when its buyEvent
 * emits, this activity sets logging fields on PageMultiDexApplication and launches the billing
 * flow. A receiver registered between onResume and onStop handles a successful-purchase broadcast
 * by marking the user VIP and opening MainActivity.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.util.Log;
import android.view.View;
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
import com.calbedor.passportphotomaker.databinding.ActivitySubOfferWeeklyWatchAdsBinding;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;

import java.util.List;

import com.android.billingclient.api.BillingFlowParams;

/**
 * Each click handler below only installs a ripple-completion listener on its button, so the action
 * runs when RippleView reports the ripple finished, and a later click replaces that listener.
 */
public class SubOfferWeeklyWatchAdsActivity extends BaseSubActivity {
    private ActivitySubOfferWeeklyWatchAdsBinding binding;
    private BillingClientLifecycle billingClientLifecycle;
    private BillingViewModel billingViewModel;
    private CountDownTimer mCountDownTimerClose;
    private SubscriptionStatusViewModel subscriptionViewModel;

    /**
     * Keeps the receiver from being registered twice when onResume runs again without an onStop
     * between; onStop resets it after unregistering.
     */
    private boolean receiverRegistered;

    /**
     * Covers the first resume; onStop nulls this field and onResume builds a receiver with the
     * same handling before registering again.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };


    /**
     * Runs on the successful-purchase broadcast: it shows a confirmation toast, sets the global
     * VIP flag and opens MainActivity.
     */
    private void buySuccess() {
        Toast.makeText(this, getResources().getString(2131886651), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        startActivity(new Intent(this, MainActivity.class));
    }

    public void initBilling() {
        // The billing client is shared through the application object; as a lifecycle observer it
        // receives this activity's lifecycle callbacks.
        this.billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(this.billingClientLifecycle);
        this.billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        this.subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);
        this.billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    // Takes the SKU of the first SkuDetails in the list from zzj() and stores it
                    // globally, so the analytics event name below carries the product that was
                    // chosen.
                    PageMultiDexApplication.CURRENT_SKU = ((SkuDetails) billingFlowParams.zzj().get(0)).getSku();
                    // These logging fields are global and are overwritten on every buy event, so
                    // they describe only the latest attempt.
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                    PageMultiDexApplication.setNumberOfAttempts();
                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                    billingClientLifecycle.launchBillingFlow(SubOfferWeeklyWatchAdsActivity.this, billingFlowParams);
                }
            }
        });
        this.billingClientLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> list) {
                if (list != null) {
                    SubOfferWeeklyWatchAdsActivity.this.registerPurchases(list);
                }
            }
        });
    }

    /**
     * Only starts the countdown, which writes to binding, so onCreate calls it after the layout is
     * inflated.
     */
    private void initData() {
        startTimerClose();
    }

    private void initView() {
        AppActions.startMoveAnimation(this.binding.ivMove);
        // Each description has a "####" placeholder for the stored price
        String titleWeekly = getString(2131886645);
        // An empty string leaves the TextView's layout text as it is; otherwise each "####" is
        // replaced before HTML parsing, e.g. "####/week" with a stored price of "$1.99" becomes
        // "$1.99/week".
        if (!titleWeekly.equals("")) {
            String string = titleWeekly.replace("####", PageMultiDexApplication.getPrefManager().getWeeklySplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FROM_HTML_MODE_COMPACT is passed on API 24+; older versions only have the
                // one-argument fromHtml.
                this.binding.tvButtonWeeklyDesc.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT));
            } else {
                this.binding.tvButtonWeeklyDesc.setText(Html.fromHtml(string));
            }
        }
        String titleMonthly = getString(2131886322);
        if (!titleMonthly.equals("")) {
            String string = titleMonthly.replace("####", PageMultiDexApplication.getPrefManager().getMonthlySplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.binding.tvButtonMonthlyDesc.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT));
            } else {
                this.binding.tvButtonMonthlyDesc.setText(Html.fromHtml(string));
            }
        }
        String titleFree = getString(2131886236);
        if (!titleFree.equals("")) {
            // The free-trial price fills both this text and the policy text below.
            String string = titleFree.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(string, Html.FROM_HTML_MODE_COMPACT));
            } else {
                this.binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(string));
            }
        }

        String desc = getResources().getString(2131886461);
        if (!desc.equals("")) {
            String content = desc.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                this.binding.tvPolicyDesc.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                this.binding.tvPolicyDesc.setText(Html.fromHtml(content));
            }
        }
    }

    private void registerPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Registers only the first entry of getSkus() for each purchase; a purchase with an
            // empty list would throw.
            this.subscriptionViewModel.registerSubscription((String) purchase.getSkus().get(0), purchase.getPurchaseToken());
        }
    }

    // The close button stays disabled for a five second countdown
    private void startTimerClose() {
        // Cancelling an earlier timer keeps two countdowns from writing tvClose at once if this
        // runs again.
        if (this.mCountDownTimerClose != null) {
            this.mCountDownTimerClose.cancel();
        }
        this.binding.btnClose.setEnabled(false);
        this.mCountDownTimerClose = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The label shows whole seconds rounded up: a tick with 4999 ms left prints 4 + 1
                // = 5, so it counts 5, 4, 3, 2, 1 instead of starting at 4.
                SubOfferWeeklyWatchAdsActivity.this.binding.tvClose.setText("" + ((millisUntilFinished / 1000) + 1));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the countdown layout is hidden and the close icon, the
                // enabled close button and the watch-ads close control appear; onBackPressed reads
                // ivClose's visibility to tell that this point has passed.
                SubOfferWeeklyWatchAdsActivity.this.binding.closeLayout.setVisibility(View.INVISIBLE);
                SubOfferWeeklyWatchAdsActivity.this.binding.ivClose.setVisibility(View.VISIBLE);
                SubOfferWeeklyWatchAdsActivity.this.binding.btnClose.setEnabled(true);
                SubOfferWeeklyWatchAdsActivity.this.binding.btnCloseWatchAds.setVisibility(View.VISIBLE);
            }
        }.start();
    }


    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logBigSubscription("weekly_offer_watch_ads", "btn_x", "subscription_offer");
                Analytics.logEvent("visa_close_sub_splash");
                // Callers from the notification page go to the main screen; every other entry
                // leaves through exitPage, both inherited from BaseSubActivity.
                if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
                    startMainActivity();
                } else {
                    exitPage();
                }
            }
        });
    }

    @OnClick
    public void btnCloseWatchAdsClicked() {
        binding.btnCloseWatchAds.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Calls the superclass back handling directly, skipping this class's onBackPressed
                // checks, and RESULT_OK reaches a caller that started this activity for a result;
                // the button only appears after the countdown.
                setResult(RESULT_OK);
                SubOfferWeeklyWatchAdsActivity.super.onBackPressed();
            }
        });
    }

    @OnClick
    public void btnFreeTrialClicked() {
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logClickBuyVisa();
                Analytics.logClickBuyFreeTrialVisa();
                Analytics.logBigSubscription("weekly_offer_watch_ads", "btn_free_trial", "subscription_offer");
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_start_premium_free_trial");
                // The button id is set before subscribeNow gets the free-trial SKU, so it is
                // already in place when the buyEvent observer launches the flow.
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_start_premium_free_trial";
                billingViewModel.subscribeNow(PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU);
            }
        });
    }

    @OnClick
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logClickBuyVisa();
                Analytics.logBigSubscription("weekly_offer_watch_ads", "btn_monthly", "subscription_offer");
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_monthly");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_monthly";
                // Same sequence as the free-trial button, without the free-trial event, and with
                // the monthly SKU.
                billingViewModel.subscribeNow(PageMultiDexApplication.MONTHLY_SPLASH_SKU);
            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                AppActions.openUrl(SubOfferWeeklyWatchAdsActivity.this, getString(2131886274));
            }
        });
    }

    @OnClick
    public void btnWeeklyClicked() {
        binding.btnWeekly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logClickBuyVisa();
                Analytics.logBigSubscription("weekly_offer_watch_ads", "btn_weekly", "subscription_offer");
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_weekly");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_weekly";
                billingViewModel.subscribeNow(PageMultiDexApplication.WEEKLY_SPLASH_SKU);
            }
        });
    }

    // Back is ignored until the close countdown has finished
    @Override
    public void onBackPressed() {
        // Back does nothing until onFinish shows ivClose.
        if (this.binding.ivClose.getVisibility() == View.VISIBLE) {
            // From the notification page, back opens the main screen. For splash subscription
            // cases 5, 10, 11 and 12, back leaves only when this is not the first launch, a flag
            // onDestroy clears. Any other case takes the default back handling.
            if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
                startMainActivity();
            } else if (PageMultiDexApplication.getSplashSubscriptionCase() != 5 && PageMultiDexApplication.getSplashSubscriptionCase() != 10 && PageMultiDexApplication.getSplashSubscriptionCase() != 11 && PageMultiDexApplication.getSplashSubscriptionCase() != 12) {
                super.onBackPressed();
            } else if (!PageMultiDexApplication.getPrefManager().getIsFirstTimeLaunch()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("AAA", "SubOfferWeeklyWatchAdsActivity: ");
        // The binding must be set as content before ButterKnife.bind, which looks up the click
        // views there; initView and initData also read binding, and billing is hooked up last.
        this.binding = ActivitySubOfferWeeklyWatchAdsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenViewWithStyle("sub_splash_page", "screen", "weekly_offer_watch_ads");
        // This global names this screen as the subscription type until another screen overwrites
        // it.
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "weekly_offer_watch_ads";
        initView();
        initData();
        initBilling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reverses onStart by allowing ads again, and clears the first-launch flag so that back is
        // no longer blocked in cases 5, 10, 11 and 12; the timer is cancelled so its callbacks
        // stop touching this activity's views.
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);
        if (this.mCountDownTimerClose != null) {
            this.mCountDownTimerClose.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onStop nulls the receiver, so a resume after a stop needs a new one.
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        if (!receiverRegistered) {
            // Registered as not exported, so other apps cannot deliver this action to it.
            ContextCompat.registerReceiver(this, mBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Ads stay off while this screen is started; onDestroy turns them back on, not onStop.
        PageMultiDexApplication.setOpenAds(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (this.mBroadcastReceiver != null) {
            try {
                // A failed unregister is caught and printed, and the fields are reset either way
                // so the next onResume registers a new receiver.
                unregisterReceiver(this.mBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.mBroadcastReceiver = null;
            receiverRegistered = false;
        }
    }
}
