/*
 * Connects the inflated view tree of a data-binding layout to the fields declared in its generated
 * superclass. A static table gives each view id a slot number, mapBindings fills an array by those
 * slots, and the private constructor casts each slot into the superclass's view fields. The layout
 * has no variables or observable fields, so a single dirty-flag long is the only state:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it. The
 * constructor ends by invalidating, so a new binding always starts with a rebind pending.
 */
package com.calbedor.passportphotomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.passportphotomaker.R;

@SuppressWarnings("unchecked")
public class ActivitySubOfferWeeklyWatchAdsBindingImpl extends ActivitySubOfferWeeklyWatchAdsBinding {

    /**
     * With no included layouts, mapBindings receives null here and does no include handling.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is mapped to its slot in the bindings array, and slot 0 is kept for the root.
        // The sixteen entries therefore fill slots 1 through 16, and a new view needs a new unique
        // slot and a larger array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(2131361949, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(2131362017, 5);
        sViewsWithIds.put(2131362984, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.btn_weekly, 8);
        sViewsWithIds.put(R.id.tv_button_weekly_desc, 9);
        sViewsWithIds.put(R.id.btn_monthly, 10);
        sViewsWithIds.put(R.id.tv_button_monthly_desc, 11);
        sViewsWithIds.put(R.id.btn_free_trial, 12);
        sViewsWithIds.put(R.id.iv_move, 13);
        sViewsWithIds.put(R.id.tv_button_free_trial_desc, 14);
        sViewsWithIds.put(R.id.tv_policy_desc, 15);
        sViewsWithIds.put(R.id.btn_privacy_policy, 16);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivitySubOfferWeeklyWatchAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root at slot 0 plus sixteen id-mapped views, which matches
        // the highest slot, 16. If this number were smaller than a slot in the table, indexing
        // would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySubOfferWeeklyWatchAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; onFieldChange is never driven because none
        // exist.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.andexert.library.RippleView) bindings[3]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[12]
            , (com.andexert.library.RippleView) bindings[10]
            , (com.andexert.library.RippleView) bindings[16]
            , (com.andexert.library.RippleView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the NestedScrollView root. Its tag is cleared, and setRootTag stores this
        // binding on the root so the view can later be mapped back to it.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, because with no variables a single bit is enough to mark the
                // whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, because invalidation and execution may run on different
        // threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to accept, so every id reports success and nothing is stored.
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
            // There are no expressions to evaluate, so executing only clears the flag, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
