/*
 * Binds the image-resolution dialog, rooted in a RelativeLayout, to three radio buttons named
 * rb300, rb450 and rb600 plus an OK RippleView. inflate leaves attachment to its own addView call
 * and hands the inflated root to bind. bind resolves the four children in order and returns a
 * binding with all of them, or throws a NullPointerException naming the first ID not found.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class DialogImageResolutionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only called from bind after all four lookups succeed.
     */
    private DialogImageResolutionBinding(@NonNull RelativeLayout rootView,
            @NonNull RadioButton rb300, @NonNull RadioButton rb450, @NonNull RadioButton rb600,
            @NonNull RippleView rippleOk) {
        this.rootView = rootView;
        this.rb300 = rb300;
        this.rb450 = rb450;
        this.rb600 = rb600;
        this.rippleOk = rippleOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final RadioButton rb300;

    @NonNull
    public final RadioButton rb450;

    @NonNull
    public final RadioButton rb600;

    @NonNull
    public final RippleView rippleOk;

    @NonNull
    public static DialogImageResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays unattached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogImageResolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps bind's input the RelativeLayout root; a true attachToParent
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.dialog_image_resolution, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogImageResolutionBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run rb300, rb450, rb600, rippleOk. If rb450 is missing, id stays R.id.rb450 and
        // rb600 is never looked up.
        missingId: {
            id = R.id.rb300;
            RadioButton rb300 = ViewBindings.findChildViewById(rootView, id);
            if (rb300 == null) {
                break missingId;
            }

            id = R.id.rb450;
            RadioButton rb450 = ViewBindings.findChildViewById(rootView, id);
            if (rb450 == null) {
                break missingId;
            }

            id = R.id.rb600;
            RadioButton rb600 = ViewBindings.findChildViewById(rootView, id);
            if (rb600 == null) {
                break missingId;
            }

            id = R.id.rippleOk;
            RippleView rippleOk = ViewBindings.findChildViewById(rootView, id);
            if (rippleOk == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout.
            return new DialogImageResolutionBinding((RelativeLayout) rootView, rb300, rb450, rb600,
                    rippleOk);
        }
        // The ID left by the failed lookup is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
