/*
 * Binds the activity_result_camera layout. Only its RelativeLayout root is exposed, and no child
 * views are looked up.
 */
package com.calbedor.passportphotomaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calbedor.passportphotomaker.R;

public final class ActivityResultCameraBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityResultCameraBinding(@NonNull RelativeLayout relativeLayout) {
        this.rootView = relativeLayout;
    }

    @NonNull
    public static ActivityResultCameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityResultCameraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root is returned; with attachToParent true,
        // parent must be non-null.
        View root = layoutInflater.inflate(R.layout.activity_result_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultCameraBinding bind(@NonNull View view) {
        // Despite the @NonNull annotation, a null view is checked here and reported as a
        // NullPointerException with the message "rootView".
        if (view != null) {
            // A non-RelativeLayout view makes this cast throw ClassCastException.
            return new ActivityResultCameraBinding((RelativeLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
