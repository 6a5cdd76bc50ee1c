/*
 * Binds dialog_reward_offer. The constructor has mapBindings collect the root and six id-tagged
 * views into an array, hands them to the superclass fields, then marks the binding dirty and
 * requests a rebind. setVariable stores nothing and onFieldChange handles nothing, so
 * executeBindings only clears the dirty flag, and hasPendingBindings reports whether that clear is
 * still due. Each read and write of the flag holds the instance lock.
 */
package com.calbedor.passportphotomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.passportphotomaker.R;

public class DialogRewardOfferBindingImpl extends DialogRewardOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id is mapped to its slot in the bindings array. Slot 0 is the root, so the six
        // ids take slots 1 to 6, which is why mapBindings is given an array size of 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_watchAds, 3);
        sViewsWithIds.put(R.id.tv_watch_ads, 4);
        sViewsWithIds.put(R.id.ivMove, 5);
        sViewsWithIds.put(R.id.btn_close, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRewardOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRewardOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots match parameters through the table above. For example, btn_close is at 6, so
        // bindings[6] becomes btnClose. The 0 tells the base class there are no observed fields.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[6]
            , (com.andexert.library.RippleView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with 0x1, leaving one pending pass that
        // executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
