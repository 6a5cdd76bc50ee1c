/*
 * Wraps a fixed storage-access question in the shared confirmation layout and relabels its
 * buttons, so callers supply only a listener and react to the answer. Nothing here requests the
 * system permission itself; that is left to the listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

/**
 * Permission prompt reusing the delete dialog layout with its own texts. The confirm button calls
 * onAllow and the cancel button calls onCancel; back or outside tap dismisses without calling
 * either.
 */
public class PermissionDialog extends Dialog {

    public Context context;
    public PermissionListener listener;

    public interface PermissionListener {
        void onAllow();

        void onCancel();
    }

    public PermissionDialog(Context context, PermissionListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);

        setContentView(getLayoutInflater().inflate(R.layout.dialog_delete, null));

        setCancelable(true);
        RippleView btnCancel = findViewById(R.id.rpNo);
        RippleView btnAllow = findViewById(R.id.rpYes);
        // These label views come from the shared layout. They are overwritten only in this
        // dialog's own inflated copy, so DeleteDialog keeps its labels.
        TextView txtCancel = findViewById(R.id.tvNo);
        TextView txtConfirm = findViewById(R.id.tvYes);
        // The prompt is fixed; unlike DeleteDialog, this dialog has no setter to change it.
        String prompt = "Allow Passport Photo Maker photos, media and files on your device?";
        ((TextView) findViewById(R.id.tvTittle)).setText(prompt);
        txtConfirm.setText("Allow");
        txtCancel.setText("Refuse");
        btnAllow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is tolerated, and then both buttons only dismiss.
                if (getListener(PermissionDialog.this) != null)
                    getListener(PermissionDialog.this).onAllow();
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(PermissionDialog.this) != null)
                    getListener(PermissionDialog.this).onCancel();
                dismiss();
            }
        });
    }

    /**
     * Static accessor, matching DeleteDialog.getListener, that the anonymous click handlers use to
     * read the listener field.
     */
    public static PermissionListener getListener(PermissionDialog dialog) {
        return dialog.listener;
    }

}
