/*
 * Binds the how-to-print dialog layout, rooted in a LinearLayout, to its single OK RippleView.
 * inflate inflates the layout detached, adds it to parent when attachToParent is true, and passes
 * it to bind. bind either finds rpOk and builds the binding or throws a NullPointerException
 * naming the missing ID.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class DialogHowToPrintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so the only instances are those bind creates after rpOk was found.
     */
    private DialogHowToPrintBinding(@NonNull LinearLayout rootView, @NonNull RippleView rpOk) {
        this.rootView = rootView;
        this.rpOk = rpOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final RippleView rpOk;

    @NonNull
    public static DialogHowToPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHowToPrintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view the layout root for bind. A true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_how_to_print, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogHowToPrintBinding bind(@NonNull View rootView) {
        // The required view is looked up; if it is missing, it is reported by its ID.
        int id;
        // There is a single lookup but the same break pattern, so id holds R.id.rpOk when the
        // throw is reached.
        missingId: {
            id = R.id.rpOk;
            RippleView rpOk = ViewBindings.findChildViewById(rootView, id);
            if (rpOk == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new DialogHowToPrintBinding((LinearLayout) rootView, rpOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
