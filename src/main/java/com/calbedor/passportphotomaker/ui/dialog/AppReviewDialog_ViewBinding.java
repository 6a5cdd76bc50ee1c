/*
 * Connects each button in the rating layout to its AppReviewDialog handler. The constructor finds
 * the seven views by id and gives each a DebouncingOnClickListener that calls the matching method,
 * and unbind removes those listeners again. The view fields are kept so that unbind can reach the
 * same views the constructor wired.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calbedor.passportphotomaker.R;

public class AppReviewDialog_ViewBinding implements Unbinder {

    /**
     * Each field holds the view found for its id. unbind dereferences all seven, which are
     * non-null once the constructor has finished.
     */
    public View closeButton;
    public View submitButton;
    public View rate1Button;
    public View rate2Button;
    public View rate3Button;
    public View rate4Button;
    public View rate5Button;

    /**
     * findRequiredView throws if an id is missing from source, and its message names the method,
     * so the layout must contain all seven ids. The debouncing listener ignores a click that
     * arrives before it is re-enabled on the main thread, so a fast double tap reaches a handler
     * only once.
     */
    @UiThread
    public AppReviewDialog_ViewBinding(final AppReviewDialog target, View source) {


        closeButton = Utils.findRequiredView(source, R.id.btnClose, "method 'btnCloseClicked'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCloseClicked();
            }
        });


        submitButton = Utils.findRequiredView(source, R.id.btnSubmit, "method 'btnSubmitClicked'");
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnSubmitClicked();
            }
        });


        rate1Button = Utils.findRequiredView(source, R.id.btnRate1, "method 'btnRate1Clicked'");
        rate1Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate1Clicked();
            }
        });


        rate2Button = Utils.findRequiredView(source, R.id.btnRate2, "method 'btnRate2Clicked'");
        rate2Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate2Clicked();
            }
        });


        rate3Button = Utils.findRequiredView(source, R.id.btnRate3, "method 'btnRate3Clicked'");
        rate3Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate3Clicked();
            }
        });


        rate4Button = Utils.findRequiredView(source, R.id.btnRate4, "method 'btnRate4Clicked'");
        rate4Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate4Clicked();
            }
        });

        rate5Button = Utils.findRequiredView(source, R.id.btnRate5, "method 'btnRate5Clicked'");
        rate5Button.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnRate5Clicked();
            }
        });
    }


    /**
     * Clears every listener so the views stop calling into the dialog. Calling it a second time
     * just sets null again.
     */
    @Override
    public void unbind() {

        closeButton.setOnClickListener(null);

        submitButton.setOnClickListener(null);


        rate1Button.setOnClickListener(null);


        rate2Button.setOnClickListener(null);


        rate3Button.setOnClickListener(null);


        rate4Button.setOnClickListener(null);

        rate5Button.setOnClickListener(null);
    }
}
