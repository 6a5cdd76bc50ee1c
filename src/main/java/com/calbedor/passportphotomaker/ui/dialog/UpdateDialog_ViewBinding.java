/*
 * Connects the close and update buttons of an UpdateDialog layout to btnCloseClicked and
 * btnUpdateClicked on the target. It finds each button by id under the given root view and
 * attaches a debouncing click listener.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdateDialog_ViewBinding implements Unbinder {
    public View btnCloseView;
    public View btnUpdateView;

    @UiThread
    public UpdateDialog_ViewBinding(final UpdateDialog target, View view) {
        // The ids here are btnClose and btnUpdate; a missing id throws, with the handler name in
        // the message.
        btnCloseView = Utils.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
        btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCloseClicked();
            }
        });
        btnUpdateView = Utils.findRequiredView(view, R.id.btnUpdate, "method 'btnUpdateClicked'");
        btnUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnUpdateClicked();
            }
        });
    }

    public void unbind() {
    }
}
