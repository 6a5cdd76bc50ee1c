/*
 * Concrete binding for the ActivitySubNotification2Binding layout that finds 12 views plus the
 * root, with no variables to bind. Construction runs mapBindings over a 13-slot array and passes
 * each slot to the parent by position. It keeps the root RelativeLayout and calls invalidateAll,
 * which sets one dirty bit and schedules executeBindings. That call only clears the bit, so
 * hasPendingBindings turns false after the first pass.
 */
package com.calbedor.passportphotomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySubNotification2BindingImpl extends ActivitySubNotification2Binding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to bindings slot; slot 0 is the root, so the entries fill 1 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The first four entries use the same ids and slots as the other notification layouts, so
        // bottomLayout, btnClose, ivBanner and ivClose always come from slots 4, 2, 1 and 3.
        sViewsWithIds.put(2131362213, 1);
        sViewsWithIds.put(2131361948, 2);
        sViewsWithIds.put(2131362214, 3);
        sViewsWithIds.put(2131361935, 4);
        sViewsWithIds.put(2131362985, 5);
        sViewsWithIds.put(2131362990, 6);
        sViewsWithIds.put(2131362992, 7);
        // Example: this id lands in bindings[8], which the constructor casts to AppCompatImageView
        // and passes as ivSaleOff.
        sViewsWithIds.put(2131362222, 8);
        sViewsWithIds.put(2131361961, 9);
        sViewsWithIds.put(2131362216, 10);
        sViewsWithIds.put(2131362991, 11);
        sViewsWithIds.put(2131361954, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubNotification2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 must cover slot 0 plus the highest slot, 12, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySubNotification2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument positions follow the parent parameters, and slots come from sViewsWithIds:
        // bindings[12] is btnPrivacyPolicy and bindings[7] is tvPrice. The 0 means no fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[12]
            , (com.andexert.library.RippleView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root tag is cleared, then setRootTag links this binding to root for later lookup
        // through DataBindingUtil.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses bit 0x1 only and schedules executeBindings; writes are locked on this like every access
     * to mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag counts as pending, so this is true from construction until executeBindings
     * runs.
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
     * With no variables, the value is discarded and true is returned for every id.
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
     * Nothing is set on views, so resetting the flag to 0 is the complete pass.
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
