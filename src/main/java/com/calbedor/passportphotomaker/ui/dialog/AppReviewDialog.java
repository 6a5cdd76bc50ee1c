/*
 * Shows a five-star rating dialog that keeps the chosen star count and, on submit, reports it to
 * an OnRatingListener, or reports a cancel from the close button. AppReviewDialog_ViewBinding
 * routes each button's clicks to the @OnClick methods here. Each of those methods installs a
 * ripple-complete listener, so the real work runs once that button's ripple animation finishes.
 * The star handlers write the shared rating field, which btnSubmitClicked reads, and every handler
 * needs binding to have been set by onCreate.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.Analytics;
import ads.AppActions;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.databinding.DialogAppReviewBinding;

public class AppReviewDialog extends Dialog {

    /**
     * Used only in btnSubmitClicked, to show Toasts and read string resources.
     */
    public final Activity activity;
    /**
     * May be null: each call on it is guarded, and submit then only shows a toast before logging
     * and dismissing.
     */
    public final OnRatingListener listener;
    /**
     * Assigned in onCreate, so it is null until the dialog has been shown once; the click handlers
     * dereference it without a check.
     */
    public DialogAppReviewBinding binding;


    public AppReviewDialog(Activity activity, OnRatingListener listener) {
        // The second argument is the theme resource id handed to Dialog.
        super(activity, 2131951890);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * 0 means no star chosen yet, and btnSubmitClicked refuses to close in that state; a star tap
     * sets it to 1 through 5.
     */
    public int rating = 0;


    @OnClick
    public void btnCloseClicked() {
        // Close logs btn_cancel, calls onCancel if there is a listener, then dismisses. A back
        // press or outside touch also closes the dialog because of setCancelable(true), but those
        // paths never reach onCancel here.
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("rate_page", "dialog", "btn_cancel");
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            }
        });
    }

    @OnClick
    public void btnRate1Clicked() {

        binding.btnRate1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("rate_page", "dialog", "btn_rate_1");
                rating = 1;
                // Stars at or below the rating get one drawable and the rest get the other, so
                // with rating 1 only ivRate1 differs. Every star handler rewrites all five images,
                // so the last tap decides what is shown.
                binding.ivRate1.setImageResource(2131231096);
                binding.ivRate2.setImageResource(2131231095);
                binding.ivRate3.setImageResource(2131231095);
                binding.ivRate4.setImageResource(2131231095);
                binding.ivRate5.setImageResource(2131231095);
            }
        });

    }

    @OnClick
    public void btnRate2Clicked() {

        binding.btnRate2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("rate_page", "dialog", "btn_rate_2");
                // Example: a rating of 2 sets ivRate1 and ivRate2 to the first drawable, and
                // ivRate3 through ivRate5 to the second.
                rating = 2;
                binding.ivRate1.setImageResource(2131231096);
                binding.ivRate2.setImageResource(2131231096);
                binding.ivRate3.setImageResource(2131231095);
                binding.ivRate4.setImageResource(2131231095);
                binding.ivRate5.setImageResource(2131231095);
            }
        });

    }

    @OnClick
    public void btnRate3Clicked() {

        binding.btnRate3.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("rate_page", "dialog", "btn_rate_3");
                rating = 3;
                binding.ivRate1.setImageResource(2131231096);
                binding.ivRate2.setImageResource(2131231096);
                binding.ivRate3.setImageResource(2131231096);
                binding.ivRate4.setImageResource(2131231095);
                binding.ivRate5.setImageResource(2131231095);
            }
        });

    }

    @OnClick
    public void btnRate4Clicked() {

        binding.btnRate4.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("rate_page", "dialog", "btn_rate_4");
                rating = 4;
                binding.ivRate1.setImageResource(2131231096);
                binding.ivRate2.setImageResource(2131231096);
                binding.ivRate3.setImageResource(2131231096);
                binding.ivRate4.setImageResource(2131231096);
                binding.ivRate5.setImageResource(2131231095);
            }
        });
    }

    @OnClick
    public void btnRate5Clicked() {

        binding.btnRate5.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("rate_page", "dialog", "btn_rate_5");
                rating = 5;
                binding.ivRate1.setImageResource(2131231096);
                binding.ivRate2.setImageResource(2131231096);
                binding.ivRate3.setImageResource(2131231096);
                binding.ivRate4.setImageResource(2131231096);
                binding.ivRate5.setImageResource(2131231096);
            }
        });
    }

    @OnClick
    public void btnSubmitClicked() {
        binding.btnSubmit.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                Analytics.logSelectButton("rate_page", "dialog", "btn_rate");

                // Returning here skips logBigRate and dismiss, so an unrated submit leaves the
                // dialog open.
                if (rating == 0) {
                    // no star chosen yet: keep the dialog open
                    Toast.makeText(activity, activity.getResources().getString(2131886652), Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    if (listener != null) {
                        // A rating of 4 or 5 gives onSubmit(rating, true) with no toast, while 1
                        // to 3 shows the toast first. Example: a rating of 3 shows the toast, then
                        // calls onSubmit(3, false).
                        if (rating >= 4) {
                            listener.onSubmit(rating, true);
                        } else {
                            Toast.makeText(activity, activity.getResources().getString(2131886475), Toast.LENGTH_SHORT).show();
                            listener.onSubmit(rating, false);
                        }
                    } else {
                        // Without a listener, the same toast is shown for any nonzero rating,
                        // including 4 and 5.
                        Toast.makeText(activity, activity.getResources().getString(2131886475), Toast.LENGTH_SHORT).show();
                    }
                }
                // Reached for every nonzero rating, with or without a listener, so the rating is
                // logged before the dialog closes.
                Analytics.logBigRate(rating);
                dismiss();
            }
        });

    }

    /**
     * The boolean in onSubmit is true only for ratings of 4 or more. onCancel is called only from
     * the close button.
     */
    public interface OnRatingListener {
        void onSubmit(int rate, boolean showRateDialog);

        void onCancel();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogAppReviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(true);

        // ButterKnife.bind finds AppReviewDialog_ViewBinding and runs its constructor on this
        // root. It has to follow setContentView so that the button ids already exist.
        ButterKnife.bind(this, binding.getRoot());

        Analytics.logScreenView("rate_page", "dialog");
        // ivMove exists only after the inflation above, so this call must stay below it.
        AppActions.startMoveAnimation(binding.ivMove);

    }

}
