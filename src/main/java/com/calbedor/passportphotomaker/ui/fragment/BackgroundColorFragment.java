/*
 * Shows a horizontal list of background colors, marks the color passed in at creation as selected,
 * and forwards each tapped color to the host activity. The start color travels in the fragment
 * arguments from newInstance to onCreate. initBackgroundColor, run from onViewCreated, builds the
 * list, flags the matching items and hands the list to the adapter.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.ResourceLists;

import com.calbedor.passportphotomaker.adapter.BackgroundColorAdapter;
import com.calbedor.passportphotomaker.databinding.FragmentBackgroundColorBinding;

import java.util.ArrayList;
import java.util.List;

import model.ColorItem;

public class BackgroundColorFragment extends Fragment {
    private static final String COLOR_KEY = "COLOR_KEY";
    /**
     * Set in onAttach from the host activity, which must implement ColorChangeListener; otherwise
     * this stays null.
     */
    public ColorChangeListener colorListener;

    public FragmentBackgroundColorBinding binding;

    public List<ColorItem> mList;
    /**
     * A color resource value compared against each item's getColorRes; it is 0 when the fragment
     * has no arguments.
     */
    public int curColor;

    private void initBackgroundColor() {
        // The copy is a new list holding the same ColorItem objects, so setSelected below changes
        // the very items that getColorItems returned.
        mList = new ArrayList<>(ResourceLists.getColorItems());

        BackgroundColorAdapter colorAdapter = new BackgroundColorAdapter(requireContext(), new BackgroundColorAdapter.ColorClickListener() {
            @Override
            public void onColorClick(ColorItem item) {
                colorListener.onChanged(item);
            }
        });
        // This runs before setData so the adapter receives items that are already flagged.
        checkCurrentColor();
        colorAdapter.setData(mList);

        binding.rvColorBackground.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvColorBackground.setAdapter(colorAdapter);
    }

    private void checkCurrentColor() {
        // Every item with a matching resource is flagged, and none is if curColor matches nothing;
        // no flag is cleared here.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getColorRes() == curColor) {
                mList.get(i).setSelected(true);
            }
        }
    }

    public static BackgroundColorFragment newInstance(int startColor) {
        BackgroundColorFragment frag = new BackgroundColorFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(COLOR_KEY, startColor);
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Check if the context (activity) that attached this fragment implemented the
        // listener interface
        try {
            colorListener = (ColorChangeListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The second argument is used only when the bundle has no COLOR_KEY entry.
            curColor = getArguments().getInt(COLOR_KEY, 2131100413);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBackgroundColorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBackgroundColor();
    }

    public interface ColorChangeListener {
        void onChanged(ColorItem colorItem);
    }
}
