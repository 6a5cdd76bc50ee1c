/*
 * Binds the activity_photo_guide layout, whose LinearLayout root must contain an ImageView and a
 * CardView with the ids used below. inflate passes the inflated root to bind, which returns an
 * instance only when both are present.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ActivityPhotoGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final CardView nativeAdsLayout;

    private ActivityPhotoGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull CardView nativeAdsLayout) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.nativeAdsLayout = nativeAdsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here even when requested, so that inflate returns the layout root itself;
        // addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoGuideBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // ivBack is checked before native_ads_layout, so if both are missing the error names
        // ivBack.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.native_ads_layout;
            CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new ActivityPhotoGuideBinding((LinearLayout) rootView, ivBack, nativeAdsLayout);
        }
        // Only after a break: id names the child that was not found, converted to its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
