/*
 * Gives typed access to the exit dialog's four views: yes and no RippleViews, a title and a
 * description. The plain inflate and bind methods fill in DataBindingUtil.getDefaultComponent()
 * and defer to the overloads that take a component. Those pass R.layout.dialog_exit to
 * ViewDataBinding to inflate or bind, and return a subclass instance whose constructor stores the
 * four views.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public abstract class DialogExitBinding extends ViewDataBinding {
    @NonNull
    public final RippleView btnNo;

    @NonNull
    public final RippleView btnYes;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    /**
     * DialogExitBindingImpl passes 0 as the field count and supplies the views as btnNo, btnYes,
     * tvDescription, tvTitle, which must match this parameter order.
     */
    public DialogExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RippleView btnNo, RippleView btnYes, TextView tvDescription, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view already inflated from R.layout.dialog_exit.
     */
    public static DialogExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach leave the root unattached and without parent layout
        // parameters.
        return ViewDataBinding.<DialogExitBinding>inflateInternal(inflater, R.layout.dialog_exit, null, false, component);
    }

    @Deprecated
    public static DialogExitBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general ViewDataBinding result back to this type.
        return (DialogExitBinding)bind(component, view, R.layout.dialog_exit);
    }
}
