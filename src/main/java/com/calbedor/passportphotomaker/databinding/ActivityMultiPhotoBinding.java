/*
 * Wraps the views of the activity_multi_photo layout in typed fields that are never null: a
 * RelativeLayout root holding a RecyclerView, a HorizontalScrollView, two ImageViews, two inner
 * RelativeLayouts and a TextView. Both inflate overloads end in bind, which looks up the seven
 * children by id and builds the object only when each is found. If one is missing, bind throws
 * with the name of the first id it could not find, and the references never change once built.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ActivityMultiPhotoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView gridViewPhoto;

    @NonNull
    public final HorizontalScrollView hsv;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivMain;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final RelativeLayout rlGrid;

    @NonNull
    public final TextView tvDone;

    /**
     * Private, so an instance can only come from bind, which has already checked each argument
     * against null.
     */
    private ActivityMultiPhotoBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView gridViewPhoto, @NonNull HorizontalScrollView hsv,
            @NonNull ImageView ivBack, @NonNull ImageView ivMain,
            @NonNull RelativeLayout layoutTop, @NonNull RelativeLayout rlGrid,
            @NonNull TextView tvDone) {
        this.rootView = rootView;
        this.gridViewPhoto = gridViewPhoto;
        this.hsv = hsv;
        this.ivBack = ivBack;
        this.ivMain = ivMain;
        this.layoutTop = layoutTop;
        this.rlGrid = rlGrid;
        this.tvDone = tvDone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMultiPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMultiPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create fitting layout params for the root;
        // attaching here would make inflate return the parent instead of the layout root that bind
        // needs, so attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_multi_photo, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMultiPhotoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // The lookups run in this fixed order and leave the block at the first null, so only one
        // missing view is ever reported; with ivMain and tvDone both absent, id still holds
        // R.id.ivMain when the block is left.
        missingId: {
            id = R.id.grid_view_photo;
            RecyclerView gridViewPhoto = ViewBindings.findChildViewById(rootView, id);
            if (gridViewPhoto == null) {
                break missingId;
            }

            id = R.id.hsv;
            HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
            if (hsv == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivMain;
            ImageView ivMain = ViewBindings.findChildViewById(rootView, id);
            if (ivMain == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.rlGrid;
            RelativeLayout rlGrid = ViewBindings.findChildViewById(rootView, id);
            if (rlGrid == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; a root that is not a RelativeLayout
            // fails this cast with a ClassCastException.
            return new ActivityMultiPhotoBinding((RelativeLayout) rootView, gridViewPhoto, hsv,
                    ivBack, ivMain, layoutTop, rlGrid, tvDone);
        }
        // Runs only after a break; getResourceName turns the numeric id into its
        // package:type/entry name, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
