/*
 * Gives typed access to the views of the activity_photo_editor layout under a RelativeLayout root:
 * three ImageViews, top and bottom bars, a CardView, three BubbleSeekBar sliders and a TextView.
 * Callers normally use an inflate overload, which inflates the layout and hands the root to bind,
 * though bind can also be called on a view inflated elsewhere. bind resolves the ten children by
 * id in a fixed order and either returns a fully populated instance or throws naming the first
 * missing id, so no field is ever null.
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

import com.calbedor.passportphotomaker.R;
import com.xw.repo.BubbleSeekBar;

public final class ActivityPhotoEditorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivReset;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final CardView nativeAdsLayout;

    @NonNull
    public final BubbleSeekBar seekBarBrightness;

    @NonNull
    public final BubbleSeekBar seekBarContrast;

    @NonNull
    public final BubbleSeekBar seekBarSaturation;

    @NonNull
    public final TextView tvNext;

    /**
     * Called only from bind, after each argument has passed its null check.
     */
    private ActivityPhotoEditorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
            @NonNull ImageView ivImage, @NonNull ImageView ivReset,
            @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
            @NonNull CardView nativeAdsLayout, @NonNull BubbleSeekBar seekBarBrightness,
            @NonNull BubbleSeekBar seekBarContrast, @NonNull BubbleSeekBar seekBarSaturation,
            @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.ivReset = ivReset;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.nativeAdsLayout = nativeAdsLayout;
        this.seekBarBrightness = seekBarBrightness;
        this.seekBarContrast = seekBarContrast;
        this.seekBarSaturation = seekBarSaturation;
        this.tvNext = tvNext;
    }

    /**
     * Declared as RelativeLayout, narrower than the View the interface declares, so callers get
     * the concrete root type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, inflate would return the parent rather
        // than the inflated root, and bind must receive the root.
        View root = inflater.inflate(R.layout.activity_photo_editor, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoEditorBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each lookup stores its id first, then breaks out on null; if seek_bar_contrast and
        // tvNext are both absent, the block is left with id equal to R.id.seek_bar_contrast, and
        // tvNext is never looked up.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivReset;
            ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
            if (ivReset == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.native_ads_layout;
            CardView nativeAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsLayout == null) {
                break missingId;
            }

            id = R.id.seek_bar_brightness;
            // The result is cast to BubbleSeekBar on assignment, so a view with this id of some
            // other class raises a ClassCastException instead of the missing-view error.
            BubbleSeekBar seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
            if (seekBarBrightness == null) {
                break missingId;
            }

            id = R.id.seek_bar_contrast;
            BubbleSeekBar seekBarContrast = ViewBindings.findChildViewById(rootView, id);
            if (seekBarContrast == null) {
                break missingId;
            }

            id = R.id.seek_bar_saturation;
            BubbleSeekBar seekBarSaturation = ViewBindings.findChildViewById(rootView, id);
            if (seekBarSaturation == null) {
                break missingId;
            }

            id = R.id.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            // Only reachable once all ten lookups are non-null; the root itself must be a
            // RelativeLayout or this cast throws.
            return new ActivityPhotoEditorBinding((RelativeLayout) rootView, ivBack, ivImage,
                    ivReset, layoutBottom, layoutTop, nativeAdsLayout, seekBarBrightness,
                    seekBarContrast, seekBarSaturation, tvNext);
        }
        // Reached only through a break, with id still set to the view that was not found;
        // getResourceName yields its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
