/*
 * Shows a paywall offering lifetime, monthly and free-trial purchases plus a way out by watching
 * ads, and sends each purchase button through analytics into one of two billing flows. onCreate
 * inflates the layout, binds the click handlers, fills the price texts, starts a five-second close
 * countdown and wires billing. The close button, the watch-ads button and the back key do nothing
 * until that countdown finishes. A button tap asks a view model for a purchase; its buyEvent comes
 * back here, where the shared logging fields on PageMultiDexApplication are set before the
 * matching client launches the store flow. An ACTION_SUCCESSFUL_PURCHASE broadcast, registered
 * while the screen is in the foreground, marks the user VIP and opens MainActivity.
 */
package com.calbedor.passportphotomaker.ui;

import android.app.Activity;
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

import androidx.annotation.Nullable;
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
import com.calbedor.passportphotomaker.databinding.ActivitySubOfferLifetimeWatchAdsBinding;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;
import com.calbedor.passportphotomaker.inapp.billing.BillingInAppClientLifecycle;

import java.util.List;

import com.android.billingclient.api.BillingFlowParams;

public class SubOfferLifetimeWatchAdsActivity extends BaseSubActivity {

    /**
     * Five-second countdown that gates the close controls. The field is kept so that a restart can
     * cancel the old timer and onDestroy can stop it.
     */
    private CountDownTimer mCountDownTimerClose;
    /**
     * Subscription client taken from the application and tied to this activity's lifecycle in
     * initBilling. The monthly and free-trial buys launch through it.
     */
    private BillingClientLifecycle billingClientLifecycle;
    /**
     * One-time purchase client, also taken from the application; only the lifetime buy launches
     * through it.
     */
    private BillingInAppClientLifecycle billingInAppClientLifecycle;
    private BillingViewModel billingViewModel;
    private BillingInAppViewModel billingInAppViewModel;
    /**
     * Receives the first SKU and the token of each purchase that the subscription client reports.
     */
    private SubscriptionStatusViewModel subscriptionViewModel;
    /**
     * True while mBroadcastReceiver is registered. It stops onResume from registering twice and is
     * reset in onStop after unregistering.
     */
    private boolean receiverRegistered;

    /**
     * Used for the first registration. onStop nulls it, and onResume then builds an identical
     * receiver for each later registration.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")){
                buySuccess();
            }
        }
    };

    /**
     * Runs on the success broadcast: shows a toast, sets the VIP flag, then starts MainActivity on
     * top of this screen. This activity is not finished here.
     */
    private void buySuccess() {
        Toast.makeText(SubOfferLifetimeWatchAdsActivity.this, getResources().getString(R.string.buy_successful_msg), Toast.LENGTH_SHORT).show();

        PageMultiDexApplication.setVipMember(true);

        Intent intent = new Intent(SubOfferLifetimeWatchAdsActivity.this, MainActivity.class);
        startActivity(intent);
    }

    private ActivitySubOfferLifetimeWatchAdsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("AAA","SubOfferLifetimeWatchAdsActivity: ");
        
        binding = ActivitySubOfferLifetimeWatchAdsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Attaches the click handlers from SubOfferLifetimeWatchAdsActivity_ViewBinding. It must
        // follow setContentView so that the views can be found.
        ButterKnife.bind(this);

        Analytics.logScreenViewWithStyle("sub_splash_page",
                "screen", "lifetime_offer_watch_ads");
        // Global label that later analytics read to tell which offer screen a purchase came from.
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "lifetime_offer_watch_ads";

