/*
 * Builds the support screen from its view binding and wires the back button plus seven question
 * rows, where a tap on each row flips only its own answer text.
 */
package com.calbedor.passportphotomaker.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calbedor.passportphotomaker.databinding.ActivitySupportBinding;

/**
 * Questions and answers: a tap on a question opens or closes its answer.
 */
public class ActivitySupport extends AppCompatActivity {

    private ActivitySupportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.support1.setOnClickListener(v -> toggle(binding.tv1));
        binding.support2.setOnClickListener(v -> toggle(binding.tv2));
        binding.support3.setOnClickListener(v -> toggle(binding.tv3));
        binding.support4.setOnClickListener(v -> toggle(binding.tv4));
        binding.support5.setOnClickListener(v -> toggle(binding.tv5));
        binding.support6.setOnClickListener(v -> toggle(binding.tv6));
        binding.support7.setOnClickListener(v -> toggle(binding.tv7));
    }

    /**
     * Only VISIBLE counts as open, so an answer that starts INVISIBLE becomes VISIBLE on the first
     * tap; GONE also frees the answer's space, so the rows below close up.
     */
    private void toggle(TextView answer) {
        answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
