/*
 * Shows the shared reward-offer layout with the title "To Print This Photo" and a "Print" button.
 * That button calls onWatchAds, the close button calls onClose, and the dialog dismisses after
 * each. The two @OnClick handlers install ripple-complete listeners, so a callback runs only once
 * the ripple ends, and both rely on binding from onCreate. Every analytics call here is tagged
 * with the page name reward_print_photo_page.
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
import com.calbedor.passportphotomaker.databinding.DialogRewardOfferBinding;

public class RewardPrintPhotoOfferDialog extends Dialog {
  /**
   * May be null: the buttons then still log and dismiss.
   */
  public final RewardPrintPhotoListener listener;
  public DialogRewardOfferBinding binding;

  public RewardPrintPhotoOfferDialog(Context activity, RewardPrintPhotoListener listener) {
    super(activity, 2131951890);
    this.listener = listener;
  }

  @OnClick
  public void btnCloseClicked() {
    binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        Analytics.logSelectButton("reward_print_photo_page", "dialog", "btn_nothank");
        if (listener != null) {
          listener.onClose();
        }
        dismiss();
      }
    });
  }

  @OnClick
  public void btnWatchAdsClicked() {
    binding.btnWatchAds.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        // The print button reaches onWatchAds, the same callback the other reward dialogs use for
        // their main button.
        Analytics.logSelectButton("reward_print_photo_page", "dialog", "btn_print");
        if (listener != null) {
          listener.onWatchAds();
        }
        dismiss();
      }
    });
  }

  public interface RewardPrintPhotoListener {
    void onClose();

    void onWatchAds();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DialogRewardOfferBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Cancelling is turned off, so back presses and outside taps do not close the offer.
    setCancelable(false);
    ButterKnife.bind(this, binding.getRoot());
    Analytics.logScreenView("reward_print_photo_page", "dialog");
    AppActions.startMoveAnimation(binding.ivMove);
    binding.mainLayout.setBackgroundResource(2131230878);
    binding.tvTitle.setText("To Print This Photo");
    binding.tvWatchAds.setText("Print");
  }
}
