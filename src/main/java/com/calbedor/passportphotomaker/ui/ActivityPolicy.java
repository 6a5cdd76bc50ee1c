/*
 * Holds the user on this screen until both consent boxes are ticked. The two rows open the policy
 * page and the terms page through AppActions. The start ripple records the agreement in the
 * preference manager, where ActivitySplash reads it, and then hands over to MainActivity.
 */
package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.AppActions;

import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.ActivityPolicyBinding;

/**
 * First-run consent: start works only once both the privacy policy and the terms of use boxes are
 * checked; the two rows open those pages.
 */
public class ActivityPolicy extends AppCompatActivity {

    private ActivityPolicyBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.policyLayout.setOnClickListener(v ->
                AppActions.openUrl(this, getString(R.string.link_policy)));
        binding.termOfUseLayout.setOnClickListener(v ->
                AppActions.openUrl(this, getString(R.string.link_terms_of_service)));

        // Runs when the ripple animation completes. With either box unticked, the tap does nothing
        // and gives no message.
        binding.rpStart.setOnRippleCompleteListener(rippleView -> {
            if (binding.cbPrivacyPolicy.isChecked() && binding.cbTermOfUse.isChecked()) {
                PageMultiDexApplication.getPrefManager().setPolicyAgreed(true);
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes this screen from the back stack, so back from the main screen
                // does not return to it.
                finish();
            }
        });
    }
}
