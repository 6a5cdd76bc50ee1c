/*
 * Holds typed references for the activity_photo_in_album layout: a LinearLayout root with two
 * ImageViews, a RecyclerView and a TextView. Both inflate overloads end in bind, which finds the
 * four children by id in a fixed order and either builds the object or throws naming the first id
 * it could not find.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calbedor.passportphotomaker.R;

public final class ActivityPhotoInAlbumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvPhotoInAlbum;

    @NonNull
    public final ImageView testtt;

    @NonNull
    public final TextView tvTittle;

    private ActivityPhotoInAlbumBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RecyclerView rvPhotoInAlbum, @NonNull ImageView testtt,
            @NonNull TextView tvTittle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvPhotoInAlbum = rvPhotoInAlbum;
        this.testtt = testtt;
        this.tvTittle = tvTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoInAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoInAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but the inflater does not attach the view, so the
        // returned view is the layout root; attaching, if asked for, happens next and then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_photo_in_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoInAlbumBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // For example, with rvPhotoInAlbum absent the block is left right after its lookup, id
        // stays R.id.rvPhotoInAlbum, and testtt and tvTittle are never searched for.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rvPhotoInAlbum;
            RecyclerView rvPhotoInAlbum = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotoInAlbum == null) {
                break missingId;
            }

            id = R.id.testtt;
            ImageView testtt = ViewBindings.findChildViewById(rootView, id);
            if (testtt == null) {
                break missingId;
            }

            id = R.id.tvTittle;
            TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvTittle == null) {
                break missingId;
            }

            // Reached once all four lookups are non-null; the root must be a LinearLayout for this
            // cast to succeed.
            return new ActivityPhotoInAlbumBinding((LinearLayout) rootView, ivBack, rvPhotoInAlbum,
                    testtt, tvTittle);
        }
        // getResourceName turns the integer id left by the break into a readable
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
