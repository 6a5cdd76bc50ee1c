package com.calbedor.passportphotomaker.dialogFragment;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the dialog fragments that are shown over an editor screen.
 */
public class BaseFragment extends DialogFragment {
}
