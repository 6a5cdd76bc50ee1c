/*
 * Lets ButterKnife.bind wire RewardCreateMultiCopiesOfferDialog. The constructor puts debounced
 * click listeners on btn_close and btn_watchAds that call the dialog's two handlers, and unbind
 * clears them.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

/**
 * Binds the shared reward layout's btn_close and btn_watchAds to the multi-copies dialog. A
 * missing id is reported with the method name.
 */
public class RewardCreateMultiCopiesOfferDialog_ViewBinding implements Unbinder {
  public View closeButton;

  public View watchAdsButton;

  /**
   * The debouncer drops fast repeat taps until it is re-enabled on the main thread, so each tap
   * reaches a handler once.
   */
  @UiThread
  public RewardCreateMultiCopiesOfferDialog_ViewBinding(
      final RewardCreateMultiCopiesOfferDialog target, View source) {


    closeButton = Utils.findRequiredView(source, R.id.btn_close, "method 'btnCloseClicked'");
    closeButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseClicked();
      }
    });


    watchAdsButton = Utils.findRequiredView(source, R.id.btn_watchAds, "method 'btnWatchAdsClicked'");
    watchAdsButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnWatchAdsClicked();
      }
    });
  }


  /**
   * Needs both fields, which the constructor always assigns.
   */
  @Override
  public void unbind() {

    closeButton.setOnClickListener(null);


    watchAdsButton.setOnClickListener(null);
  }
}
