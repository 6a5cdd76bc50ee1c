/*
 * Concrete binding for the ActivitySubNotification1Binding layout that finds its views once and
 * keeps one dirty-flag word. The public constructor runs mapBindings with sViewsWithIds to fill a
 * 15-slot array. The private constructor passes fourteen views to the parent and keeps the root
 * RelativeLayout, then invalidateAll marks the binding dirty and schedules a rebind.
 * executeBindings only clears the flag because there are no variables or observed fields to apply.
 */
package com.calbedor.passportphotomaker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySubNotification1BindingImpl extends ActivitySubNotification1Binding  {

    /**
     * No included layouts are registered, so mapBindings handles only the views listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 holds the root, so these entries
     * use 1 to 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: the id mapped to 4 puts its view in bindings[4], which the constructor casts to
        // LinearLayout and passes as bottomLayout.
        sViewsWithIds.put(2131362213, 1);
        sViewsWithIds.put(2131361948, 2);
        sViewsWithIds.put(2131362214, 3);
        sViewsWithIds.put(2131361935, 4);
        sViewsWithIds.put(2131361952, 5);
        sViewsWithIds.put(2131362418, 6);
        sViewsWithIds.put(2131362982, 7);
        sViewsWithIds.put(2131361950, 8);
        sViewsWithIds.put(2131362419, 9);
        sViewsWithIds.put(2131362978, 10);
        sViewsWithIds.put(2131361961, 11);
        sViewsWithIds.put(2131362216, 12);
        sViewsWithIds.put(2131362991, 13);
        sViewsWithIds.put(2131361954, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySubNotification1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slot 0 plus the highest slot, 14, in sViewsWithIds, and must grow
        // with the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySubNotification1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order: bindings[2] becomes btnClose and
        // bindings[14] becomes btnPrivacyPolicy, and each cast must match the view's real class.
        // The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.andexert.library.RippleView) bindings[8]
            , (com.andexert.library.RippleView) bindings[5]
            , (com.andexert.library.RippleView) bindings[14]
            , (com.andexert.library.RippleView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then links this binding to root so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x1, the one bit this class uses, then requestRebind schedules
     * executeBindings; the lock on this guards mDirtyFlags in every method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction (flag 0x1) until executeBindings sets the word to 0.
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
     * No variables exist, so the value is ignored and every id reports true.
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
     * There are no setters to run, so clearing the word is the whole pass.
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
