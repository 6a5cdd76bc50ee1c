/*
 * Binds the delete dialog layout, rooted in a CardView, to its yes and no RippleViews, their two
 * labels and a title TextView. inflate produces a detached root, attaches it to parent only when
 * asked, and always ends in bind. bind finds the five children by ID in a fixed order and returns
 * a fully populated binding, or throws a NullPointerException carrying the first missing ID's
 * resource name.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class DialogDeleteBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Reached only from bind, so all five fields come from successful lookups.
     */
    private DialogDeleteBinding(@NonNull CardView rootView, @NonNull RippleView rpNo,
            @NonNull RippleView rpYes, @NonNull TextView tvNo, @NonNull TextView tvTittle,
            @NonNull TextView tvYes) {
        this.rootView = rootView;
        this.rpNo = rpNo;
        this.rpYes = rpYes;
        this.tvNo = tvNo;
        this.tvTittle = tvTittle;
        this.tvYes = tvYes;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public final RippleView rpNo;

    @NonNull
    public final RippleView rpYes;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTittle;

    @NonNull
    public final TextView tvYes;

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view the CardView root even when attachToParent
        // is true; attaching here would hand bind the parent instead.
        View view = inflater.inflate(R.layout.dialog_delete, parent, false);
        if (attachToParent) {
            // A non-null parent is required on this path.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogDeleteBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The order is rpNo, rpYes, tvNo, tvTittle, tvYes, and each failure breaks out with id
        // already set. If both tvTittle and tvYes are missing, only tvTittle is reported.
        missingId: {
            id = R.id.rpNo;
            RippleView rpNo = ViewBindings.findChildViewById(rootView, id);
            if (rpNo == null) {
                break missingId;
            }

            id = R.id.rpYes;
            RippleView rpYes = ViewBindings.findChildViewById(rootView, id);
            if (rpYes == null) {
                break missingId;
            }

            id = R.id.tvNo;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvTittle;
            TextView tvTittle = ViewBindings.findChildViewById(rootView, id);
            if (tvTittle == null) {
                break missingId;
            }

            id = R.id.tvYes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            // The cast requires the root to be a CardView.
            return new DialogDeleteBinding((CardView) rootView, rpNo, rpYes, tvNo, tvTittle, tvYes);
        }
        // The message names the ID left in id by the failed lookup, in package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
