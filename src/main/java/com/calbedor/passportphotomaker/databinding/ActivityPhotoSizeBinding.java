/*
 * Exposes the views of the activity_photo_size layout through non-null fields: a RelativeLayout
 * root containing an EditText, an ExpandableListView, two ImageViews and a RippleView. inflate
 * creates the view tree and passes its root to bind, which resolves the five children by id in a
 * fixed order. bind returns an instance only when each child is found and otherwise throws with
 * the name of the first missing id.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class ActivityPhotoSizeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSearchCountry;

    @NonNull
    public final ExpandableListView expandableList;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RippleView rippleCustomSize;

    /**
     * Private and called only from bind, so a constructed instance always has all five references
     * set.
     */
    private ActivityPhotoSizeBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSearchCountry, @NonNull ExpandableListView expandableList,
            @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
            @NonNull RippleView rippleCustomSize) {
        this.rootView = rootView;
        this.etSearchCountry = etSearchCountry;
        this.expandableList = expandableList;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.rippleCustomSize = rippleCustomSize;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root rather than
        // the parent; the separate addView below attaches it and fails with NullPointerException
        // if parent is null.
        View root = inflater.inflate(R.layout.activity_photo_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoSizeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // With et_search_country present but iv_delete missing, the block is left after the fourth
        // lookup with id set to R.id.iv_delete.
        missingId: {
            id = R.id.et_search_country;
            EditText etSearchCountry = ViewBindings.findChildViewById(rootView, id);
            if (etSearchCountry == null) {
                break missingId;
            }

            id = R.id.expandableList;
            ExpandableListView expandableList = ViewBindings.findChildViewById(rootView, id);
            if (expandableList == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.rippleCustomSize;
            // Assignment casts the found view to RippleView, so a child with this id of another
            // class throws ClassCastException before the null check.
            RippleView rippleCustomSize = ViewBindings.findChildViewById(rootView, id);
            if (rippleCustomSize == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; rootView must itself be a RelativeLayout.
            return new ActivityPhotoSizeBinding((RelativeLayout) rootView, etSearchCountry,
                    expandableList, ivBack, ivDelete, rippleCustomSize);
        }
        // The message carries the resource name of the id that stopped the lookups, not its raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
