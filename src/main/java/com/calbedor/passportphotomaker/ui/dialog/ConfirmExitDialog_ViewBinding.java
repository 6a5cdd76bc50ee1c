package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binder.ClickCallback;
import binder.ViewFinder;

import com.calbedor.passportphotomaker.R;

/**
 * Routes btn_yes and btn_no clicks to the dialog. Both views must exist in source, or
 * findRequiredView reports the named method.
 */
public class ConfirmExitDialog_ViewBinding implements Unbinder {

    public View yesButton;
    public View noButton;

    @UiThread
    public ConfirmExitDialog_ViewBinding(final ConfirmExitDialog target, View source) {


        yesButton = ViewFinder.findRequiredView(source, R.id.btn_yes, "method 'btnYesClicked'");
        yesButton.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnYesClicked();
            }
        });


        noButton = ViewFinder.findRequiredView(source, R.id.btn_no, "method 'btnNoClicked'");
        noButton.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View v) {
                target.btnNoClicked();
            }
        });
    }


    /**
     * Clears the click listeners but keeps the view references.
     */
    @Override
    public void unbind() {

        yesButton.setOnClickListener(null);


        noButton.setOnClickListener(null);
    }
}
