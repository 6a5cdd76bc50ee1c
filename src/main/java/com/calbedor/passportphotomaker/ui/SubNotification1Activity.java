/*
 * Shows a subscription offer screen with free-trial and monthly buttons, fills their price labels
 * from stored SKU prices, and starts a Play Billing purchase when a button is tapped. A tap calls
 * the billing view model's subscribeNow. This activity observes that model's buyEvent to launch
 * the billing flow, and passes purchase updates from the shared BillingClientLifecycle on to the
 * subscription view model. A broadcast receiver, registered in onResume and removed in onStop,
 * handles the successful-purchase action by marking the user as VIP and opening MainActivity.
 * Static logging fields on PageMultiDexApplication are written along the way, and ad opening is
 * turned off from onStart until onDestroy.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.Analytics;
import ads.AppActions;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivitySubNotification1Binding;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;

import java.util.List;

/**
 * Inherits startMainActivity and exitPage from BaseSubActivity; the close and back paths use them.
 */
public class SubNotification1Activity extends BaseSubActivity {

    private ActivitySubNotification1Binding binding;
    private BillingViewModel billingViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;
    private BillingClientLifecycle billingClientLifecycle;

    /**
     * Only decides which label the subscribe-now tap logs; it starts at the 12-month value and is
     * set again by the free-trial and monthly taps.
     */
    private String selectedButton = "btn_continue_12_month";

    /**
     * True while mBroadcastReceiver is registered, so onResume registers at most once per start
     * and onStop can reset it.
     */
    private boolean receiverRegistered;

    /**
     * Created up front for the first onResume. onStop nulls it and onResume builds a new one, so
     * each start registers exactly one live receiver.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter built in onResume admits only this action, so this check mirrors it.
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                buySuccess();
            }
        }
    };

    /**
     * Called from the receiver: shows a toast, sets the app-wide VIP flag, then opens MainActivity
     * without finishing this screen.
     */
    private void buySuccess() {
        Toast.makeText(this, getResources().getString(R.string.msg_success_to_pay), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * Each tap installs a ripple-complete listener, so the close work runs when the button's
     * ripple finishes rather than directly on the tap. When the screen was opened from a
     * notification the user goes to the main screen; otherwise exitPage leaves through the base
     * class.
     */
    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(rippleView -> {
            Analytics.logEvent("visa_close_sub_notification");
            Analytics.logBigSubscription("sale_off_buy_now_notification_1", "btn_x", "subscription_notification");
            if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
                startMainActivity();
            } else {
                exitPage();
            }
        });
    }

