/*
 * Concrete binding for the ActivitySubNotification3Binding layout that maps ten views plus the
 * root into an 11-slot array. The private constructor passes them to the parent by position and
 * keeps the root RelativeLayout. invalidateAll then sets the single dirty bit and schedules
 * executeBindings. That pass only clears the bit, since no variables or observed fields exist.
 */
package com.calbedor.passportphotomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySubNotification3BindingImpl extends ActivitySubNotification3Binding  {

    /**
     * No included layouts are registered.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 1 to 10; slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362213, 1);
        sViewsWithIds.put(2131361948, 2);
        sViewsWithIds.put(2131362214, 3);
        sViewsWithIds.put(2131361935, 4);
        sViewsWithIds.put(2131362985, 5);
        sViewsWithIds.put(2131361961, 6);
        sViewsWithIds.put(2131362216, 7);
        // Example: this id fills bindings[8], cast to TextView and passed as
        // tvButtonFreeTrialDesc.
        sViewsWithIds.put(2131362977, 8);
        sViewsWithIds.put(2131362991, 9);
        sViewsWithIds.put(2131361954, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubNotification3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus entries up to 10; this count grows with sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubNotification3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions follow the parent parameters, for example bindings[10] as btnPrivacyPolicy and
        // bindings[6] as btnSubscribeNow; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[10]
            , (com.andexert.library.RippleView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root for DataBindingUtil
        // lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Pending while any flag bit is set, which is true from construction until the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist, so nothing is stored and every id returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No setters to run, so clearing the flag is all the pass does.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
