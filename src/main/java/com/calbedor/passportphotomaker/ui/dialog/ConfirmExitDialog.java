/*
 * Asks the user to confirm leaving, passes the yes or no answer to a ConfirmExitListener, and
 * closes either way. ConfirmExitDialog_ViewBinding routes clicks to the two handlers. Each handler
 * installs a ripple-complete listener, so the callback and dismiss run after the button's ripple
 * finishes. onCreate must have set binding before either handler runs.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.databinding.DialogExitBinding;

public class ConfirmExitDialog extends Dialog {

    /**
     * May be null: both handlers check it and still dismiss when it is absent.
     */
    public final ConfirmExitListener listener;
    public DialogExitBinding binding;

    public ConfirmExitDialog(Context activity, ConfirmExitListener listener) {
        // The second argument is the theme resource id handed to Dialog.
        super(activity, 2131951890);
        this.listener = listener;
    }


    @OnClick
    public void btnYesClicked() {
        binding.btnYes.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onYes();
                }
                dismiss();
            }
        });

    }

    @OnClick
    public void btnNoClicked() {
        binding.btnNo.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onNo();

                }
                dismiss();
            }
        });

    }


    /**
     * Only the two button handlers call these, so a cancel by back press or outside touch invokes
     * neither method.
     */
    public interface ConfirmExitListener {
        void onYes();

        void onNo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogExitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);

        // Bind runs after setContentView, so btnYes and btnNo are found in the inflated root.
        ButterKnife.bind(this, binding.getRoot());

    }

}
