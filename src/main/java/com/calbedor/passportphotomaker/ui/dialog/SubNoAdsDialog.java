/*
 * Offers a lifetime no-ads purchase in a dialog that cannot be cancelled, and reports accept or
 * decline to a SubNoAdsListener. onCreate binds the layout, stores the screen name in a static
 * field of the application class, and shows the stored lifetime price. Each button handler waits
 * for its ripple to finish, logs the choice, calls the listener if one was given, and dismisses
 * the dialog.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.Analytics;
import ads.AppActions;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.DialogSubNoAdsBinding;

public class SubNoAdsDialog extends Dialog {

    public final SubNoAdsListener listener;
    public DialogSubNoAdsBinding binding;

    public interface SubNoAdsListener {
        void onLifetimePurchase();

        void onDeclined();
    }

    public SubNoAdsDialog(Context context, SubNoAdsListener listener) {
        super(context, 2131951890);

        this.listener = listener;
    }

    @OnClick(R.id.btn_close)
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Closing logs an extra named event in addition to the generic button event.
                Analytics.logEvent("visa_close_sub_no_ads");
                Analytics.logSelectButton("sub_no_ad_page", "dialog", "btn_nothank");
                if (listener != null) {
                    listener.onDeclined();
                }
                dismiss();
            }
        });
    }

    @OnClick(R.id.btn_lifetime)
    public void btnLifetimeClicked() {
        binding.btnLifetime.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("sub_no_ad_page", "dialog", "btn_get_lifetime_premium");
                // This is set before the listener runs, so anything the listener starts already
                // finds the button id recorded.
                PageMultiDexApplication.LOG_EVENT_PURCHASE_BUTTON_ID = "btn_get_lifetime_premium";
                if (listener != null) {
                    listener.onLifetimePurchase();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSubNoAdsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("sub_no_ad_page", "dialog");
        // This goes into a static field of the application class, next to the button id that
        // btnLifetimeClicked stores.
        PageMultiDexApplication.LOG_EVENT_PURCHASE_SCREEN_TITLE = "sub_no_ad_page";
        // The price text comes from stored preferences unchanged; no formatting happens here.
        binding.tvButtonLifetimeyDesc.setText(PageMultiDexApplication.getPrefManager().getLifetimeNoAdsSkuPrice());
        AppActions.startMoveAnimation(binding.ivMove);
    }
}
