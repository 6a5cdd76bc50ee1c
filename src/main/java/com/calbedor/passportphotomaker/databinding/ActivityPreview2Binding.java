/*
 * Gives typed access to the views of the activity_preview2 layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up seven required children by id and builds the
 * holder only when every one is present. The root must be a RelativeLayout because bind casts it,
 * and getRoot returns that same view. All fields are final and set once in the private
 * constructor, so a binding reflects the view tree as it was at bind time.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class ActivityPreview2Binding implements ViewBinding {
    @NonNull
    public final RippleView autoRemoveBg;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RippleView manualRemoveBg;
    /**
     * Private; callers reach it through getRoot, which returns the view that was passed to bind.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvTittle;

    private ActivityPreview2Binding(@NonNull RelativeLayout rootView, @NonNull RippleView autoRemoveBg, @NonNull ImageView ivBack, @NonNull ImageView ivImage, @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop, @NonNull RippleView manualRemoveBg, @NonNull TextView tvTittle) {
        this.rootView = rootView;
        this.autoRemoveBg = autoRemoveBg;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.manualRemoveBg = manualRemoveBg;
        this.tvTittle = tvTittle;
    }

    @NonNull
    public static ActivityPreview2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach. The returned root therefore has no parent, and the
        // caller must add it, for example by passing getRoot() to setContentView.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPreview2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because an inflater given true returns the parent
        // instead of the inflated view, and bind needs the layout root. The parent is still passed
        // so the root gets layout params suited to it.
        View root = layoutInflater.inflate(R.layout.activity_preview2, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreview2Binding bind(@NonNull View view) {
        // id always holds the id currently being looked up, so the exception below names the first
        // missing view.
        int id = R.id.autoRemoveBg;
        // Each lookup runs only if the previous one found its view. Only a complete set of seven
        // reaches the constructor; any miss falls through to the throw.
        RippleView autoRemoveBg = ViewBindings.findChildViewById(view, R.id.autoRemoveBg);
        if (autoRemoveBg != null) {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivImage;
                ImageView ivImage = ViewBindings.findChildViewById(view, R.id.ivImage);
                if (ivImage != null) {
                    id = R.id.layout_bottom;
                    LinearLayout layoutBottom = ViewBindings.findChildViewById(view, R.id.layout_bottom);
                    if (layoutBottom != null) {
                        id = R.id.layout_top;
                        RelativeLayout layoutTop = ViewBindings.findChildViewById(view, R.id.layout_top);
                        if (layoutTop != null) {
                            id = R.id.manualRemoveBg;
                            RippleView manualRemoveBg = ViewBindings.findChildViewById(view, R.id.manualRemoveBg);
                            if (manualRemoveBg != null) {
                                id = R.id.tv_tittle;
                                TextView tvTittle = ViewBindings.findChildViewById(view, R.id.tv_tittle);
                                if (tvTittle != null) {
                                    // The cast throws ClassCastException if the bound view is not
                                    // a RelativeLayout, even when all seven children were found.
                                    return new ActivityPreview2Binding((RelativeLayout) view, autoRemoveBg, ivBack, ivImage, layoutBottom, layoutTop, manualRemoveBg, tvTittle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if layout_bottom is absent, id was last set to R.id.layout_bottom, so the
        // message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
