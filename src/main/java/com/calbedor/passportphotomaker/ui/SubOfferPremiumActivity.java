/*
 * Shows a single free-trial subscription offer and sends its button through analytics into the
 * subscription billing flow. onCreate inflates and binds the layout, fills the price texts and
 * wires billing. The subscribe button asks BillingViewModel for a purchase, and its buyEvent
 * returns here to set the shared logging fields and launch the store flow on the subscription
 * client. Reported purchases are registered by first SKU and token. An ACTION_SUCCESSFUL_PURCHASE
 * broadcast received in the foreground marks the user VIP and opens MainActivity. Close and back
 * work at once, since there is no countdown.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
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
import com.calbedor.passportphotomaker.databinding.ActivitySubOfferPremiumBinding;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;

import java.util.List;

import com.android.billingclient.api.BillingFlowParams;

public class SubOfferPremiumActivity extends BaseSubActivity {

    /**
     * Subscription client taken from the application, shared with other screens and tied to this
     * activity's lifecycle in initBilling.
     */
    private BillingClientLifecycle billingClientLifecycle;
    private BillingViewModel billingViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;
    /**
     * True while mBroadcastReceiver is registered, so onResume never registers it twice; onStop
     * resets it.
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
     * Shows a toast, sets the VIP flag and starts MainActivity on top of this screen, which stays
     * unfinished.
     */
    private void buySuccess() {
        Toast.makeText(SubOfferPremiumActivity.this, getResources().getString(R.string.buy_successful_msg), Toast.LENGTH_SHORT).show();

        PageMultiDexApplication.setVipMember(true);

        Intent intent = new Intent(SubOfferPremiumActivity.this, MainActivity.class);
        startActivity(intent);
    }

    private ActivitySubOfferPremiumBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubOfferPremiumBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Attaches the click handlers to the views of the inflated layout, so it must come after
        // setContentView.
        ButterKnife.bind(this);

        Analytics.logScreenViewWithStyle("sub_splash_page",
                "screen", "sub_offer_premium");
        // Global label that later analytics read to tell which offer screen a purchase came from.
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "sub_offer_premium";

        initView();
        initData();
        initBilling();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds the receiver that onStop nulled when the screen returns to the foreground.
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
        // Skips registering again after an onPause that had no matching onStop.
        if (!receiverRegistered) {
            // Android 13 and later accept the export flag; RECEIVER_NOT_EXPORTED keeps broadcasts
            // from other apps out.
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
    }

    private void initView() {
        AppActions.startMoveAnimation(binding.ivMove);

        // "####" is replaced by the cached free-trial price before the template is parsed as HTML;
        // an empty template leaves the layout's text. For example, "Try free, then ####" with
        // "9.99" becomes "Try free, then 9.99".
        String s = getString(R.string.btn_start_free_trial_desc);
        if(!s.equals("")){
            // Replace.
            String freeTrialPrice = PageMultiDexApplication.getPrefManager().getFreeTrialSplashSkuPrice();
            s = s.replace("####", freeTrialPrice);

            // The flags overload exists from API 24 (N); older versions use the single-argument
            // form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialDesc.setText(Html.fromHtml(s));
            }
        }

        // The policy text uses the same free-trial price.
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
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);

        // View models scoped to this activity; buy requests and purchase registration go through
        // them.
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        // Sets the global SKU, screen and type fields before logging and launching, so the
        // purchase analytics read this buy.
        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(@Nullable BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    // Takes the first entry of the list returned by zzj(); an empty list would
                    // throw here.
                    PageMultiDexApplication.CURRENT_SKU = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                    PageMultiDexApplication.setNumberOfAttempts();

                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);

                    // Launches the store flow with this activity as host; the result comes back
                    // through purchaseUpdateEvent, observed below.
                    billingClientLifecycle.launchBillingFlow(SubOfferPremiumActivity.this, billingFlowParams);
                }
            }
        });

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
     * Registers each purchase by its first SKU and its purchase token, held in orderId; any
     * further SKUs are not registered.
     */
    private void registerPurchases(List<Purchase> purchases) {
        for (Purchase purchase: purchases) {
            String sku = purchase.getSkus().get(0);
            String orderId = purchase.getPurchaseToken();

            subscriptionViewModel.registerSubscription(sku, orderId);
        }
    }

    /**
     * The action runs when the ripple completes, not on the click itself: MainActivity for a
     * notification source, otherwise exitPage.
     */
    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logEvent("visa_close_sub_splash");
                Analytics.logBigSubscription("sub_offer_premium",
                        "btn_x", "subscription_offer");

                if(PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")){
                    startMainActivity();
                }else{
                    exitPage();
                }
            }
        });
    }

    /**
     * Logs both the generic buy click and the free-trial click, then requests the free-trial SKU;
     * the purchase continues in the buyEvent observer in initBilling.
     */
    @OnClick
    public void btnSubscribeNowClicked() {
        binding.btnSubscribeNow.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logClickBuyVisa();
                Analytics.logClickBuyFreeTrialVisa();

                Analytics.logBigSubscription("sub_offer_premium",
                        "btn_start_premium_free_trial", "subscription_offer");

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
            public void onComplete(RippleView rippleView) {
                // Opens the privacy policy address held in the string resource.
                AppActions.openUrl(SubOfferPremiumActivity.this, getString(R.string.txt_privacy_policy_url));
            }
        });
    }

    /**
     * Sets the open-ads flag again and clears the first-launch preference, which later back
     * presses check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);
    }

    /**
     * The "from" extra is checked first, so arriving from edit_background_2_page always lets back
     * pop. Otherwise, a notification source goes to MainActivity, and splash cases other than 5,
     * 10, 11 and 12 pop. Those four cases pop only once first launch is over. For example, case 5
     * while first launch is still true leaves the user here.
     */
    @Override
    public void onBackPressed() {

        String backFrom = getIntent().getStringExtra("from");
        if ("edit_background_2_page".equals(backFrom)){
            super.onBackPressed();
        } else if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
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
