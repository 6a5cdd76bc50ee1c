/*
 * Binds the activity_sub_splash_weekly tree to its abstract parent's view fields. A static table
 * maps thirteen view ids to slots 1 to 13, mapBindings fills a 14-slot array with the root at slot
 * 0, and the private constructor casts the slots in the parent's parameter order. A single
 * dirty-flag long records whether a rebind is pending, and it needs no other state because the
 * layout declares no variables.
 */
package com.calbedor.passportphotomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.passportphotomaker.R;

@SuppressWarnings("unchecked")
public class ActivitySubSplashWeeklyBindingImpl extends ActivitySubSplashWeeklyBinding {

    /**
     * Null tells mapBindings there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry is a view id paired with its array slot, and the slots must be unique and
        // below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.btn_weekly, 5);
        sViewsWithIds.put(R.id.tv_button_weekly_desc, 6);
        sViewsWithIds.put(R.id.btn_monthly, 7);
        sViewsWithIds.put(R.id.tv_button_monthly_desc, 8);
        sViewsWithIds.put(R.id.btn_free_trial, 9);
        sViewsWithIds.put(R.id.iv_move, 10);
        sViewsWithIds.put(R.id.tv_button_free_trial_desc, 11);
        sViewsWithIds.put(R.id.tv_policy_desc, 12);
        sViewsWithIds.put(R.id.btn_privacy_policy, 13);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySubSplashWeeklyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is thirteen mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySubSplashWeeklyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btn_weekly
        // sits in slot 5 but is passed as the sixth argument, after btn_privacy_policy in slot 13.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[13]
            , (com.andexert.library.RippleView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // The root is cast to NestedScrollView, so the layout's top element must be one.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark everything dirty, since there are no per-variable
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps reads consistent with writes from invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are bound, so the only work is resetting the flag so that
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
