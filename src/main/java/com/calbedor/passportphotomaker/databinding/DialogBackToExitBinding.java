/*
 * Binds the back-to-exit dialog layout, rooted in a LinearLayout, to typed references to its
 * tap-to-exit RelativeLayout and its native ad CardView. inflate always inflates without
 * attaching, adds the view to parent itself when asked, then passes the root to bind. bind looks
 * up each child by ID and either builds the binding or throws, naming the first missing view.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class DialogBackToExitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances exist only after bind has found every view.
     */
    private DialogBackToExitBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnTapToExit,
            @NonNull CardView nativeAdsLayout) {
        this.rootView = rootView;
        this.btnTapToExit = btnTapToExit;
        this.nativeAdsLayout = nativeAdsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final RelativeLayout btnTapToExit;

    @NonNull
    public final CardView nativeAdsLayout;

    @NonNull
    public static DialogBackToExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBackToExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the root take layout parameters from parent without being
        // added yet, so bind always receives the layout root. A true attachToParent then needs a
        // non-null parent for addView.
        View view = inflater.inflate(R.layout.dialog_back_to_exit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogBackToExitBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block lets any failed lookup jump to the shared error path with id still
        // holding the ID that failed; a missing native_ads_layout leaves id equal to
        // R.id.native_ads_layout.
        missingId: {
            id = R.id.btnTapToExit;
            RelativeLayout btnTapToExit = ViewBindings.findChildViewById(rootView, id);
            if (btnTapToExit == null) {
                break missingId;
            }

            id = R.id.native_ads_layout;
            CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, otherwise ClassCastException.
            return new DialogBackToExitBinding((LinearLayout) rootView, btnTapToExit, nativeAdsLayout);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
