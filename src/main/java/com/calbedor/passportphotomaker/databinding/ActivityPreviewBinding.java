/*
 * Declares the data-binding holder type for the activity_preview layout: nine public view fields
 * plus static factories. The inflate overloads route through ViewDataBinding.inflateInternal, and
 * the bind overloads through ViewDataBinding.bind. The concrete instance they return comes from
 * the library's layout lookup and is cast to this abstract type. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and then delegate to the deprecated
 * overloads that take one explicitly.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public abstract class ActivityPreviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivEditSize;
    @NonNull
    public final ImageView ivGuilde;
    @NonNull
    public final CardView nativeAdsLayout;
    @NonNull
    public final RippleView rippleCamera;
    @NonNull
    public final RippleView rippleGallery;
    @NonNull
    public final TextView tvBackgroundImage;
    @NonNull
    public final TextView tvNamePassport;
    @NonNull
    public final TextView tvSizeImage;

    /**
     * localFieldCount is the count of observed fields handed to ViewDataBinding; the subclass
     * passes 0.
     */
    public ActivityPreviewBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivEditSize, ImageView ivGuilde, CardView nativeAdsLayout, RippleView rippleCamera, RippleView rippleGallery, TextView tvBackgroundImage, TextView tvNamePassport, TextView tvSizeImage) {
        // The superclass keeps bindingComponent and root; the view fields below are assigned
        // exactly once.
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivEditSize = ivEditSize;
        this.ivGuilde = ivGuilde;
        this.nativeAdsLayout = nativeAdsLayout;
        this.rippleCamera = rippleCamera;
        this.rippleGallery = rippleGallery;
        this.tvBackgroundImage = tvBackgroundImage;
        this.tvNamePassport = tvNamePassport;
        this.tvSizeImage = tvSizeImage;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default component, no parent and no attach, via the two-argument overload.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Always passes a null parent and false, so the result's root is detached.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_preview, null, false, component);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // With attachToParent true, the library adds the inflated root to parent. The binding
        // returned is still for the layout root.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_preview, parent, attachToParent, component);
    }

    public static ActivityPreviewBinding bind(@NonNull View view) {
        // Unlike the inflate overloads, this factory carries no @NonNull annotation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding the library creates for R.layout.activity_preview is an
        // ActivityPreviewBinding.
        return (ActivityPreviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_preview);
    }
}
