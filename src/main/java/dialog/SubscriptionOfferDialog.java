/*
 * Non-cancelable offer dialog that shows a price and title from the application and a live
 * countdown to a flash-sale end time kept in preferences. On creation it fills the text, moves the
 * end time forward if it has passed, and then starts a one-second countdown. The close and
 * lifetime buttons notify an optional listener and dismiss. Because the end time is stored, the
 * countdown carries on across showings instead of restarting.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;

import ads.TimeFormatter;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.DialogSubSpashOfferBinding;

import java.util.Calendar;
import java.util.Date;

public class SubscriptionOfferDialog extends Dialog {

    public interface OfferListener {
        void onLifetimeSelected();
        void onOfferClosed();
    }

    public DialogSubSpashOfferBinding binding;
    public Activity activity;
    public OfferListener listener;

    public SubscriptionOfferDialog(
            Context context,
            Activity activity
    ) {
        super(context, R.style.SubOfferDialogTheme);
        this.activity = activity;
    }

    /**
     * Optional. The handlers read the field at click time, so it can be set before or after the
     * dialog is shown.
     */
    public void setListener(OfferListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogSubSpashOfferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Back presses and outside taps are ignored, so the two buttons are the only way to close
        // the dialog.
        setCancelable(false);

        bindOfferText();
        checkOfferExpiry();
        bindClicks();
    }

    public final void bindClicks() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnLifetime.setOnClickListener(this::onLifetimeClick);
    }

    public final void bindOfferText() {
        binding.tvPrice.setText(PageMultiDexApplication.getPrefManager().getBigOfferSku());
        binding.tvOfferTitle.setText(PageMultiDexApplication.BIG_SUB_OFFER_TITLE);
    }

    public final void checkOfferExpiry() {
        long discountEndDate = PageMultiDexApplication.getPrefManager().getTimeFlashSaleRemaining();
        long diff = discountEndDate - new Date().getTime();

        // An expired offer is extended by one more day from now
        if (diff <= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // Calendar.DATE adds one calendar day, which is not exactly 24 hours across a
            // daylight-saving change.
            calendar.add(Calendar.DATE, 1);
            PageMultiDexApplication.getPrefManager().setTimeFlashSaleRemaining(
                    calendar.getTime().getTime()
            );
        }

        // This runs after any reset, so the countdown reads the updated end time. For example, an
        // end time three hours in the past becomes one day from now, and the timer starts near
        // 86,400,000 ms.
        startCountdown();
    }

    public final void startCountdown() {
        long diff = PageMultiDexApplication.getPrefManager().getTimeFlashSaleRemaining()
                - new Date().getTime();

        // Counts down from diff in 1000 ms steps; each tick passes the remaining milliseconds to
        // TimeFormatter, and onFinish writes the zero text.
        new CountDownTimer(diff, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.tvCountDownDiscount.setText(
                        TimeFormatter.format(millisUntilFinished)
                );
            }

            @Override
            public void onFinish() {
                binding.tvCountDownDiscount.setText("00:00:00");
            }
        }.start();
    }

    private void onLifetimeClick(View v) {
        if (listener != null) {
            listener.onLifetimeSelected();
        }
        dismiss();
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onOfferClosed();
        }
        dismiss();
    }
}
