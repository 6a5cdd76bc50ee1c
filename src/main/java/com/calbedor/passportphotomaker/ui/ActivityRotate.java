/*
 * Displays the activity_rotate layout in onCreate; no views are wired and no state is kept.
 */
package com.calbedor.passportphotomaker.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.passportphotomaker.R;

public class ActivityRotate extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rotate);
    }
}
