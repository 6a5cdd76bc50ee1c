/*
 * Prompts the user to update the app in a dialog that cannot be cancelled, and passes the choice
 * to an UpdateListener. onCreate binds the layout, sets a preference flag through
 * setUpdatedApp(true), and shows a version text read from Firebase Remote Config. Both button
 * handlers wait for the ripple to finish, notify the listener if one is set, and dismiss the
 * dialog.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ads.AppActions;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.PageMultiDexApplication;
import com.calbedor.passportphotomaker.R;
import com.calbedor.passportphotomaker.databinding.DialogUpdateBinding;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UpdateDialog extends Dialog {

    public final UpdateListener listener;
    public DialogUpdateBinding binding;

    public interface UpdateListener {
        void onUpdate();

        void onDismissed();
    }

    public UpdateDialog(Context context, UpdateListener listener) {
        super(context, 2131951890);

        this.listener = listener;
    }

    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        binding.btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onDismissed();
                }
                dismiss();
            }
        });
    }

    @OnClick(R.id.btnUpdate)
    public void btnUpdateClicked() {
        binding.btnUpdate.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onUpdate();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = DialogUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);

        ButterKnife.bind(this, binding.getRoot());
        // This runs at creation, before the user presses either button, so the flag is set however
        // the dialog is closed.
        PageMultiDexApplication.getPrefManager().setUpdatedApp(true);
        // Remote Config returns an empty string when the key has no value, and the check below
        // treats that as nothing to show.
        String current = FirebaseRemoteConfig.getInstance().getString("BIG_VERSION_NAME");
        // When the value is empty, the text view keeps whatever the layout gave it.
        if (!current.equals("")) {
            // The value is parsed as HTML. API 24 and later take a mode flag; older versions only
            // offer the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvCurrentVersion.setText(Html.fromHtml(current, Html.FROM_HTML_MODE_COMPACT));
            } else {
                binding.tvCurrentVersion.setText(Html.fromHtml(current));
            }
        }
        AppActions.startMoveAnimation(binding.ivMove);
    }
}
