package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.databinding.ActivitySplashBinding;

/**
 * The launcher: waits for remote config (or about 3 s), shows the app-open ad when it may, then
 * opens the policy screen until the policy is agreed, else the main screen.
 */
public class ActivitySplash extends AppCompatActivity {

    private ActivitySplashBinding binding;
    private CountDownTimer mCountDownTimer;
    private boolean mNextStarted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 3000 ms at 100 ms ticks is about 30 checks of the remote config flag. The first tick
        // that finds it ready moves on at once.
        mCountDownTimer = new CountDownTimer(3000, 100) {
            public void onTick(long millisUntilFinished) {
                if (PageMultiDexApplication.INITIALED_REMOTE_CONFIG) {
                    // Cancelling here keeps onFinish from calling showOpenAds a second time.
                    cancel();
                    showOpenAds();
                }
            }

            public void onFinish() {
                showOpenAds();
            }
        }.start();
    }

    private void showOpenAds() {
        // The app-open ad is shown only when ads are on and the config for "splash_page" is "yes".
        if (PageMultiDexApplication.isShowAds() && PageMultiDexApplication.getOpenAdsByPage("splash_page").equals("yes")) {
            // startNextActivity is passed as the callback that runs after the ad.
            PageMultiDexApplication.showAdIfAvailable(this::startNextActivity);
        } else {
            startNextActivity();
        }
    }

    private void startNextActivity() {
        // The ad and the timer may both lead here; the next screen opens once.
        if (mNextStarted || isFinishing()) {
            return;
        }
        mNextStarted = true;
        if (!PageMultiDexApplication.getPrefManager().getPolicyAgreed()) {
            startActivity(new Intent(this, ActivityPolicy.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is stopped so that a pending tick cannot open the next screen after this one
        // is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
