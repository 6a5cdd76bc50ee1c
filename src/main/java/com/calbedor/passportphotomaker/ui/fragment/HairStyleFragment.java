/*
 * Shows a horizontal picker of hair styles with a male/female switch, and sends chosen styles to
 * the host activity through HairChangeListener. Taps go to HairStyleClickListener. For a locked
 * style whose ad is not yet loaded, setCountDownLoadAds shows a progress dialog, requests an ad
 * and starts an AdWaitTimer, which later calls hideProgressDialog and the listener. The timer and
 * the progress dialog are kept in fields so that onDestroy can stop and close them.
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
import com.calbedor.passportphotomaker.databinding.FragmentHairStyleBinding;

import model.IconItem;

public class HairStyleFragment extends Fragment {
    /**
     * Set in onAttach and read by the click, offer and reward callbacks; it stays null if the host
     * does not implement HairChangeListener.
     */
    public HairChangeListener onHairChangeListener;

    public StickerStyleAdapter hairAdapter;
    public FragmentHairStyleBinding binding;
    private ProgressDialog mProgressDialog;
    private CountDownTimer mCountDownTimerLoadAds;

    public interface HairChangeListener {
        void hairChange(IconItem hair);
    }

    private void initHairStyle() {
        hairAdapter = new StickerStyleAdapter(requireContext(), new HairStyleClickListener(this));
        // The picker starts with the female list, matching the radio button checked in
        // onViewCreated.
        hairAdapter.setData(ResourceLists.getFemaleHairItems());

        binding.rvHairStyle.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvHairStyle.setAdapter(hairAdapter);
    }

    public static HairStyleFragment newInstance() {
        return new HairStyleFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Check if the context (activity) that attached this fragment implemented the
        // listener interface
        try {
            onHairChangeListener = (HairChangeListener) context;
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
        binding = FragmentHairStyleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a pending ad wait so its ticks do not reach this fragment after it is destroyed;
        // its onFinish will not run, so the wait dialog is closed here.
        if (mCountDownTimerLoadAds != null) {
            mCountDownTimerLoadAds.cancel();
        }
        hideProgressDialog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initHairStyle();
        // This is checked before the change listener is attached, so it does not trigger a second
        // setData.
        binding.rbFemaleHair.setChecked(true);
        binding.layoutOrientation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Any other checked id leaves the current list in place.
                switch (checkedId) {
                    case R.id.rb_male_hair:
                        hairAdapter.setData(ResourceLists.getMaleHairItems());
                        break;
                    case R.id.rb_female_hair:
                        hairAdapter.setData(ResourceLists.getFemaleHairItems());
                        break;
                }
            }
        });
    }

    /*-----------------------------AD Rewarded--------------------------------*/
    final void setCountDownLoadAds(String btnName, IconItem hair) {
        showProgressDialog(getString(2131886277));
        // The load request comes first; the timer then checks once per second, for up to 20
        // seconds, whether the ad is ready.
        AdsManager.getInstance().loadRewardedAd(getActivity());
        // Kept in a field so onDestroy can cancel it; a later call replaces the reference.
        mCountDownTimerLoadAds = new AdWaitTimer(this,20000, 1000, hair, btnName).start();
    }

    public void showProgressDialog(String message) {
        // The dialog is built only once, so its message is the one from the first call; later
        // calls just show it again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(message);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.setCancelable(false);
        }

        mProgressDialog.show();
    }

    public void hideProgressDialog() {
        // This does nothing when no dialog was created or it is not showing, so onFinish and
        // onDestroy can both call it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
