/*
 * Binds the custom-size dialog layout, rooted in a RelativeLayout, to its name, width and height
 * text fields, an OK RippleView and a warning TextView. inflate inflates detached, adds the view
 * to parent if asked, and calls bind. bind resolves the five children in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first one
 * absent.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class DialogCustomOwnSizeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only bind calls this, after all five lookups succeeded, so every field is non-null.
     */
    private DialogCustomOwnSizeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etHeight,
            @NonNull EditText etName, @NonNull EditText etWidth, @NonNull RippleView rippleOk,
            @NonNull TextView tvWarning) {
        this.rootView = rootView;
        this.etHeight = etHeight;
        this.etName = etName;
        this.etWidth = etWidth;
        this.rippleOk = rippleOk;
        this.tvWarning = tvWarning;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final EditText etHeight;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etWidth;

    @NonNull
    public final RippleView rippleOk;

    @NonNull
    public final TextView tvWarning;

    @NonNull
    public static DialogCustomOwnSizeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomOwnSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here, because inflating with attach true would return parent
        // instead of the layout root that bind expects.
        View view = inflater.inflate(R.layout.dialog_custom_own_size, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent at this point.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogCustomOwnSizeBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run etHeight, etName, etWidth, rippleOk, tvWarning. If etWidth is missing, the
        // first two succeed, id stays R.id.etWidth, and the break skips the constructor.
        missingId: {
            id = R.id.etHeight;
            EditText etHeight = ViewBindings.findChildViewById(rootView, id);
            if (etHeight == null) {
                break missingId;
            }

            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etWidth;
            EditText etWidth = ViewBindings.findChildViewById(rootView, id);
            if (etWidth == null) {
                break missingId;
            }

            id = R.id.rippleOk;
            RippleView rippleOk = ViewBindings.findChildViewById(rootView, id);
            if (rippleOk == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new DialogCustomOwnSizeBinding((RelativeLayout) rootView, etHeight, etName,
                    etWidth, rippleOk, tvWarning);
        }
        // Reached only through a break, so id is the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
