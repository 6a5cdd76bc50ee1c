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
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set, so bindings count as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @Nullable
    private final LayoutBannerControlBinding mboundView2;

    static {
        // Maps each view with an id to its slot in the 12-slot array from mapBindings. Slots 0 to
        // 2 are filled by tag instead: the root, an inner RelativeLayout and the included banner
        // layout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivBack, 3);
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
        // 12 is the slot count and must exceed the highest index used, here 11 for
        // native_ads_layout.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ActivityPreviewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot numbers must match the static table (ivBack is slot 3, ivEditSize slot 8, and so
        // on). A mismatch here casts the wrong view.
        super(dataBindingComponent, view, 0, (ImageView) objArr[3], (ImageView) objArr[8], (ImageView) objArr[4], (CardView) objArr[11], (RippleView) objArr[9], (RippleView) objArr[10], (TextView) objArr[7], (TextView) objArr[5], (TextView) objArr[6]);
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[0];
        this.mboundView0 = nestedScrollView;
        // The tag that mapBindings used to find this view is cleared so it is not left on the
        // view.
        nestedScrollView.setTag((Object) null);
        RelativeLayout relativeLayout = (RelativeLayout) objArr[1];
        this.mboundView1 = relativeLayout;
        relativeLayout.setTag((Object) null);
        // The included banner may be absent from the inflated view; its binding is then null.
        this.mboundView2 = objArr[2] != null ? LayoutBannerControlBinding.bind((View) objArr[2]) : null;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Every id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
