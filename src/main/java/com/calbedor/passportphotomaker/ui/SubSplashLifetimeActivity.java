/*
 * Shows a purchase screen that offers a lifetime in-app purchase alongside monthly and free-trial
 * subscriptions, and turns button taps into billing flows. onCreate fills the price texts from the
 * preference manager, then initBilling attaches both billing clients to this activity's lifecycle
 * and observes the view models' buyEvent streams. Each emitted BillingFlowParams is launched
 * through the matching client. Purchase updates from the subscription client are passed to the
 * subscription view model one at a time. A broadcast with action "ACTION_SUCCESSFUL_PURCHASE",
 * received between onResume and onStop, triggers buySuccess. Logging and flow state is shared
 * through static fields of PageMultiDexApplication: the click and buy handlers write it, and
 * onBackPressed and the close handler read it.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivitySubSplashLifetimeBinding;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;
import com.calbedor.passportphotomaker.inapp.billing.BillingInAppClientLifecycle;

import java.util.List;

import com.android.billingclient.api.BillingFlowParams;

public class SubSplashLifetimeActivity extends BaseSubActivity {

    /**
     * Both billing clients are fetched from the application object rather than created here; this
     * activity only registers them as lifecycle observers in initBilling.
     */
    private BillingClientLifecycle billingClientLifecycle;
    private BillingInAppClientLifecycle billingInAppClientLifecycle;

    private BillingViewModel billingViewModel;
    private BillingInAppViewModel billingInAppViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;
    private ActivitySubSplashLifetimeBinding binding;

    /**
     * True while mBroadcastReceiver is registered, so onResume registers at most once between
     * stops; onStop resets it.
     */
    private boolean receiverRegistered;

    /**
     * Initial receiver instance; onStop nulls it after unregistering, and onResume then builds an
     * equivalent one.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // This is the only action added to the filter in onResume, so any delivered broadcast
            // with this action leads to buySuccess.
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Opening from the notification page always sends back to the main screen, whatever the
        // splash case.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
        // In splash cases 5, 10, 11 and 12 back is ignored while the subscription flag is set.
        } else if (!(PageMultiDexApplication.getSplashSubscriptionCase() == 5
                || PageMultiDexApplication.getSplashSubscriptionCase() == 10
                || PageMultiDexApplication.getSplashSubscriptionCase() == 11
                || PageMultiDexApplication.getSplashSubscriptionCase() == 12)
                || !PageMultiDexApplication.getPrefManager().getIsFirstTimeLaunch()) {
            // Example: in case 10 with the first-launch flag still true, back is swallowed. Once
            // onDestroy has cleared that flag, case 10 falls through to default back handling, and
            // case 3 does so at any time.
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("AAA", "SubSplashLifetimeActivity: ");
        binding = ActivitySubSplashLifetimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        Analytics.logScreenViewWithStyle("sub_splash_page", "screen", "lifetime_sub_splash");
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "lifetime_sub_splash";
        // initView writes into views of the binding, so it must follow setContentView; initBilling
        // comes last, after the views exist.
        initView();
        initData();
        initBilling();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Re-enables open ads that onStart turned off, and clears the first-time flag, so later
        // instances allow back in the restricted splash cases.
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);
    }

    private void initData() {

    }

    /**
     * The client fields must be assigned before the observers below are registered, because the
     * buyEvent handlers call launchBillingFlow on them. The observers are tied to this activity,
     * so LiveData stops delivering to them once it is destroyed.
     */
    public void initBilling() {
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);
        billingInAppClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(billingInAppClientLifecycle);

        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        billingInAppViewModel = ViewModelProviders.of(this).get(BillingInAppViewModel.class);
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);
        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    // Takes the SKU of the first product returned by zzj(); an empty list would
                    // throw here.
                    PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                    PageMultiDexApplication.setNumberOfAttempts();
                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                    // The static logging fields are set before the flow starts. This handler
                    // differs from the in-app one below only in the purchase type tag and the
                    // client that launches the flow.
                    billingClientLifecycle.launchBillingFlow(SubSplashLifetimeActivity.this, billingFlowParams);
                }
            }
        });
        billingInAppViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "in_app_purchase";
                    PageMultiDexApplication.setNumberOfAttempts();
                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                    // Lifetime purchases are launched through the in-app client, not the
                    // subscription client.
                    billingInAppClientLifecycle.launchBillingFlow(SubSplashLifetimeActivity.this, billingFlowParams);
                }
            }
        });
        // Only the subscription client's purchase updates are observed here; null lists are
        // ignored.
        billingClientLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(List<Purchase> purchases) {
                if (purchases != null) {
                    registerPurchases(purchases);
                }
            }
        });
    }

    private void initView() {
        AppActions.startMoveAnimation(binding.ivMove);
        // The lifetime price is shown as stored, while the other descriptions below are templates.
        binding.tvButtonLifetimeDesc.setText(PageMultiDexApplication.getPrefManager().getLifetimeSplashSkuPrice());
        String textMonthly = getString(R.string.premium_trial_button_monthly_desc);
        if (!textMonthly.equals("")) {
            // An empty template is skipped. Otherwise "####" is replaced with the stored price:
            // for example "Then #### per month" with "$4.99" becomes "Then $4.99 per month" before
            // the HTML is parsed.
            String replaceText = textMonthly.replace("####", PageMultiDexApplication.getPrefManager().getMonthlySplashSkuPrice());
            // The flag-taking fromHtml overload exists from API 24 (N); older devices use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(replaceText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(replaceText));
            }
        }

        String textFreeTrial = getString(R.string.premium_trial_button_freetrial_desc);
        if (!textFreeTrial.equals("")) {
            String replaceText = textFreeTrial.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(replaceText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(replaceText));
            }
        }

        String textPrivacy = getResources().getString(R.string.premium_act_sett_text_privacy_subscription_offer);
        if (!textPrivacy.equals("")) {
            // The policy text is filled with the free-trial price, not the monthly one.
            String replaceText = textPrivacy.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(replaceText, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(replaceText));
            }
        }
    }

    /**
     * Marks the user as VIP and opens MainActivity without finishing this activity, so onDestroy
     * is not triggered here.
     */
    private void buySuccess() {
        Toast.makeText(SubSplashLifetimeActivity.this, getResources().getString(R.string.newnotification_start_here), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        startActivity(new Intent(SubSplashLifetimeActivity.this, MainActivity.class));
    }


    private void registerPurchases(List<Purchase> purchases) {
        for (Purchase purchase : purchases) {
            // Only the first SKU of each purchase is registered; a purchase with no SKUs would
            // throw.
            String sku = purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            subscriptionViewModel.registerSubscription(sku, purchaseToken);
        }
    }

    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logBigSubscription("lifetime_sub_splash", "btn_x", "subscription_splash");
                Analytics.logEvent("visa_close_sub_splash");
                // Uses the same notification-page branch as onBackPressed; otherwise exitPage from
                // the base class handles leaving.
                if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
                    startMainActivity();
                } else {
                    exitPage();
                }
            }
        });
    }

    @OnClick
    public void btnLifetimeClicked() {
        binding.btnLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logClickBuyVisa();
                Analytics.logBigSubscription("lifetime_sub_splash", "btn_lifetime", "subscription_splash");
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_get_lifetime_premium");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_get_lifetime_premium";
                // The in-app view model emits a buyEvent, and the observer in initBilling launches
                // the flow.
                billingInAppViewModel.buyNowSplash();
            }
        });
    }

    @OnClick
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logBigSubscription("lifetime_sub_splash", "btn_monthly", "subscription_splash");
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_monthly");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_monthly";
                // Monthly and free trial both go through the subscription view model and differ
                // only in the SKU constant passed.
                billingViewModel.subscribeNow(PageMultiDexApplication.MONTHLY_SPLASH_SKU);
            }
        });
    }

    @OnClick
    public void btnFreeTrialClicked() {
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logBigSubscription("lifetime_sub_splash", "btn_free_trial", "subscription_splash");
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_start_premium_free_trial");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_start_premium_free_trial";
                billingViewModel.subscribeNow(PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU);
            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Opens the privacy policy link held in string resources.
                AppActions.openUrl(SubSplashLifetimeActivity.this,
                        SubSplashLifetimeActivity.this.getString(R.string.privacy_policy_link));
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration happens in onResume but unregistration in onStop, so a resume without a
        // stop in between finds the receiver registered already.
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
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // Without this guard, a second resume would register the same receiver twice.
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(this, mBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onDestroy, which turns open ads back on.
        PageMultiDexApplication.setOpenAds(false);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregister failures are caught and printed so onStop still completes; after that the
        // receiver is nulled and the flag cleared, ready for the next onResume.
        if (mBroadcastReceiver != null) {
            try {
                unregisterReceiver(mBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mBroadcastReceiver = null;
            receiverRegistered = false;
        }
    }

}
