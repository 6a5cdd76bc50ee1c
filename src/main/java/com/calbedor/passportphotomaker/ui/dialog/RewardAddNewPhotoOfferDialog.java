/*
 * Shows the shared reward-offer layout with the title "To Create" and a "Create" button. That
 * button calls onWatchAds and the close button calls onClose, and the dialog dismisses after
 * either. The matching _ViewBinding routes clicks to handlers that install ripple-complete
 * listeners, so the work runs after the ripple ends. onCreate inflates the layout and then sets
 * this dialog's background, title and button text.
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

public class RewardAddNewPhotoOfferDialog extends Dialog {
  /**
   * May be null, in which case the buttons only log and dismiss.
   */
  public final RewardAddNewPhotoListener listener;
  public DialogRewardOfferBinding binding;

  public RewardAddNewPhotoOfferDialog(Context activity, RewardAddNewPhotoListener listener) {
    super(activity, 2131951890);
    this.listener = listener;
  }

  @OnClick
  public void btnCloseClicked() {
    binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
      @Override
      public void onComplete(RippleView rippleView) {
        Analytics.logSelectButton("reward_add_new_photo_page", "dialog", "btn_nothank");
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
        Analytics.logSelectButton("reward_add_new_photo_page", "dialog", "btn_create");
        if (listener != null) {
          listener.onWatchAds();
        }
        dismiss();
      }
    });
  }

  public interface RewardAddNewPhotoListener {
    void onClose();

    void onWatchAds();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    binding = DialogRewardOfferBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Not cancelable, so back presses and outside taps don't close it.
    setCancelable(false);
    ButterKnife.bind(this, binding.getRoot());
    Analytics.logScreenView("reward_add_new_photo_page", "dialog");
    AppActions.startMoveAnimation(binding.ivMove);
    // The shared layout is customised after binding, and the two texts are fixed English strings
    // rather than resources.
    binding.mainLayout.setBackgroundResource(2131230877);
    binding.tvTitle.setText("To Create");
    binding.tvWatchAds.setText("Create");
  }
}
