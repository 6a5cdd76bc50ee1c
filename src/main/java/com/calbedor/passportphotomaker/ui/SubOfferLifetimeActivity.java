/*
 * Shows a one-time lifetime purchase offer and sends the buy through the in-app billing client.
 * onCreate fills the price texts and wires billing. The buy button asks the in-app view model to
 * start a purchase, and the buyEvent observer writes logging state into static application fields
 * and launches the billing flow. No purchase update list is observed in this class; success is
 * detected through the purchase broadcast received between onResume and onStop, which marks the
 * user VIP and opens MainActivity.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.Analytics;
import ads.AppActions;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivitySubOfferLifetimeBinding;
import com.calbedor.passportphotomaker.inapp.billing.BillingInAppClientLifecycle;

import com.android.billingclient.api.BillingFlowParams;

public class SubOfferLifetimeActivity extends BaseSubActivity {
    private BillingInAppClientLifecycle billingInAppClientLifecycle;
    private BillingInAppViewModel billingInAppViewModel;
    private ActivitySubOfferLifetimeBinding binding;

    /**
     * Guards against a double registration in onResume; onStop resets it.
     */
    private boolean receiverRegistered;

    /**
     * Reacts only to ACTION_SUCCESSFUL_PURCHASE. onStop nulls it and onResume rebuilds it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_SUCCESSFUL_PURCHASE"))
                buySuccess();
        }
    };

    /**
     * Sets VIP status and opens MainActivity without finishing this activity.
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
        binding = ActivitySubOfferLifetimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ButterKnife.bind(this);

        Analytics.logScreenViewWithStyle("sub_splash_page", "screen", "sub_offer_lifetime");
        PageMultiDexApplication.LOG_EVENT_SUBSCRIPTION_TYPE = "sub_offer_lifetime";
        initView();

        initData();

        initBilling();
    }

    @Override
    public void onResume() {
        super.onResume();

        // After a stop the receiver is null and has to be recreated before it registers.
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
        // One registration per start/stop cycle; NOT_EXPORTED blocks broadcasts from other apps.
        if (!receiverRegistered) {
            ContextCompat.registerReceiver(this, mBroadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // App-open ads stay off from start until destroy, so being in the background does not turn
        // them back on.
        PageMultiDexApplication.setOpenAds(false);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Pairs with the registration made in the first onResume after a start. The catch covers a
        // receiver that was never registered.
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
        // Clears the flag that makes onBackPressed swallow back in the blocking splash cases.
        PageMultiDexApplication.getPrefManager().setIsFirstTimeLaunch(false);
    }

    private void initView() {
        AppActions.startMoveAnimation(binding.ivMove);

        // The stored lifetime price is parsed as HTML directly, with the one-argument fromHtml on
        // every API level, unlike the policy text below.
        binding.tvButtonLifetimeDesc.setText(Html.fromHtml(PageMultiDexApplication.getPrefManager().getLifetimeSplashSkuPrice()));
        String strPolicy = getResources().getString(R.string.purchase_offer_lifetime_policy);
        if (!strPolicy.equals("")) {
            // The "####" placeholder in the policy text takes the same lifetime price; an empty
            // resource leaves the view untouched.
            strPolicy = strPolicy.replace("####", PageMultiDexApplication.getPrefManager().getLifetimeSplashSkuPrice());
            CharSequence strPolicyDesc;
            // fromHtml with flags needs API 24; older versions use the one-argument form.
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
        // Uses the application's shared in-app client, which follows this activity's lifecycle
        // once it is added as an observer.
        billingInAppClientLifecycle = ((PageMultiDexApplication) getApplication()).getBillingInAppClientLifecycle();
        getLifecycle().addObserver(billingInAppClientLifecycle);
        billingInAppViewModel = ViewModelProviders.of(this).get(BillingInAppViewModel.class);

        billingInAppViewModel.buyEvent.observe(this, new Observer<BillingFlowParams>() {
            @Override
            public void onChanged(@Nullable BillingFlowParams billingFlowParams) {
                if (billingFlowParams != null) {
                    // The first product in the params is logged as the SKU being bought. These
                    // static fields are overwritten on every buy event.
                    String sku = billingFlowParams.zzj().get(0).getSku();
                    PageMultiDexApplication.CURRENT_SKU = sku;
                    PageMultiDexApplication.LOG_EVENT_CLICK_BUY = true;
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_splash_page";
                    // Records "in_app_purchase" as the type, where the free-trial screen records
                    // "subscription".
                    PageMultiDexApplication.LOG_EVENT_PURCHASE_TYPE = "in_app_purchase";
                    PageMultiDexApplication.setNumberOfAttempts();
                    Analytics.logEvent("visa_click_" + PageMultiDexApplication.CURRENT_SKU);
                    billingInAppClientLifecycle.launchBillingFlow(SubOfferLifetimeActivity.this, billingFlowParams);
                }
            }
        });
    }

    private void initData() {

    }


    @OnClick({R.id.btnClose})
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                Analytics.logBigSubscription("sub_offer_lifetime", "btn_x", "subscription_offer");
                Analytics.logEvent("visa_close_sub_splash");
                // A notification arrival goes to MainActivity; any other arrival leaves through
                // the base class's exitPage.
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
                // Opens the privacy policy address from the string resources.
                AppActions.openUrl(SubOfferLifetimeActivity.this, getString(R.string.privacy_policy_url));
            }
        });
    }

    @OnClick({R.id.btnSubscribeNow})
    public void btnSubscribeNowClicked() {
        binding.btnSubscribeNow.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView view) {
                Analytics.logClickBuyVisa();
                Analytics.logBigSubscription("sub_offer_lifetime", "btn_get_lifetime_premium", "subscription_offer");
                Analytics.logSelectButton("sub_splash_page", "screen", "btn_get_lifetime_premium");
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_get_lifetime_premium";
                // The purchase flow itself starts in the buyEvent observer from initBilling.
                billingInAppViewModel.buyNowSplash();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back after a notification launch opens MainActivity and skips the default handling.
        if (PageMultiDexApplication.LOG_EVENT_PURCHASE_FROM.equals("notification_page")) {
            startMainActivity();
            return;
        } else if (PageMultiDexApplication.getSplashSubscriptionCase() == 5 || PageMultiDexApplication.getSplashSubscriptionCase() == 10 || PageMultiDexApplication.getSplashSubscriptionCase() == 11 || PageMultiDexApplication.getSplashSubscriptionCase() == 12) {
            // These splash cases block back navigation while the subscription screen is marked as shown
            if (PageMultiDexApplication.getPrefManager().getIsFirstTimeLaunch()) {
                return;
            }
        }
        // Reached when no notification or blocking rule applies, or when the first-launch flag is
        // already false.
        super.onBackPressed();
    }
}
