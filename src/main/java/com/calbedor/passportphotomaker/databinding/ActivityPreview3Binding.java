/*
 * Gives typed access to the eleven required child views of the activity_preview3 layout and to its
 * RelativeLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the children one by one and constructs the holder only after every lookup succeeds; a
 * single miss throws instead of returning a partial binding. getRoot returns the view that bind
 * received, and every field is final, so a binding never tracks later changes to the tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

/**
 * Instances come only from bind, since the constructor is private. Any instance therefore has all
 * twelve references non-null.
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
    /**
     * A CardView container looked up by the native_ads_layout id. Like every other field here it
     * is required, so the layout must contain it even when it shows nothing.
     */
    @NonNull
    public final CardView nativeAdsLayout;
    /**
     * A RippleView from the andexert library; bind requires it under the ripplePrintMultiCopy id.
     */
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

    private ActivityPreview3Binding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain, @NonNull ImageView ivBack, @NonNull ImageView ivMain, @NonNull LinearLayout layoutMenu, @NonNull RelativeLayout layoutTop, @NonNull CardView nativeAdsLayout, @NonNull RippleView ripplePrintMultiCopy, @NonNull TextView tvAddText, @NonNull TextView tvBgRemove, @NonNull TextView tvOutline, @NonNull TextView tvSaveAs) {
        this.rootView = rootView;
        this.cvMain = cvMain;
        this.ivBack = ivBack;
        this.ivMain = ivMain;
        this.layoutMenu = layoutMenu;
        this.layoutTop = layoutTop;
        this.nativeAdsLayout = nativeAdsLayout;
        this.ripplePrintMultiCopy = ripplePrintMultiCopy;
        this.tvAddText = tvAddText;
        this.tvBgRemove = tvBgRemove;
        this.tvOutline = tvOutline;
        this.tvSaveAs = tvSaveAs;
    }

    @NonNull
    public static ActivityPreview3Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attach; the caller is responsible for placing getRoot()
        // in a window or container.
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
        // bind runs after any attach, so a missing child throws only after root has already been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPreview3Binding bind(@NonNull View view) {
        // id tracks the id being looked up. On failure getResourceName turns it into a readable
        // name such as com.calbedor.passportphotomaker:id/cvMain.
        int id = R.id.cvMain;
        // Lookups are nested, so they run in a fixed order, from cvMain through tvSaveAs. Only a
        // view that passes every null check reaches the constructor.
        CardView cvMain = ViewBindings.findChildViewById(view, R.id.cvMain);
        if (cvMain != null) {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivMain;
                ImageView ivMain = ViewBindings.findChildViewById(view, R.id.ivMain);
                if (ivMain != null) {
                    id = R.id.layout_menu;
                    LinearLayout layoutMenu = ViewBindings.findChildViewById(view, R.id.layout_menu);
                    if (layoutMenu != null) {
                        id = R.id.layout_top;
                        RelativeLayout layoutTop = ViewBindings.findChildViewById(view, R.id.layout_top);
                        if (layoutTop != null) {
                            id = R.id.native_ads_layout;
                            CardView nativeAdsLayout = ViewBindings.findChildViewById(view, R.id.native_ads_layout);
                            if (nativeAdsLayout != null) {
                                id = R.id.ripplePrintMultiCopy;
                                RippleView ripplePrintMultiCopy = ViewBindings.findChildViewById(view, R.id.ripplePrintMultiCopy);
                                if (ripplePrintMultiCopy != null) {
                                    id = R.id.tvAddText;
                                    TextView tvAddText = ViewBindings.findChildViewById(view, R.id.tvAddText);
                                    if (tvAddText != null) {
                                        id = R.id.tvBgRemove;
                                        TextView tvBgRemove = ViewBindings.findChildViewById(view, R.id.tvBgRemove);
                                        if (tvBgRemove != null) {
                                            id = R.id.tvOutline;
                                            TextView tvOutline = ViewBindings.findChildViewById(view, R.id.tvOutline);
                                            if (tvOutline != null) {
                                                id = R.id.tvSaveAs;
                                                TextView tvSaveAs = ViewBindings.findChildViewById(view, R.id.tvSaveAs);
                                                if (tvSaveAs != null) {
                                                    // Argument order must match the private constructor
                                                    // exactly. Several parameters share a type (two
                                                    // ImageViews, two CardViews, four TextViews), so a
                                                    // swap here would still compile but would bind the
                                                    // wrong view.
                                                    return new ActivityPreview3Binding((RelativeLayout) view, cvMain, ivBack, ivMain, layoutMenu, layoutTop, nativeAdsLayout, ripplePrintMultiCopy, tvAddText, tvBgRemove, tvOutline, tvSaveAs);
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
        // Example: if tvBgRemove is the first missing view, id holds R.id.tvBgRemove when control
        // reaches here. If the view is not a RelativeLayout, the cast in the return above throws
        // ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
