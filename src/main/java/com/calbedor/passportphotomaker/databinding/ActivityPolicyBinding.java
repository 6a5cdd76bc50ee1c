/*
 * Gathers the views of the activity_policy layout under a RelativeLayout root: a CardView, two
 * CheckBoxes, an ImageView, two LinearLayouts, a RippleView and a TextView. Either inflate
 * overload produces a view tree and delegates to bind, which can also be used on a view that is
 * already inflated. bind checks the eight children in a fixed order and constructs the object only
 * if all of them exist. The first absent id is turned into a readable name and thrown, so callers
 * never see a partly filled instance.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class ActivityPolicyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardStart;

    @NonNull
    public final CheckBox cbPrivacyPolicy;

    @NonNull
    public final CheckBox cbTermOfUse;

    @NonNull
    public final ImageView imgTop;

    @NonNull
    public final LinearLayout policyLayout;

    @NonNull
    public final RippleView rpStart;

    @NonNull
    public final LinearLayout termOfUseLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind invokes this, after each of the eight arguments has been found, so every public
     * field holds a non-null view for the object's lifetime.
     */
    private ActivityPolicyBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardStart,
            @NonNull CheckBox cbPrivacyPolicy, @NonNull CheckBox cbTermOfUse,
            @NonNull ImageView imgTop, @NonNull LinearLayout policyLayout,
            @NonNull RippleView rpStart, @NonNull LinearLayout termOfUseLayout,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardStart = cardStart;
        this.cbPrivacyPolicy = cbPrivacyPolicy;
        this.cbTermOfUse = cbTermOfUse;
        this.imgTop = imgTop;
        this.policyLayout = policyLayout;
        this.rpStart = rpStart;
        this.termOfUseLayout = termOfUseLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater creates no layout params for the root, so its layout_
        // attributes go unused until it is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; attaching is done by
        // addView below, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPolicyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Lookups stop at the first null: if cbTermOfUse is missing, cardStart and cbPrivacyPolicy
        // have been found, id is left at R.id.cbTermOfUse, and the remaining five ids are never
        // searched.
        missingId: {
            id = R.id.cardStart;
            CardView cardStart = ViewBindings.findChildViewById(rootView, id);
            if (cardStart == null) {
                break missingId;
            }

            id = R.id.cbPrivacyPolicy;
            CheckBox cbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.cbTermOfUse;
            CheckBox cbTermOfUse = ViewBindings.findChildViewById(rootView, id);
            if (cbTermOfUse == null) {
                break missingId;
            }

            id = R.id.imgTop;
            ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
            if (imgTop == null) {
                break missingId;
            }

            id = R.id.policy_layout;
            LinearLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
            if (policyLayout == null) {
                break missingId;
            }

            id = R.id.rpStart;
            // A child with id rpStart that is not a RippleView fails the cast on this assignment
            // with ClassCastException rather than producing the missing-view error.
            RippleView rpStart = ViewBindings.findChildViewById(rootView, id);
            if (rpStart == null) {
                break missingId;
            }

            id = R.id.term_of_use_layout;
            LinearLayout termOfUseLayout = ViewBindings.findChildViewById(rootView, id);
            if (termOfUseLayout == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight children were found; the root must be a RelativeLayout
            // or this cast throws.
            return new ActivityPolicyBinding((RelativeLayout) rootView, cardStart, cbPrivacyPolicy,
                    cbTermOfUse, imgTop, policyLayout, rpStart, termOfUseLayout, tvTitle);
        }
        // Reached only through a break; getResourceName gives the package:type/entry name of the
        // id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
