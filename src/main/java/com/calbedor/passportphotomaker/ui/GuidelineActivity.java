package com.calbedor.passportphotomaker.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.calbedor.passportphotomaker.R;

/**
 * Guide page with a start button (bound by GuidelineActivity_ViewBinding) that opens the main
 * screen.
 */
public class GuidelineActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guideline);
        // Binding must follow setContentView, since the start button is found in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    /**
     * Finishing the guide means Back from the main screen leaves the app instead of returning
     * here.
     */
    public void btnStartClicked() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
