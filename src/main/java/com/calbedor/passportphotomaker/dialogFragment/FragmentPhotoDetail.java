/*
 * Shows details of one saved photo. newInstance stores its file path in the arguments;
 * onViewCreated reads it back and fills four text views from a File on that path: name, parent
 * folder, size formatted by FileUtils, and modified date. Because the path is kept in the
 * arguments, it is still there when the system recreates the fragment.
 */
package com.calbedor.passportphotomaker.dialogFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import ads.FileUtils;

import com.calbedor.passportphotomaker.databinding.FragmentPhotoDetailBinding;

import java.io.File;

/**
 * Shows the name, folder, size and date of one saved photo.
 */
public class FragmentPhotoDetail extends DialogFragment {

    /**
     * Key that both newInstance and onViewCreated use.
     */
    private static final String ARG_PATH = "path";
    public FragmentPhotoDetailBinding binding;

    public static FragmentPhotoDetail newInstance(String path) {
        FragmentPhotoDetail fragment = new FragmentPhotoDetail();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPhotoDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException for an instance made without newInstance.
        String path = requireArguments().getString(ARG_PATH);
        File file = new File(path);
        binding.tvPhotoName.setText(file.getName());
        // getParent returns null for a path with no folder part, such as "photo.jpg".
        binding.tvFolderPath.setText(file.getParent());
        // File.length returns 0 for a file that does not exist, so a missing photo shows the
        // formatted zero size instead of failing.
        binding.tvPhotoSize.setText(FileUtils.formatFileSize(file.length()));
        binding.tvPhotoDate.setText(FileUtils.formatModifiedDate(path));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
