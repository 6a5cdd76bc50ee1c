/*
 * Full-screen dialog that hosts a large native ad and closes on a tap on its root or on the close
 * button. The ad is requested from the shared AdsManager each time the dialog is created, using
 * the application's dialog ad id and the activity passed in.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ads.AdsManager;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.databinding.DialogNativeAdsBinding;

public class NativeAdsDialog extends Dialog {

    public DialogNativeAdsBinding binding;
    public Activity activity;

    /**
     * Takes an Activity rather than a plain Context because showNativeAd is called with it.
     */
    public NativeAdsDialog(@NonNull Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogNativeAdsBinding.inflate(getLayoutInflater());
        setCancelable(true);
        setContentView(binding.getRoot());

        AdsManager.getInstance().showNativeAd(activity, PageMultiDexApplication.BIG_NATIVE_ADS_DIALOG_ID, 1,
                binding.nativeAdsLayout, null
        );

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied in onStart, once the window exists with content. The transparent background
        // removes the default dialog frame, and MATCH_PARENT in both directions lets the layout
        // cover the whole screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
