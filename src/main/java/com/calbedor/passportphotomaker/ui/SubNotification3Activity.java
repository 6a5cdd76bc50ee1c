/*
 * Shows a discounted free-trial subscription offer with a one-day countdown and routes a purchase
 * through Play Billing. onCreate fills the texts, starts or resumes a sale window saved in
 * preferences, and wires billing. A subscribe click asks the billing view model for the free-trial
 * product, the buyEvent observer records logging state and launches the billing flow, and purchase
 * updates go to the subscription view model. A broadcast receiver, registered from onResume until
 * onStop, reacts to a successful purchase. Static fields of the application class are written here
 * as shared logging state.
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
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.Analytics;
import ads.AppActions;
import ads.TimeFormatter;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivitySubNotification3Binding;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.android.billingclient.api.BillingFlowParams;

public class SubNotification3Activity extends BaseSubActivity {
    private BillingClientLifecycle billingClientLifecycle;
    private BillingViewModel billingViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;
    private ActivitySubNotification3Binding binding;

    /**
     * Stops onResume from registering the same receiver twice; onStop clears it so the next resume
     * registers again.
     */
    private boolean receiverRegistered;

    /**
     * Only the ACTION_SUCCESSFUL_PURCHASE action leads to buySuccess. onStop sets this to null and
     * onResume rebuilds it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE"))
                buySuccess();
        }
    };

    /**
     * Kept so that onDestroy can cancel it; otherwise ticks would keep writing into the binding
     * after the activity is gone.
     */
    private CountDownTimer mCountDownTimerDiscount;

    /**
     * Marks the user as VIP in application state and opens MainActivity; this method does not call
     * finish.
     */
    private void buySuccess() {
        Toast.makeText(this, getResources().getString(R.string.dialog_vip_member_upgrade_msg), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySubNotification3Binding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        Analytics.logScreenViewWithStyle("sub_notification_page", "screen", "sale_off_free_trial_notification");
        // Set before initBilling, so the subscription type is already in place when any buy event
        // is handled.
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "sale_off_free_trial_notification";
        initView();

        initData();

        initBilling();
    }

    @Override
    public void onResume() {
        super.onResume();

        // onStop nulls the receiver, so a resume that follows a stop needs a fresh instance before
        // it registers.
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE"))
                        buySuccess();
                }
            };
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_SUCCESSFUL_PURCHASE");
        // Registers once per start/stop cycle; an onPause/onResume pair without an onStop skips
        // it.
        if (!receiverRegistered) {
            // With NOT_EXPORTED, other apps cannot deliver broadcasts to this receiver;
            // ContextCompat applies the matching flag for each API level.
            ContextCompat.registerReceiver(this, mBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Turns app-open ads off while this screen is up. They come back on in onDestroy, not
        // onStop, so they stay off while the activity is only in the background.
        PageMultiDexApplication.setOpenAds(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The first onResume after a start registers the receiver, so this unregister pairs with
        // it. The catch covers a receiver that was never registered.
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

    @Override
    public void onDestroy() {
        super.onDestroy();

        PageMultiDexApplication.setOpenAds(true);
        // Clears the first-launch flag that onBackPressed checks, so once this screen has been
        // destroyed, back is no longer swallowed in the blocking splash cases.
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);
        if (mCountDownTimerDiscount != null)
            mCountDownTimerDiscount.cancel();
    }

    private void initView() {
        AppActions.startMoveAnimation(binding.ivMove);
        String strButtonDesc = getString(R.string.string_btn_free_trial_desc);
        // The resource may hold a "####" placeholder, which is replaced with the stored free-trial
        // price before the HTML is parsed; an empty resource leaves the view as it is in the
        // layout.
        if (!strButtonDesc.equals("")) {
            strButtonDesc = strButtonDesc.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialNotificationSkuPrice());
            CharSequence strDesc;
            // fromHtml with flags exists only from API 24; older versions fall back to the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                strDesc = Html.fromHtml(strButtonDesc, Html.FROM_HTML_MODE_COMPACT);
                binding.tvButtonFreeTrialDesc.setText(strDesc);
            } else {
                strDesc = Html.fromHtml(strButtonDesc);
                binding.tvButtonFreeTrialDesc.setText(strDesc);
            }
        }

        String strPolicy = getResources().getString(R.string.subscription_policy);
        if (!strPolicy.equals("")) {
            // Same placeholder substitution as the button text, using the same free-trial price.
            strPolicy = strPolicy.replace("####", PageMultiDexApplication.getPrefManager().getFreeTrialNotificationSkuPrice());
            CharSequence strPolicyDesc;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                strPolicyDesc = Html.fromHtml(strPolicy, Html.FROM_HTML_MODE_COMPACT);
                binding.tvPolicyDesc.setText(strPolicyDesc);
            } else {
                strPolicyDesc = Html.fromHtml(strPolicy);
                binding.tvPolicyDesc.setText(strPolicyDesc);
            }
        }
    }

    public void initBilling() {
        // The billing client comes from the application, so one instance is shared; adding it as
        // an observer makes it receive this activity's lifecycle events.
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        getLifecycle().addObserver(billingClientLifecycle);
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);
        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        billingViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(@Nullable BillingFlowParams billingFlowParams) {
                // Null emissions are ignored, so nothing is logged or launched for them.
                if (billingFlowParams != null) {
                    // The first product in the flow params is taken as the one being bought. The
                    // fields set below are static, so each buy event overwrites whatever earlier
                    // screens left there.
                    String sku = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.CURRENT_SKU = sku;
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_notification_page";
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                    PageMultiDexApplication.setNumberOfAttempts();
                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                    // This activity hosts the Play purchase screen that opens here.
                    billingClientLifecycle.launchBillingFlow(SubNotification3Activity.this, billingFlowParams);
                }
            }
        });

        // Subscribe to purchased updates
        billingClientLifecycle.purchaseUpdateEvent.observe(this, new Observer<List<com.android.billingclient.api.Purchase>>() {
            @Override
            public void onChanged(List<com.android.billingclient.api.Purchase> purchases) {
                if (purchases != null) {
                    // A null list is ignored; any other list, empty included, goes to
                    // registerPurchases.
                    registerPurchases(purchases);
                }
            }
        });
    }

    /**
     * Each purchase is registered using its first product id and its token. This assumes that
     * list is not empty, otherwise get(0) throws.
     */
    private void registerPurchases(List<com.android.billingclient.api.Purchase> purchases) {
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            String orderId = purchase.getSkus().get(0);
            String token = purchase.getPurchaseToken();
            subscriptionViewModel.registerSubscription(orderId, token);
        }
    }

    private void initData() {
        // Start a new one-day discount window once the previous one has run out
        if (PageMultiDexApplication.getPrefManager().getTimeFlashSaleRemaining() - (new Date()).getTime() <= 0) {
            // Example: if the saved end was 5,000 ms ago, the difference is -5000, so a new end
            // one day from now is saved. A window that is still running keeps its end across
            // visits.
            long endTime;
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Adding a calendar day keeps the wall-clock time, so across a daylight-saving change
            // the window lasts 23 or 25 hours, not exactly 86,400,000 ms.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Date date = calendar.getTime();
            endTime = date.getTime();
            PageMultiDexApplication.getPrefManager().setTimeFlashSaleRemaining(endTime);
        }
        setCountDownDiscount();
    }

    private void setCountDownDiscount() {
        // Remaining time is recomputed from the saved end, so reopening the screen continues the
        // same countdown. Example: an end 90,500 ms away gives ticks about once a second, starting
        // near 90,500, until less than a second remains, and then onFinish.
        long diffToEndOfDay = PageMultiDexApplication.getPrefManager().getTimeFlashSaleRemaining() - (new Date()).getTime();
        mCountDownTimerDiscount = new CountDownTimer(diffToEndOfDay, 1000) {

            @Override
            public void onTick(long millis) {
                binding.tvCountDownDiscount.setText(TimeFormatter.format(millis));
            }


            @Override
            public void onFinish() {
                // Set explicitly because the last tick can leave up to a second on the display.
                binding.tvCountDownDiscount.setText("00:00:00");
            }

        };
        mCountDownTimerDiscount.start();
    }

    @OnClick({R.id.btnClose})
    public void btnCloseClicked() {
        // The click only installs a ripple-complete listener, so the close actions run when the
        // ripple animation ends; each click replaces the listener set before it.
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                Analytics.logBigSubscription("sale_off_free_trial_notification", "btn_x", "subscription_notification");
                Analytics.logEvent("visa_close_sub_notification");
                // A user who came from a notification goes to MainActivity; otherwise the base
                // class's exitPage handles leaving.
                if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
                    startMainActivity();
                } else {
                    exitPage();
                }
            }
        });
    }

    @OnClick({R.id.btnPrivacyPolicy})
    public void btnPrivacyPolicyClicked() {
        binding.btnPrivacyPolicy.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                // Opens the privacy policy address stored in the string resources.
                AppActions.openUrl(SubNotification3Activity.this, SubNotification3Activity.this.getString(R.string.privacy_policy_url));
            }
        });
    }

    @OnClick({R.id.btnSubscribeNow})
    public void btnSubscribeNowClicked() {
        binding.btnSubscribeNow.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                Analytics.logClickBuyVisa();
                Analytics.logClickBuyFreeTrialVisa();
                Analytics.logBigSubscription("sale_off_free_trial_notification", "btn_continue", "subscription_notification");
                Analytics.logSelectButton("sub_notification_page", "screen", "btn_continue");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_continue";
                // Only asks the view model for the free-trial product; the billing flow itself
                // starts in the buyEvent observer set up in initBilling.
                billingViewModel.subscribeNow(PageMultiDexApplication.FREE_TRIAL_NOTIFICATION_SKU);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back from a notification launch goes to MainActivity instead of the default back
        // behaviour.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
            return;
        } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 5 || PageMultiDexApplication.getSplashSubscriptionCase() == 10 || PageMultiDexApplication.getSplashSubscriptionCase() == 11 || PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
            // These splash cases block back navigation while the subscription screen is marked as shown
            if (PageMultiDexApplication.getPrefManager().getIsFirstTimeLaunch()) {
                return;
            }
        }
        // All other cases reach the default back behaviour, and so do blocking cases once the
        // first-launch flag has been cleared.
        super.onBackPressed();
    }
}
