package com.calbedor.passportphotomaker.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.calbedor.passportphotomaker.R;

import util.ClickCallback;
import util.ViewFinder;

/**
 * Binds btnClose and btnLifetime clicks to the target dialog.
 */
public class SubNoAdsDialog_ViewBinding implements Unbinder {
	public View btnCloseView;
	public View btnLifetimeView;

	@UiThread
	public SubNoAdsDialog_ViewBinding(final SubNoAdsDialog target, View view) {
		btnCloseView = ViewFinder.findRequiredView(view, R.id.btnClose, "method 'btnCloseClicked'");
		btnCloseView.setOnClickListener(new ClickCallback() {
			@Override
			public void doClick(View view) {
				target.btnCloseClicked();
			}
		});
		btnLifetimeView = ViewFinder.findRequiredView(view, R.id.btnLifetime, "method 'btnLifetimeClicked'");
		btnLifetimeView.setOnClickListener(new ClickCallback() {
			@Override
			public void doClick(View view) {
				target.btnLifetimeClicked();
			}
		});
	}

	/**
	 * Does not release anything.
	 */
	public void unbind() {
	}
}
