/*
 * Binds the activity_sub_splash_lifetime view tree to the fields of its abstract parent using
 * thirteen id-mapped views plus the root. mapBindings walks the tree once and places each view at
 * the slot the static table assigns to its id, and then the private constructor hands those slots
 * to the parent in its parameter order. The only runtime state is a dirty-flag long that is set on
 * invalidation and cleared on execution, because the layout binds no variables.
 */
package com.calbedor.passportphotomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.passportphotomaker.R;

@SuppressWarnings("unchecked")
public class ActivitySubSplashLifetimeBindingImpl extends ActivitySubSplashLifetimeBinding {

    /**
     * There are no include tags, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 13 hold the id-mapped views, and slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.btn_lifetime, 5);
        sViewsWithIds.put(R.id.tv_button_lifetime_desc, 6);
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

    public ActivitySubSplashLifetimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 equals thirteen mapped views plus the root. Adding an id to the table also requires
        // raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySubSplashLifetimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here differs from the table order, and it follows the parent
        // constructor's parameter order. For example, bindings[2] is btn_close and goes in second,
        // as btnClose.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[9]
            , (com.andexert.library.RippleView) bindings[5]
            , (com.andexert.library.RippleView) bindings[7]
            , (com.andexert.library.RippleView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // After the root's tag is cleared, the binding is attached to the root so that later
        // lookups on that view return this instance.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one bit, which is still nonzero and so
                // still counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag means a rebind is pending, so the method returns true from construction
        // until executeBindings runs.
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
        // Clearing the flag is the whole of the binding work, since no views take values from
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