    @OnClick
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(rippleView ->
                AppActions.openUrl(this, getString(R.string.txt_privacy_policy_page_url)));
    }

    /**
     * Resets selectedButton to the 12-month label and requests the free-trial SKU; subscribeNow
     * does not launch billing here but leads to buyEvent, which initBilling observes.
     */
    @OnClick
    public void btnFreeTrialClicked() {
        binding.btnFreeTrial.setOnRippleCompleteListener(rippleView -> {
            Analytics.logClickBuyVisa();
            Analytics.logClickBuyFreeTrialVisa();
            selectedButton = "btn_continue_12_month";
            Analytics.logSelectButton("sub_notification_page", "screen", "btn_start_premium_free_trial");
            PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_start_premium_free_trial";
            billingViewModel.subscribeNow(PageMultiDexApplication.FREE_TRIAL_NOTIFICATION_SKU);
            Log.d("AAA", "btnFreeTrialClicked: ");
        });
    }

    @OnClick
    public void btnMonthlyClicked() {
        binding.btnMonthly.setOnRippleCompleteListener(rippleView -> {
            selectedButton = "btn_continue_1_month";
            Analytics.logSelectButton("sub_notification_page", "screen", "btn_monthly");
            PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_monthly";
            billingViewModel.subscribeNow(PageMultiDexApplication.MONTHLY_NOTIFICATION_SKU);
            Log.d("AAA", "btnMonthlyClicked: ");
        });
    }

    /**
     * selectedButton only changes the logged label; both branches end by requesting
     * FREE_TRIAL_NOTIFICATION_SKU.
     */
    @OnClick
    public void btnSubscribeNowClicked() {
        binding.btnSubscribeNow.setOnRippleCompleteListener(rippleView -> {
            if (selectedButton.equals("btn_continue_12_month")) {
                Analytics.logBigSubscription("sale_off_buy_now_notification_1", "btn_continue_12_month", "subscription_notification");
            } else {
                Analytics.logBigSubscription("sale_off_buy_now_notification_1", "btn_continue_1_month", "subscription_notification");
            }
            Analytics.logSelectButton("sub_notification_page", "screen", "btn_continue");
            PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_continue";
            billingViewModel.subscribeNow(PageMultiDexApplication.FREE_TRIAL_NOTIFICATION_SKU);
        });
    }

    /**
     * Back from a notification opens the main screen. For splash cases 5, 10, 11 and 12, back does
     * nothing while the first-launch flag is still set; onDestroy clears that flag.
     */
    @Override
    public void onBackPressed() {
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
        } else {
            if (PageMultiDexApplication.getSplashSubscriptionCase() == 5 ||
                    PageMultiDexApplication.getSplashSubscriptionCase() == 10 ||
                    PageMultiDexApplication.getSplashSubscriptionCase() == 11 ||
                    PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
                if (!PageMultiDexApplication.getPrefManager().getIsFirstTimeLaunch()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * The binding must be inflated and set as content before ButterKnife.bind attaches click
     * handlers and before initView writes to its views; initBilling then wires the billing
     * observers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubNotification1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        Analytics.logScreenViewWithStyle("sub_notification_page", "screen", "sale_off_buy_now_notification_1");
        // Shared static that this screen overwrites on creation, as does the other offer screen,
        // so it holds whichever was created last.
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "sale_off_buy_now_notification_1";

        initView();
        initData();
        initBilling();
    }

    /**
     * Turns ad opening back on after onStart turned it off, and clears the first-launch flag so
     * onBackPressed stops swallowing back presses.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);
    }

    /**
     * Builds a replacement receiver when onStop has nulled the previous one, and registers it only
     * if receiverRegistered is false, so repeated onResume calls with no onStop between them
     * register once.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (this.mBroadcastReceiver == null) {
            this.mBroadcastReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE")) {
                        buySuccess();
                    }
                }
            };
        }
        IntentFilter intentSFilter = new IntentFilter();
        intentSFilter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        if (!receiverRegistered) {
            // RECEIVER_NOT_EXPORTED keeps broadcasts sent by other apps from reaching this
            // receiver.
            ContextCompat.registerReceiver(this, this.mBroadcastReceiver, intentSFilter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        PageMultiDexApplication.setOpenAds(false);
    }

    /**
     * Unregisters and drops the receiver and clears the flag, so the next onResume builds and
     * registers a new one. The catch absorbs the IllegalArgumentException thrown when a first
     * start is stopped before onResume ever registered the initial receiver.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (this.mBroadcastReceiver != null) {
            try {
                this.unregisterReceiver(this.mBroadcastReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.mBroadcastReceiver = null;
            receiverRegistered = false;
        }
    }

    /**
     * Each label takes a resource string, replaces every "####" with a price from the preference
     * manager and renders the result as HTML. For example, "<b>####</b>/month" with a stored price
     * of "$4.99" becomes a bold "$4.99" followed by "/month". An empty resource leaves the label
     * untouched.
     */
    private void initView() {
        AppActions.startMoveAnimation(binding.ivMove);

        String content = getString(R.string.txt_button_monthly_price);
        if (!content.equals("")) {
            content = content.replace("####", PageMultiDexApplication.getPrefManager().getMonthlyNotificationSkuPrice());
            // The fromHtml overload that takes a mode exists only from API 24, so older devices
            // use the one-argument form.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvButtonMonthlyPrice.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonMonthlyPrice.setText(Html.fromHtml(content));
            }
        }

        content = getString(R.string.txt_button_free_trial_price);
        if (!content.equals("")) {
            content = content.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialNotificationSkuPrice());
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvButtonFreeTrialPrice.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvButtonFreeTrialPrice.setText(Html.fromHtml(content));
            }
        }

        // The policy text uses the free-trial price, not the monthly one.
        content = getResources().getString(R.string.txt_description_buy_now_policy);
        if (!content.equals("")) {
            content = content.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialNotificationSkuPrice());
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(content));
            }
        }
    }

    /**
     * Has no body; onCreate still calls it between initView and initBilling.
     */
    private void initData() {

    }

    /**
     * Adding the application's BillingClientLifecycle as an observer ties it to this activity's
     * lifecycle. ViewModelProviders.of(this) scopes both view models to this activity.
     */
    public void initBilling() {
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        this.getLifecycle().addObserver(billingClientLifecycle);

        // Creating BillingViewModel
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);

        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        // Fires after subscribeNow. The SKU comes from the first SkuDetails in the list returned
        // by zzj(). The observer writes the click and screen logging statics, bumps the attempt
        // counter, logs the click and then launches the billing flow from this activity; a null
        // value is ignored.
        billingViewModel.buyEvent.observe(this, billingFlowParams -> {
            if (billingFlowParams != null) {
                PageMultiDexApplication.CURRENT_SKU = ((SkuDetails) billingFlowParams.zzj().get(0)).getSku();
                PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_notification_page";
                PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                PageMultiDexApplication.setNumberOfAttempts();
                Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                billingClientLifecycle.launchBillingFlow(SubNotification1Activity.this, billingFlowParams);
            }
        });

        // Purchase updates come from the shared billing lifecycle; a null list is skipped.
        billingClientLifecycle.purchaseUpdateEvent.observe(this, purchases -> {
            if (purchases != null) {
                registerPurchases(purchases);
            }
        });
    }

    /**
     * Registers each purchase by its first SKU and its purchase token; an empty list registers
     * nothing.
     */
    private void registerPurchases(List<Purchase> inAppPurchases) {
        for (Purchase purchase : inAppPurchases) {
            String sku = purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            subscriptionViewModel.registerSubscription(sku, purchaseToken);
        }
    }
}
