package com.calbedor.passportphotomaker.imageedittor;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens (through BaseUIActivity) and the source of the loading dialog that
 * image edit tasks show while they work.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * A spinner dialog with the message msgRes; the caller shows and dismisses it.
     */
    public static Dialog getLoadingDialog(Context context, int msgRes, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(context.getString(msgRes));
        // Indeterminate, so the dialog shows a spinner with no amount of progress.
        dialog.setIndeterminate(true);
        // When cancelable is false, neither the back key nor a tap outside closes it; only the
        // caller's dismiss does.
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
