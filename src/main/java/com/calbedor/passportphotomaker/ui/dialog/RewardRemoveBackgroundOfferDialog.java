/*
 * Shows an offer to watch a rewarded ad to unlock a feature, and reports the user's choice to a
 * RewardOfferListener. ButterKnife.bind in onCreate attaches click listeners to both buttons. Each
 * handler waits until the button's ripple animation completes, then logs the choice for analytics,
 * notifies the listener if there is one, and dismisses the dialog.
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
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.DialogRewardOfferBinding;

public class RewardRemoveBackgroundOfferDialog extends Dialog {

    public DialogRewardOfferBinding binding;
    /**
     * This may be null; both handlers then skip notification and only log and dismiss.
     */
    public final RewardOfferListener listener;

    public interface RewardOfferListener {
        void onWatchAds();

        void onDeclined();
    }

    public RewardRemoveBackgroundOfferDialog(Context context, RewardOfferListener listener) {
        super(context, 2131951890);

        this.listener = listener;
    }

    @OnClick(R.id.btn_close)
    public void btnCloseClicked() {
        // Nothing happens at click time; the work runs when the ripple completes. Another click
        // sets the listener again rather than adding a second one.
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("reward_automatic_remove_background_page", "dialog", "btn_nothank");
                if (listener != null) {
                    listener.onDeclined();
                }
                dismiss();
            }
        });
    }

    @OnClick(R.id.btn_watchAds)
    public void btnWatchAdsClicked() {
        binding.btnWatchAds.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("reward_automatic_remove_background_page", "dialog", "btn_get_it");
                if (listener != null) {
                    listener.onWatchAds();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogRewardOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // With cancelling disabled, the back key and outside touches do not close the dialog, so
        // the two buttons are the only way out.
        setCancelable(false);
        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("reward_automatic_remove_background_page", "dialog");
        AppActions.startMoveAnimation(binding.ivMove);

        // These fixed values replace whatever background and texts the layout defines.
        binding.mainLayout.setBackgroundResource(2131230879);
        binding.tvTitle.setText("To Use It");
        binding.tvWatchAds.setText("Get It");
    }
}
