/*
 * Concrete binding for activity_preview. mapBindings collects the layout's views into a
 * twelve-slot array. sViewsWithIds supplies the slot for each id-bearing view, and the constructor
 * hands those slots to the abstract parent's fields. The mDirtyFlags bitmask tracks whether a
 * rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 * The layout has no observed fields, and setVariable stores nothing, so executeBindings only
 * resets the flag.
 */
package com.calbedor.passportphotomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Example: R.id.ivEditSize maps to 8, so
     * bindings[8] is passed as ivEditSize.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, meaning all bits set, so hasPendingBindings reports true even before
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final LayoutBannerControlBinding mboundView2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.ivGuilde, 4);
        sViewsWithIds.put(R.id.tvNamePassport, 5);
        sViewsWithIds.put(R.id.tv_sizeImage, 6);
        sViewsWithIds.put(R.id.tvBackgroundImage, 7);
        sViewsWithIds.put(R.id.ivEditSize, 8);
        sViewsWithIds.put(R.id.rippleCamera, 9);
        sViewsWithIds.put(R.id.rippleGallery, 10);
        sViewsWithIds.put(R.id.native_ads_layout, 11);
    }

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Passes 12 because the highest slot used is 11. Slots 0 to 2 are not in sViewsWithIds and
        // are filled from the views' binding tags.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[4], (CardView) bindings[11], (RippleView) bindings[9], (RippleView) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the binding tags on the root-level views after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The include slot may be empty, which is why mboundView2 is @Nullable.
        this.mboundView2 = bindings[2] != null ? LayoutBannerControlBinding.bind((View) bindings[2]) : null;
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this class uses. Reads and writes of the flag happen under
            // the instance lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId and value without storing anything.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
