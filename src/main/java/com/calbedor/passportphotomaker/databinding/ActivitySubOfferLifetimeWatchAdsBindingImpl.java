/*
 * Maps the views of the lifetime watch-ads layout into the sixteen fields of its base binding and
 * records whether a rebind is pending. The id table gives each view id an array slot for
 * mapBindings. The private constructor then picks slots in the base constructor's parameter order,
 * which differs from slot order. After the root is stored and tagged, invalidateAll sets the dirty
 * flag that hasPendingBindings reads and executeBindings clears.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.passportphotomaker.R;

public class ActivitySubOfferLifetimeWatchAdsBindingImpl extends ActivitySubOfferLifetimeWatchAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // R.id.btnCloseWatchAds goes to slot 2 and R.id.btnClose to slot 3, so the constructor
        // passes bindings[3] as btnClose and bindings[2] as btnCloseWatchAds; changing only one
        // side would swap the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.btnCloseWatchAds, 2);
        sViewsWithIds.put(R.id.btnClose, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.closeLayout, 5);
        sViewsWithIds.put(R.id.tvClose, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.btnLifetime, 8);
        sViewsWithIds.put(R.id.tvButtonLifetimeDesc, 9);
        sViewsWithIds.put(R.id.btnMonthly, 10);
        sViewsWithIds.put(R.id.tvButtonMonthlyDesc, 11);
        sViewsWithIds.put(R.id.btnFreeTrial, 12);
        sViewsWithIds.put(R.id.ivMove, 13);
        sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 14);
        sViewsWithIds.put(R.id.tvPolicyDesc, 15);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public ActivitySubOfferLifetimeWatchAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots are slot 0 for the root plus the sixteen ids, whose highest index is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubOfferLifetimeWatchAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order rather than slot order: bottomLayout comes
        // first from slot 7, then btnClose from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.andexert.library.RippleView) bindings[3]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[12]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[10]
            , (com.andexert.library.RippleView) bindings[16]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Here the root is a NestedScrollView, so this cast throws if the layout's root element
        // changes type.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock as the writes, so a concurrent invalidateAll is
            // not half-seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no tracked field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
