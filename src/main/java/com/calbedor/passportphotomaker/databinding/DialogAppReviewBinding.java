/*
 * Gives typed access to the thirteen views of the app-review dialog layout: seven RippleView
 * buttons (five rating buttons, close and submit) and six images, five of them paired by number
 * with a rating button. Every static entry point ends in an overload that takes a binding
 * component. The short forms supply DataBindingUtil.getDefaultComponent(), and the component forms
 * hand R.layout.dialog_app_review to ViewDataBinding, which inflates or binds the layout and
 * returns a subclass instance whose constructor fills the final fields once.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

/**
 * Instances come from the static methods below; the public constructor serves a subclass such as
 * DialogAppReviewBindingImpl, and callers read the view fields directly.
 */
public abstract class DialogAppReviewBinding extends ViewDataBinding {
    @NonNull
    public final RippleView btnClose;

    @NonNull
    public final RippleView btnRate1;

    @NonNull
    public final RippleView btnRate2;

    @NonNull
    public final RippleView btnRate3;

    @NonNull
    public final RippleView btnRate4;

    @NonNull
    public final RippleView btnRate5;

    @NonNull
    public final RippleView btnSubmit;

    @NonNull
    public final AppCompatImageView ivMove;

    @NonNull
    public final AppCompatImageView ivRate1;

    @NonNull
    public final AppCompatImageView ivRate2;

    @NonNull
    public final AppCompatImageView ivRate3;

    @NonNull
    public final AppCompatImageView ivRate4;

    @NonNull
    public final AppCompatImageView ivRate5;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and
     * DialogAppReviewBindingImpl passes 0. The views are stored as given, so the subclass call
     * must list them in this parameter order, with btnClose first even though it sits at slot 11
     * of the subclass's index table.
     */
    public DialogAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RippleView btnClose, RippleView btnRate1, RippleView btnRate2, RippleView btnRate3,
            RippleView btnRate4, RippleView btnRate5, RippleView btnSubmit,
            AppCompatImageView ivMove, AppCompatImageView ivRate1, AppCompatImageView ivRate2,
            AppCompatImageView ivRate3, AppCompatImageView ivRate4, AppCompatImageView ivRate5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnRate1 = btnRate1;
        this.btnRate2 = btnRate2;
        this.btnRate3 = btnRate3;
        this.btnRate4 = btnRate4;
        this.btnRate5 = btnRate5;
        this.btnSubmit = btnSubmit;
        this.ivMove = ivMove;
        this.ivRate1 = ivRate1;
        this.ivRate2 = ivRate2;
        this.ivRate3 = ivRate3;
        this.ivRate4 = ivRate4;
        this.ivRate5 = ivRate5;
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, in which case the inflated
     * view is also added to it.
     */
    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from R.layout.dialog_app_review instead of inflating a new
     * one.
     */
    public static DialogAppReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload that takes a parent ends here, and this one passes
     * R.layout.dialog_app_review to ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAppReviewBinding>inflateInternal(inflater, R.layout.dialog_app_review, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogAppReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false attach mean the root gets no parent layout parameters and is not
        // added to any view.
        return ViewDataBinding.<DialogAppReviewBinding>inflateInternal(inflater, R.layout.dialog_app_review, null, false, component);
    }

    @Deprecated
    public static DialogAppReviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type,
        // and it relies on the view having come from this layout.
        return (DialogAppReviewBinding)bind(component, view, R.layout.dialog_app_review);
    }
}
