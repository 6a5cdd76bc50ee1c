/*
 * Gives ButterKnife.bind in ConfirmExitDialog its binding object. The constructor attaches
 * debounced click listeners to btnYes and btnNo, and unbind detaches them.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

/**
 * Routes btnYes and btnNo clicks to the dialog. Both views must exist in source, or
 * findRequiredView reports the named method.
 */
public class ConfirmExitDialog_ViewBinding implements Unbinder {

    public View yesButton;
    public View noButton;

    /**
     * A repeat click that arrives before the debouncer is re-enabled is ignored, so one tap
     * reaches btnYesClicked or btnNoClicked only once.
     */
    @UiThread
    public ConfirmExitDialog_ViewBinding(final ConfirmExitDialog target, View source) {


        yesButton = Utils.findRequiredView(source, R.id.btnYes, "method 'btnYesClicked'");
        yesButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnYesClicked();
            }
        });


        noButton = Utils.findRequiredView(source, R.id.btnNo, "method 'btnNoClicked'");
        noButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnNoClicked();
            }
        });
    }


    /**
     * Both fields are set by the constructor, so unbind works only after construction. It removes
     * the listeners but leaves the views in place.
     */
    @Override
    public void unbind() {

        yesButton.setOnClickListener(null);


        noButton.setOnClickListener(null);
    }
}
