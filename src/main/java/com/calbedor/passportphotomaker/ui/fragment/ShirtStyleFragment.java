/*
 * Shows a horizontal list of shirt styles, switched between female and male lists by a radio
 * group, and passes each chosen item to the host activity through ShirtStyleListener. Taps go to
 * ShirtStyleClickListener, which may open a reward offer. When no ad is ready, setCountDownLoadAds
 * shows a blocking dialog, starts an ad load and starts an AdWaitTimer that holds this fragment
 * and the item. The timer and the dialog live in fields so that onDestroy can cancel and close
 * them.
 */
package com.calbedor.passportphotomaker.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdsManager;
import ads.ResourceLists;

import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.adapter.StickerStyleAdapter;
import com.calbedor.passportphotomaker.databinding.FragmentShirtStyleBinding;

import model.IconItem;

public class ShirtStyleFragment extends Fragment {

    public FragmentShirtStyleBinding binding;

    public StickerStyleAdapter shirtAdapter;
    private ProgressDialog mProgressDialog;
    private CountDownTimer mCountDownTimerLoadAds;
    /**
     * Set in onAttach from the host activity; the click, reward and wait callbacks all apply
     * chosen items through it, so the host must implement ShirtStyleListener.
     */
    public ShirtStyleListener onShirtChangeListener;

    public interface ShirtStyleListener {
        void shirtChange(IconItem iconItem);
    }

    /**
     * Starts on the female shirt list, which matches the female radio button checked in
     * onViewCreated.
     */
    private void initShirtStyle() {
        // The click listener keeps this fragment to reach its listener, its activity and its ad
        // wait.
        shirtAdapter = new StickerStyleAdapter(requireContext(), new ShirtStyleClickListener(this));
        shirtAdapter.setData(ResourceLists.getFemaleShirtItems());
        binding.rvShirtStyle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvShirtStyle.setAdapter(shirtAdapter);
    }

    public static ShirtStyleFragment newInstance() {
        return new ShirtStyleFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement the interface, the cast fails, the stack trace is
            // printed and the field stays null.
            onShirtChangeListener = (ShirtStyleListener) context;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentShirtStyleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops a pending ad wait from showing an ad or touching the dialog after the
        // fragment is gone; its onFinish will not run, so the wait dialog is closed here.
        if (mCountDownTimerLoadAds != null) {
            mCountDownTimerLoadAds.cancel();
        }
        hideProgressDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initShirtStyle();
        binding.rbFemaleShirt.setChecked(true);
        binding.layoutOrientation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbFemaleShirt:
                        // Swapping the data restarts positions at 0, so the first three items of
                        // whichever list is shown are the free ones.
                        shirtAdapter.setData(ResourceLists.getFemaleShirtItems());
                        break;
                    case R.id.rbMaleShirt:
                        shirtAdapter.setData(ResourceLists.getMaleShirtItems());
                        break;
                }
            }
        });
    }

    public void showProgressDialog(String message) {
        // The dialog is built only once; later calls reuse it and keep the message from the first
        // call.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(message);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // Can be called when no dialog was ever created, as onDestroy does.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
    /**
     * Shows a non-cancelable dialog and starts loading a rewarded ad. It then checks readiness
     * every 1000 ms for up to 20000 ms, about 20 ticks. btnName becomes the ad placement.
     */
    final void setCountDownLoadAds(String btnName, IconItem iconItem) {

        showProgressDialog(getString(2131886277));
        AdsManager.getInstance().loadRewardedAd(getActivity());

        // The field keeps the newest timer so onDestroy can cancel it; the timer gets this
        // fragment and the item that is applied after a rewarded ad.
        mCountDownTimerLoadAds = new AdWaitTimer(this, 20000, 1000, iconItem, btnName).start();
    }
}
