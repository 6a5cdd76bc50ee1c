/*
 * Connects the btn_start view found in the source view so that each click calls btnStartClicked on
 * the target GuidelineActivity, and removes that connection on unbind.
 */
package com.calbedor.passportphotomaker.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

public class GuidelineActivity_ViewBinding implements Unbinder {
    public View viewBtnStart;

    @UiThread
    public GuidelineActivity_ViewBinding(GuidelineActivity target, View source) {
        // findRequiredView fails with an exception carrying this description if btn_start is not
        // in the source layout.
        View view = Utils.findRequiredView(source, R.id.btn_start, "method 'btnStartClicked'");
        this.viewBtnStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnStartClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing the listener drops its hold on the target activity; call unbind only once,
        // because the field is nulled afterwards.
        viewBtnStart.setOnClickListener(null);
        viewBtnStart = null;
    }
}
