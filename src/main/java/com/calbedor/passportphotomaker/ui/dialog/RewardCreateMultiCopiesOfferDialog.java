/*
 * Shows the shared reward-offer layout with the title "To Use It" and a "Get It" button. That
 * button reports onWatchAds, the close button reports onClose, and the dialog dismisses after
 * either. Each handler is reached through the _ViewBinding class and installs a ripple-complete
 * listener, so the callback waits for the ripple to finish. onCreate reuses the reward layout and
 * sets its own background and texts.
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

public class RewardCreateMultiCopiesOfferDialog extends Dialog {
  /**
   * Null is allowed: both handlers guard it and still log and dismiss.
   */
  public final RewardCreateMultiCopiesListener listener;
  public DialogRewardOfferBinding binding;

  public RewardCreateMultiCopiesOfferDialog(Context activity,
      RewardCreateMultiCopiesListener listener) {
    super(activity, 2131951890);
    this.listener = listener;
  }

  @OnClick
  public void btnCloseClicked() {
    binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        Analytics.logSelectButton("reward_create_multi_copies", "dialog", "btn_nothank");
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
        // The page name and the btn_get_it label are what set these events apart from the other
        // reward dialogs. The listener is called before dismiss.
        Analytics.logSelectButton("reward_create_multi_copies", "dialog", "btn_get_it");
        if (listener != null) {
          listener.onWatchAds();
        }
        dismiss();
      }
    });
  }

  public interface RewardCreateMultiCopiesListener {
    void onClose();

    void onWatchAds();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DialogRewardOfferBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Not cancelable, so back presses and outside taps leave the offer open.
    setCancelable(false);
    ButterKnife.bind(this, binding.getRoot());
    Analytics.logScreenView("reward_create_multi_copies", "dialog");
    AppActions.startMoveAnimation(binding.ivMove);
    binding.mainLayout.setBackgroundResource(2131230879);
    binding.tvTitle.setText("To Use It");
    binding.tvWatchAds.setText("Get It");
  }
}
