/*
 * Built by ButterKnife.bind from RewardAddNewPhotoOfferDialog. The constructor attaches one
 * debounced listener to each button, and unbind removes both.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

/**
 * Binds btn_close and btn_watchAds of the shared reward layout to this dialog's handlers. Both
 * ids are required.
 */
public class RewardAddNewPhotoOfferDialog_ViewBinding implements Unbinder {
  public View closeButton;

  public View watchAdsButton;

  /**
   * These ids use the underscore names of the reward layout, unlike the camel-case ids of the
   * rating and exit layouts. findRequiredView throws if either id is missing from source.
   */
  @UiThread
  public RewardAddNewPhotoOfferDialog_ViewBinding(final RewardAddNewPhotoOfferDialog target,
      View source) {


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
   * Valid only after the constructor has assigned both fields.
   */
  @Override
  public void unbind() {

    closeButton.setOnClickListener(null);


    watchAdsButton.setOnClickListener(null);
  }
}
