package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import util.ClickCallback;
import util.ViewFinder;

/**
 * Binds btnClose and btnUpdate clicks to the target dialog.
 */
public class UpdateDialog_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnUpdateView;

    @UiThread
    public UpdateDialog_ViewBinding(final UpdateDialog target, View view) {
        btnCloseView = ViewFinder.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        btnCloseView.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });
        btnUpdateView = ViewFinder.findRequiredView(view, R.id.btnUpdate, "method 'btnUpdateClicked'");
        btnUpdateView.setOnClickListener(new ClickCallback() {
            @Override
            public void doClick(View view) {
                target.btnUpdateClicked();
            }
        });
    }

    /**
     * No teardown; the listeners stay attached to the views.
     */
    public void unbind() {
    }
}
