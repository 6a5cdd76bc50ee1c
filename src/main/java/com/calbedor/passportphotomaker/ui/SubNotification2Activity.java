/*
 * Shows a yearly sale-off offer with the discounted price, the struck-through regular price and a
 * countdown to the end of a one-day flash sale, and buys the sale SKU on subscribe. The preference
 * manager keeps the deadline as epoch milliseconds; initData renews it once it has passed, and
 * setCountDownDiscount runs a CountDownTimer toward it each second. Billing goes through
 * subscribeNow, then the observed buyEvent launches the flow, and purchase updates go to the
 * subscription view model. A receiver registered in onResume and removed in onStop handles the
 * successful-purchase broadcast.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.Analytics;
import ads.AppActions;
import ads.TimeFormatter;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivitySubNotification2Binding;
import com.calbedor.passportphotomaker.inapp.billing.BillingClientLifecycle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Inherits startMainActivity and exitPage from BaseSubActivity.
 */
public class SubNotification2Activity extends BaseSubActivity {

    private ActivitySubNotification2Binding binding;
    private BillingViewModel billingViewModel;
    private SubscriptionStatusViewModel subscriptionViewModel;
    private BillingClientLifecycle billingClientLifecycle;

    /**
     * Held so onDestroy can cancel the countdown; otherwise the timer keeps ticking and writing to
     * the binding after the activity is gone.
     */
    private CountDownTimer mCountDownTimerDiscount;

    /**
     * True while mBroadcastReceiver is registered; it keeps onResume from registering twice and is
     * reset by onStop.
     */
    private boolean receiverRegistered;

    /**
     * Receiver for the first onResume; onStop nulls it and onResume builds a replacement.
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
     * Shows a toast, marks the user VIP app-wide and opens MainActivity without finishing this
     * screen.
     */
    private void buySuccess() {
        Toast.makeText(this, getResources().getString(R.string.msg_success_to_pay), Toast.LENGTH_SHORT).show();
        PageMultiDexApplication.setVipMember(true);
        startActivity(new Intent(this, MainActivity.class));
    }

