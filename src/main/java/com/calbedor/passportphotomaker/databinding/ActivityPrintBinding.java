/*
 * Gives typed access to the activity_print layout: a RelativeLayout root, six direct child views,
 * and a nested binding for the included bannerAdsLayout. inflate inflates the layout and passes
 * the root to bind. bind resolves the include first and wraps it in LayoutBannerControlBinding,
 * then resolves the remaining children in a fixed order. It returns an instance only when all are
 * present and throws otherwise. getRoot hands back the root view that bind received.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public final class ActivityPrintBinding implements ViewBinding {
    @NonNull
    public final LayoutBannerControlBinding bannerAdsLayout;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMain;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final RippleView rippleHowToPrint;
    @NonNull
    public final RippleView ripplePrint;
    /**
     * Exposed only through getRoot, and it is the same object that bind was given.
     */
    @NonNull
    private final RelativeLayout rootView;

    private ActivityPrintBinding(@NonNull RelativeLayout rootView, @NonNull LayoutBannerControlBinding bannerAdsLayout, @NonNull ImageView ivClose, @NonNull ImageView ivMain, @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop, @NonNull RippleView rippleHowToPrint, @NonNull RippleView ripplePrint) {
        this.rootView = rootView;
        this.bannerAdsLayout = bannerAdsLayout;
        this.ivClose = ivClose;
        this.ivMain = ivMain;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.rippleHowToPrint = rippleHowToPrint;
        this.ripplePrint = ripplePrint;
    }

    @NonNull
    public static ActivityPrintBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching; the caller must place getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPrintBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = layoutInflater.inflate(R.layout.activity_print, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If attachToParent was true, the view is already in parent before bind runs, so a missing
        // child throws with the root still attached.
        return bind(root);
    }

    @NonNull
    public static ActivityPrintBinding bind(@NonNull View view) {
        // The include is found as a plain View, then wrapped by LayoutBannerControlBinding.bind. id
        // advances only after that call, so the throw below names bannerAdsLayout only when the
        // include itself is missing.
        int id = R.id.bannerAdsLayout;
        View bannerAdsLayoutView = ViewBindings.findChildViewById(view, R.id.bannerAdsLayout);
        if (bannerAdsLayoutView != null) {
            // This wrap happens before the other lookups, so it runs even when a later view turns
            // out to be missing and the method throws.
            LayoutBannerControlBinding bannerAdsLayout = LayoutBannerControlBinding.bind(bannerAdsLayoutView);
            id = R.id.ivClose;
            // The remaining lookups are nested. Each runs only if the one before it returned
            // non-null, so the order here sets which id the error message reports.
            ImageView ivClose = ViewBindings.findChildViewById(view, R.id.ivClose);
            if (ivClose != null) {
                id = R.id.ivMain;
                ImageView ivMain = ViewBindings.findChildViewById(view, R.id.ivMain);
                if (ivMain != null) {
                    id = R.id.layout_bottom;
                    LinearLayout layoutBottom = ViewBindings.findChildViewById(view, R.id.layout_bottom);
                    if (layoutBottom != null) {
                        id = R.id.layout_top;
                        RelativeLayout layoutTop = ViewBindings.findChildViewById(view, R.id.layout_top);
                        if (layoutTop != null) {
                            id = R.id.rippleHowToPrint;
                            RippleView rippleHowToPrint = ViewBindings.findChildViewById(view, R.id.rippleHowToPrint);
                            if (rippleHowToPrint != null) {
                                id = R.id.ripplePrint;
                                RippleView ripplePrint = ViewBindings.findChildViewById(view, R.id.ripplePrint);
                                if (ripplePrint != null) {
                                    // The cast throws ClassCastException if the bound view is not
                                    // a RelativeLayout.
                                    return new ActivityPrintBinding((RelativeLayout) view, bannerAdsLayout, ivClose, ivMain, layoutBottom, layoutTop, rippleHowToPrint, ripplePrint);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if bannerAdsLayout exists but rippleHowToPrint does not, id was last set to
        // R.id.rippleHowToPrint, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
