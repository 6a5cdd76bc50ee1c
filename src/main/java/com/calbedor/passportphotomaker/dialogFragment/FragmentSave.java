/*
 * Previews the bitmap held by ImageHolder, proposes a time-stamped file name and lets the user
 * choose JPEG or PNG. Tapping save checks that the name is not blank, passes the name and the
 * choice to the ImageSavedListener given through setOnImageSaved, and closes; it writes no file
 * itself. showAllowingStateLoss, together with the mStateSaved flag, keeps show() from running
 * after the host has saved its state.
 */
package com.calbedor.passportphotomaker.dialogFragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import ads.Analytics;
import ads.ImageHolder;

import com.bumptech.glide.Glide;
import com.calbedor.passportphotomaker.databinding.FragmentSavedBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * "Save as" dialog: shows the photo held in ImageHolder, asks for a file name and the format
 * (JPEG by default, or PNG) and passes both to the listener. The caller writes the file.
 */
public class FragmentSave extends DialogFragment {

    public FragmentSavedBinding binding;
    /**
     * Set in onSaveInstanceState; while it is true, showAllowingStateLoss returns without showing.
     */
    private boolean mStateSaved;
    /**
     * Optional; when none is set, save only closes the dialog.
     */
    private ImageSavedListener mImageSaved;

    public static FragmentSave newInstance() {
        return new FragmentSave();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSavedBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Raised before super so that any later showAllowingStateLoss call sees it.
        mStateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // A transparent window background means only the layout's own shapes are drawn, not
            // the dialog's default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Analytics.logScreenView("save_photo_page", "dialog");
        Glide.with(view.getContext()).load(ImageHolder.getInstance().getBitmap()).into(binding.ivMain);

        // The default name is "Passport_" followed by eight date digits (year, month, day), an
        // underscore and six time digits (24-hour hours, minutes, seconds); Locale.US keeps the
        // digits ASCII.
        binding.etName.setText("Passport_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()));
        // JPEG is the default; PNG is reported only when rbPng is checked.
        binding.rbJpeg.setChecked(true);

        binding.btnSave.setOnClickListener(v -> {
            // After trim, a name of only spaces counts as empty, so the toast shows and the dialog
            // stays open.
            String name = binding.etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                Toast.makeText(v.getContext(), "Please enter a file name", Toast.LENGTH_SHORT).show();
                return;
            }
            Analytics.logSelectButton("save_photo_page", "dialog", "btn_save");
            if (mImageSaved != null) {
                // The boolean is read straight from rbPng, so any state other than rbPng checked
                // means JPEG.
                mImageSaved.onImageSaved(name, binding.rbPng.isChecked());
            }
            // Closes even when no listener was set.
            dismiss();
        });
    }

    public void setOnImageSaved(ImageSavedListener listener) {
        this.mImageSaved = listener;
    }

    public interface ImageSavedListener {
        void onImageSaved(String fileName, boolean isPng);
    }

    /**
     * Same guard as FragmentBGColor: skips show() once state is saved.
     */
    public void showAllowingStateLoss(@NonNull FragmentManager manager, @Nullable String tag) {
        // On API 26 and above the manager itself is also asked; a show() after the state is saved
        // would commit a transaction and throw IllegalStateException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (manager.isStateSaved()) {
                return;
            }
        }
        // Also returns once this fragment has saved its own state, so the call is dropped instead
        // of failing.
        if (mStateSaved) {
            return;
        }
        show(manager, tag);
    }
}
