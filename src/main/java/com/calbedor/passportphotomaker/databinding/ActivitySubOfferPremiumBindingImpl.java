/*
 * Links the views of the premium offer layout to the nine fields of its base binding and tracks a
 * single pending-rebind flag. mapBindings fills a ten-slot array using the static id table. The
 * private constructor casts each slot to the type its base parameter expects, keeps the root and
 * requests a first pass. The flag methods share mDirtyFlags under the object lock.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.passportphotomaker.R;

public class ActivitySubOfferPremiumBindingImpl extends ActivitySubOfferPremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 9 because slot 0 is the root; R.id.tvButtonFreeTrialDesc takes slot 5,
        // which the constructor passes as the eighth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBanner, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.footerLayout, 4);
        sViewsWithIds.put(R.id.tvButtonFreeTrialDesc, 5);
        sViewsWithIds.put(R.id.btnSubscribeNow, 6);
        sViewsWithIds.put(R.id.ivMove, 7);
        sViewsWithIds.put(R.id.tvPolicyDesc, 8);
        sViewsWithIds.put(R.id.btnPrivacyPolicy, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivitySubOfferPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 10 matches the root plus nine ids, with 9 as the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySubOfferPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reading across the arguments gives slots 2, 9, 6, 4, 1, 3, 7, 5, 8, one for each base
        // parameter in order.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 holds the root; the cast requires the layout's root element to be a
        // RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after the field and root setup so the scheduled pass runs on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing bit 0 under the lock marks a pass as pending; requestRebind follows
                // outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from inside the lock as soon as any bit is set.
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
        // No observed fields exist, so changes never lead to a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views receive values in a pass; it only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
