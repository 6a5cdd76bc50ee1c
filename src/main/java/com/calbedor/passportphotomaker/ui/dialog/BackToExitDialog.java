/*
 * Presents a bottom sheet holding a native ad and a tap-to-exit button that reports to an
 * OnExitListener and then closes the sheet. The host passes an Activity for the ad call and
 * registers the listener through setOnExitListener before the button can be tapped. onCreate
 * builds the content and loads the ad, and onStart sizes the window.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import java.util.Objects;

import ads.AdsManager;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.databinding.DialogBackToExitBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class BackToExitDialog extends BottomSheetDialog {

    public Activity activity;
    public OnExitListener onExitListener;
    public DialogBackToExitBinding binding;
    /**
     * Passed unchanged to showNativeAdSecond as its layout type argument.
     */
    private final int mNativeLayoutType = 1;


    public BackToExitDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogBackToExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);

        AdsManager.getInstance().showNativeAdSecond(activity, PageMultiDexApplication.BIG_NATIVE_ADS_EXIT_ID, mNativeLayoutType, binding.nativeAdsLayout, null);

        binding.btnTapToExit.setOnClickListener(v -> {
            // onExit is called without a null check, and before dismiss, so the listener runs
            // while the sheet is still showing.
            onExitListener.onExit();
            dismiss();
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, after the window is attached, so the sheet spans the full width
        // while its height follows the content. requireNonNull fails at once if there is no
        // window.
        Objects.requireNonNull(getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setOnExitListener(OnExitListener onExitListener){
        this.onExitListener = onExitListener;
    }

    public interface OnExitListener{
        void onExit();
    }
}