    /**
     * The close work runs in the ripple-complete listener that this tap installs. From a
     * notification the user goes to the main screen; otherwise exitPage is used.
     */
    @OnClick
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(rippleView -> {
            Analytics.logBigSubscription("sale_off_buy_now_notification_2", "btn_x", "subscription_notification");
            Analytics.logEvent("visa_close_sub_notification");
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
     * The only purchase path on this screen: it requests the yearly sale-off SKU, and the result
     * comes back through buyEvent in initBilling.
     */
    @OnClick
    public void btnSubscribeNowClicked() {
        binding.btnSubscribeNow.setOnRippleCompleteListener(rippleView -> {
            Analytics.logClickBuyVisa();
            Analytics.logClickBuyFreeTrialVisa();
            Analytics.logBigSubscription("sale_off_buy_now_notification_2", "btn_continue", "subscription_notification");
            Analytics.logSelectButton("sub_notification_page", "screen", "btn_continue");
            PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_continue";
            billingViewModel.subscribeNow(PageMultiDexApplication.YEARLY_NOTIFICATION_SALE_OFF_SKU);
        });
    }

    /**
     * Back from a notification opens the main screen. For splash cases 5, 10, 11 and 12, back does
     * nothing while the first-launch flag is set, and onDestroy clears that flag.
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
     * The binding must exist before ButterKnife.bind and initView. initView fills the prices,
     * initData sets the deadline and starts the countdown, and initBilling wires the purchase
     * observers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySubNotification2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ButterKnife.bind(this);

        Analytics.logScreenViewWithStyle("sub_notification_page", "screen", "sale_off_buy_now_notification_2");
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "sale_off_buy_now_notification_2";

        initView();
        initData();
        initBilling();
    }

    /**
     * Restores ad opening turned off in onStart, clears the first-launch flag and stops the
     * countdown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PageMultiDexApplication.setOpenAds(true);
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);

        if (mCountDownTimerDiscount != null) {
            mCountDownTimerDiscount.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt after onStop cleared it, so every start registers one fresh receiver.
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
            // Not exported, so broadcasts from other apps do not reach this receiver.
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
     * Unregisters and drops the receiver so the next onResume registers a new one. The catch
     * absorbs the IllegalArgumentException raised when a first start is stopped before onResume
     * registered it.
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

    private void initView() {
        AppActions.startMoveAnimation(binding.ivMove);

        // The sale price is shown plainly. The regular yearly price beside it gets a
        // strike-through by OR-ing the flag into its existing paint flags, which keeps any flags
        // already set.
        binding.tvPrice.setText(PageMultiDexApplication.getPrefManager().getYearlyNotificationSaleOffSkuPrice());
        binding.tvOldPrice.setText(PageMultiDexApplication.getPrefManager().getYearlyNotificationSkuPrice());
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // The empty check skips a blank resource.
        String content = getResources().getString(R.string.txt_description_yearly_policy);
        if (!content.equals("")) {
            // Every "####" becomes the sale-off price. fromHtml with a mode needs API 24, so older
            // devices use the one-argument form.
            content = content.replace("####", PageMultiDexApplication.getPrefManager().getYearlyNotificationSaleOffSkuPrice());
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                binding.tvPolicyDesc.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvPolicyDesc.setText(Html.fromHtml(content));
            }
        }
    }

    /**
     * The stored value is an absolute deadline, so the time left is the deadline minus now. For
     * example, a deadline of 1,000 ms against a now of 5,000 ms gives -4,000, which resets the
     * deadline to now plus one calendar day. A future deadline is kept, so reopening the screen
     * continues the same countdown. Adding a calendar day keeps the wall-clock time, so across a
     * daylight-saving change the window lasts 23 or 25 hours.
     */
    private void initData() {
        // Start a new one-day discount window once the previous one has expired
        if (PageMultiDexApplication.getPrefManager().getTimeFlashSaleRemaining() - new Date().getTime() <= 0) {
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            c.add(Calendar.DATE, 1);
            PageMultiDexApplication.getPrefManager().setTimeFlashSaleRemaining(c.getTime().getTime());
        }

        setCountDownDiscount();
    }

    /**
     * Attaches the shared BillingClientLifecycle to this activity's lifecycle and gets view models
     * scoped to this activity.
     */
    public void initBilling() {
        billingClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingClientLifecycle();
        this.getLifecycle().addObserver(billingClientLifecycle);

        // Creating BillingViewModel
        billingViewModel = ViewModelProviders.of(this).get(BillingViewModel.class);

        subscriptionViewModel = ViewModelProviders.of(this).get(SubscriptionStatusViewModel.class);

        // On each non-null buy event, takes the SKU of the first SkuDetails in zzj(), writes the
        // logging statics and bumps the attempt count. It then logs the click and launches the
        // billing flow from this activity.
        billingViewModel.buyEvent.observe(this, billingFlowParams -> {
            if (billingFlowParams != null) {
                PageMultiDexApplication.CURRENT_SKU = ((SkuDetails) billingFlowParams.zzj().get(0)).getSku();
                PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_notification_page";
                PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "subscription";
                PageMultiDexApplication.setNumberOfAttempts();
                Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                billingClientLifecycle.launchBillingFlow(SubNotification2Activity.this, billingFlowParams);
            }
        });

        // A null update list is skipped.
        billingClientLifecycle.purchaseUpdateEvent.observe(this, purchases -> {
            if (purchases != null) {
                registerPurchases(purchases);
            }
        });

    }

    /**
     * Registers each purchase by its first SKU and purchase token; an empty list registers
     * nothing.
     */
    private void registerPurchases(List<Purchase> inAppPurchases) {
        for (Purchase purchase : inAppPurchases) {
            String sku = purchase.getSkus().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            subscriptionViewModel.registerSubscription(sku, purchaseToken);
        }
    }

    /**
     * Recomputes the time left from the stored deadline; initData has just pushed an expired
     * deadline a day ahead, so remain is normally positive. For example, with 3,600,000 ms left
     * the timer ticks about once a second, and each tick writes TimeFormatter's text for the
     * millis remaining.
     */
    private void setCountDownDiscount() {
        long remain = (PageMultiDexApplication.getPrefManager().getTimeFlashSaleRemaining() - (new Date()).getTime());
        mCountDownTimerDiscount = new CountDownTimer(remain, 1000) {

            public void onTick(long millisUntilFinished) {
                binding.tvCountDownDiscount.setText(TimeFormatter.format(millisUntilFinished));
            }

            // Writes the zero display directly, since the last onTick does not report zero.
            public void onFinish() {
                binding.tvCountDownDiscount.setText("00:00:00");
            }
        }.start();
    }

}