        initView();
        // Starts the countdown during creation, so the close controls stay hidden for the first
        // five seconds.
        initData();
        initBilling();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStop nulls the receiver, so coming back to the foreground rebuilds it here before
        // registering.
        if(mBroadcastReceiver == null){
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if(intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")){
                        buySuccess();
                    }
                }
            };
        }
        IntentFilter lif = new IntentFilter();
        lif.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // After an onPause that is not followed by onStop, the receiver is still registered, and
        // this check skips a second registration.
        if (!receiverRegistered) {
            // Android 13 (TIRAMISU) and later accept the export flag; RECEIVER_NOT_EXPORTED keeps
            // broadcasts from other apps out.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mBroadcastReceiver, lif, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(mBroadcastReceiver, lif);
            }
            receiverRegistered = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clears the application's open-ads flag while this screen is started; onDestroy sets it
        // again.
        PageMultiDexApplication.setOpenAds(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        if(mBroadcastReceiver != null){
            try{
                // Unregistering a receiver that is not registered throws, so the error is caught
                // and only printed.
                unregisterReceiver(mBroadcastReceiver);
            }catch (Exception ex){
                ex.printStackTrace();
            }
            // With the field null, the next onResume builds and registers a fresh receiver.
            mBroadcastReceiver = null;
            receiverRegistered = false;
        }
    }

    private void initData() {
        startTimerClose();
    }

    private void initView() {
        AppActions.startMoveAnimation(binding.ivMove);
        // The lifetime price is shown exactly as stored, with no template.
        binding.tvButtonLifetimeDesc.setText(PageMultiDexApplication.getPrefManager().getLifetimeSplashSkuPrice());

        // Each template has "####" replaced by a cached price and is then parsed as HTML; an empty
        // template leaves the view's text as the layout set it. For example, "Then #### per month"
        // with price "4.99" becomes "Then 4.99 per month".
        String s = getString(R.string.btn_start_monthly_desc);
        if(!s.equals("")){
            // Replace.
            s = s.replace("####", PageMultiDexApplication.getPrefManager().getMonthlySplashSkuPrice());

            // The overload that takes flags exists from API 24 (N); older versions use the
            // single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonMonthlyDesc.setText(Html.fromHtml(s));
            }
        }

        s = getString(R.string.btn_start_free_trial_desc);
        if(!s.equals("")){
            // Replace.
            String freeTrialPrice = PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice();
            s = s.replace("####", freeTrialPrice);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(s));
            }
        }

        // The policy text is filled with the free-trial price, not the monthly one.
        s = getResources().getString(R.string.txt_policy_title);
        if(!s.equals("")){
            // Replace.
            String freeTrialPrice = PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice();
            s = s.replace("####", freeTrialPrice);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(s));
            }
        }
    }

    public void initBilling() {
        // Both clients come from the application object, so other screens share them. Adding them
        // as lifecycle observers lets them follow this activity's lifecycle.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        billingInAppClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(billingInAppClientLifecycle);

        // These view models are scoped to this activity; buy requests and purchase registration go
        // through them.
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        billingInAppViewModel = ViewModelProviders.of(this).get(BillingInAppViewModel.class);
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        // A buy request from the monthly or free-trial button comes back here as flow params. The
        // global logging fields are set before launching, so that the purchase analytics read the
        // right SKU, screen and type.
        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(@Nullable BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    // The SKU is the first entry of the list returned by zzj(); an empty list
                    // would throw here.
                    PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                    PageMultiDexApplication.setNumberOfAttempts();

                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);

                    // The store flow is launched with this activity as its host. Its result for
                    // subscriptions returns through purchaseUpdateEvent, which is observed below.
                    billingClientLifecycle.launchBillingFlow(SubOfferLifetimeWatchAdsActivity.this, billingFlowParams);
                }
            }
        });

        // Same steps as above for the lifetime button, except that the type is logged as
        // in_app_purchase and the flow launches on the one-time purchase client.
        billingInAppViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(@Nullable BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "in_app_purchase";
                    PageMultiDexApplication.setNumberOfAttempts();

                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);

                    billingInAppClientLifecycle.launchBillingFlow(SubOfferLifetimeWatchAdsActivity.this, billingFlowParams);
                }
            }
        });

        // Only the subscription client's purchase updates are observed; this screen does not
        // observe purchases from billingInAppClientLifecycle.
        billingClientLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<Purchase>>() {
            @Override
            public void onChanged(@Nullable List<Purchase> purchases) {
                if(purchases != null){
                    registerPurchases(purchases);
                }
            }
        });
    }

    /**
     * Registers each purchase by its first SKU and its purchase token, which is held in orderId. A
     * purchase with several SKUs registers only the first.
     */
    private void registerPurchases(List<Purchase> purchases) {
        for (Purchase purchase: purchases) {
            String sku = purchase.getSkus().get(0);
            String orderId = purchase.getPurchaseToken();

            subscriptionViewModel.registerSubscription(sku, orderId);
        }
    }

    /**
     * btnClose stays disabled until the countdown ends. Each click installs the ripple listener
     * again, and the action runs when the ripple completes: MainActivity if the paywall came from
     * a notification, otherwise exitPage.
     */
    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Analytics.logBigSubscription("lifetime_offer_watch_ads",
                        "btn_x", "subscription_offer");
                Analytics.logEvent("visa_close_sub_splash");

                if(PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")){
                    startMainActivity();
                }else{
                    exitPage();
                }
            }
        });
    }

    /**
     * Reports RESULT_OK to the caller and leaves through the watch-ads path. This button only
     * becomes visible when the countdown finishes.
     */
    @OnClick
    public void btnCloseWatchAdsClicked() {
        binding.btnCloseWatchAds.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                setResult(Activity.RESULT_OK);
                // Calls the superclass onBackPressed directly, which skips the conditions in this
                // class's onBackPressed override.
                SubOfferLifetimeWatchAdsActivity.super.onBackPressed();
            }
        });
    }

    /**
     * Lifetime is a one-time purchase, so it goes through billingInAppViewModel, whose buyEvent is
     * handled in initBilling.
     */
    @OnClick
    public void btnLifetimeClicked() {
        binding.btnLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Analytics.logClickBuyVisa();
                Analytics.logBigSubscription("lifetime_offer_watch_ads",
                        "btn_lifetime", "subscription_offer");

                Analytics.logSelectButton("sub_splash_page",
                        "screen", "btn_get_lifetime_premium");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_get_lifetime_premium";

                billingInAppViewModel.buyNowSplash();
            }
        });
    }

    /**
     * The monthly and free-trial buttons differ only in the labels they log and in the SKU they
     * pass to subscribeNow.
     */
    @OnClick
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Analytics.logBigSubscription("lifetime_offer_watch_ads",
                        "btn_monthly", "subscription_offer");

                Analytics.logSelectButton("sub_splash_page",
                        "screen", "btn_monthly");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_monthly";

                billingViewModel.subscribeNow(PageMultiDexApplication.MONTHLY_SPLASH_SKU);
            }
        });
    }

    @OnClick
    public void btnFreeTrialClicked() {
        binding.btnFreeTrial.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                Analytics.logBigSubscription("lifetime_offer_watch_ads",
                        "btn_free_trial", "subscription_offer");

                Analytics.logSelectButton("sub_splash_page",
                        "screen", "btn_start_premium_free_trial");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_start_premium_free_trial";

                billingViewModel.subscribeNow(PageMultiDexApplication.FREE_TRIAL_SPLASH_SKU);
            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {

        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rv) {
                // Opens the privacy policy address held in the string resource.
                AppActions.openUrl(SubOfferLifetimeWatchAdsActivity.this, getString(R.string.txt_privacy_policy_url));
            }
        });
    }

    /**
     * Clearing the first-launch preference lets later back presses on these paywalls through the
     * first-launch check. Cancelling the timer stops onFinish from running after the activity is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);

        if(mCountDownTimerClose != null){
            mCountDownTimerClose.cancel();
        }
    }

    /**
     * Back does nothing until the countdown has made ivClose visible. After that, a notification
     * source goes to MainActivity, and a splash case other than 5, 10, 11 or 12 pops normally. For
     * those four cases, back works only once the first-launch flag is false. For example, case 10
     * on first launch keeps the user on this screen.
     */
    @Override
    public void onBackPressed() {

        if(binding.ivClose.getVisibility() == View.VISIBLE){
            if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
                startMainActivity();
            } else if(PageMultiDexApplication.getSplashSubscriptionCase() != 5 &&
                    PageMultiDexApplication.getSplashSubscriptionCase() != 10 &&
                    PageMultiDexApplication.getSplashSubscriptionCase() != 11 &&
                    PageMultiDexApplication.getSplashSubscriptionCase() != 12 ){
                super.onBackPressed();
            }else if (!PageMultiDexApplication.getPrefManager().getIsFirstTimeLaunch()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Cancels any earlier countdown so that two timers never run at once, disables btnClose, then
     * counts down five seconds in one-second ticks.
     */
    private void startTimerClose() {
        if(mCountDownTimerClose != null){
            mCountDownTimerClose.cancel();
        }

        binding.btnClose.setEnabled(false);
        long countDown = 5000;
        mCountDownTimerClose = new CountDownTimer(countDown, 1000) {

            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds the shown seconds up: 4,999 ms left shows 5 and 999 ms shows 1,
                // so the counter never shows 0.
                binding.tvClose.setText((millisUntilFinished / 1000 + 1) + "");
            }

            public void onFinish() {
                // INVISIBLE keeps the counter's space in the layout. The close icon, btnClose and
                // the watch-ads button are then enabled together.
                binding.closeLayout.setVisibility(View.INVISIBLE);
                binding.ivClose.setVisibility(View.VISIBLE);
                binding.btnClose.setEnabled(true);
                binding.btnCloseWatchAds.setVisibility(View.VISIBLE);
            }
        }.start();
    }
}
