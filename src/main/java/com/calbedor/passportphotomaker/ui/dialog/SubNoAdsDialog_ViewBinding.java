/*
 * Connects the close and lifetime buttons of a SubNoAdsDialog layout to btnCloseClicked and
 * btnLifetimeClicked. It finds each button by id under the root view and gives it a debouncing
 * click listener.
 */
package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubNoAdsDialog_ViewBinding implements Unbinder {
	public View btnCloseView;
	public View btnLifetimeView;

	@UiThread
	public SubNoAdsDialog_ViewBinding(final SubNoAdsDialog target, View view) {
		// This throws if the layout has no view with this id; the quoted text names the handler in
		// the error.
		btnCloseView = Utils.findRequiredView(view, R.id.btn_close, "method 'btnCloseClicked'");
		btnCloseView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.btnCloseClicked();
			}
		});
		btnLifetimeView = Utils.findRequiredView(view, R.id.btn_lifetime, "method 'btnLifetimeClicked'");
		btnLifetimeView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.btnLifetimeClicked();
			}
		});
	}

	public void unbind() {
	}
}
