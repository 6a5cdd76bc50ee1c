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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

/**
 * Binding for activity_preview3. Construction succeeds only when all eleven child views are found.
 * They are checked in field order, and the first missing one stops the lookup.
 */
public final class ActivityPreview3Binding implements ViewBinding {
    @NonNull
    public final CardView cvMain;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivMain;
    @NonNull
    public final LinearLayout layoutMenu;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final CardView nativeAdsLayout;
    @NonNull
    public final RippleView ripplePrintMultiCopy;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView tvAddText;
    @NonNull
    public final TextView tvBgRemove;
    @NonNull
    public final TextView tvOutline;
    @NonNull
    public final TextView tvSaveAs;

    /**
     * Arguments follow the field order after the root. Swapping two arguments of the same type,
     * such as the two CardViews or the four TextViews, would still compile but would bind the
     * wrong views.
     */
    private ActivityPreview3Binding(@NonNull RelativeLayout relativeLayout, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull CardView cardView2, @NonNull RippleView rippleView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = relativeLayout;
        this.cvMain = cardView;
        this.ivBack = imageView;
        this.ivMain = imageView2;
        this.layoutMenu = linearLayout;
        this.layoutTop = relativeLayout2;
        this.nativeAdsLayout = cardView2;
        this.ripplePrintMultiCopy = rippleView;
        this.tvAddText = textView;
        this.tvBgRemove = textView2;
        this.tvOutline = textView3;
        this.tvSaveAs = textView4;
    }

    @NonNull
    public static ActivityPreview3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityPreview3Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. When attachToParent is true the view is added here, so parent
        // must then be non-null.
        View root = layoutInflater.inflate(R.layout.activity_preview3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreview3Binding bind(@NonNull View view) {
        // id tracks the id being looked up. On failure getResourceName turns it into a readable
        // name such as com.calbedor.passportphotomaker:id/cvMain.
        int id = R.id.cvMain;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cvMain);
        if (cardView != null) {
            id = R.id.ivBack;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (imageView != null) {
                id = R.id.ivMain;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMain);
                if (imageView2 != null) {
                    id = R.id.layout_menu;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_menu);
                    if (linearLayout != null) {
                        id = R.id.layout_top;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layout_top);
                        if (relativeLayout != null) {
                            id = R.id.native_ads_layout;
                            // native_ads_layout is required too. A layout without it fails binding
                            // even when the other ten views exist.
                            CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.native_ads_layout);
                            if (cardView2 != null) {
                                id = R.id.ripplePrintMultiCopy;
                                RippleView rippleView = (RippleView) ViewBindings.findChildViewById(view, R.id.ripplePrintMultiCopy);
                                if (rippleView != null) {
                                    id = R.id.tvAddText;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvAddText);
                                    if (textView != null) {
                                        id = R.id.tvBgRemove;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvBgRemove);
                                        if (textView2 != null) {
                                            id = R.id.tvOutline;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvOutline);
                                            if (textView3 != null) {
                                                id = R.id.tvSaveAs;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvSaveAs);
                                                if (textView4 != null) {
                                                    // Casting the root to RelativeLayout means this
                                                    // binding only fits a layout whose top element is a
                                                    // RelativeLayout.
                                                    return new ActivityPreview3Binding((RelativeLayout) view, cardView, imageView, imageView2, linearLayout, relativeLayout, cardView2, rippleView, textView, textView2, textView3, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; only the first missing id is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
