/*
 * Confirmation dialog with yes and no ripple buttons whose title shows a caller-set message, or a
 * default question when none was set. Yes calls the listener's onDelete, no calls onCancel, and
 * both then dismiss; a back press or outside tap dismisses without calling either.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public class DeleteDialog extends Dialog {

    public Context context;
    public DeleteListener listener;
    public String message;

    public interface DeleteListener {
        void onDelete();

        void onCancel();
    }

    public DeleteDialog(Context context, DeleteListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Call this before the dialog is first shown, because onCreate reads message once and later
     * changes do not update the title.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);

        setContentView(getLayoutInflater().inflate(R.layout.dialog_delete, null));

        setCancelable(true);
        RippleView btnCancel = findViewById(R.id.rpNo);
        RippleView btnDelete = findViewById(R.id.rpYes);
        // Null and empty both fall back to the default, which is written back into the field, so
        // later reads see it too.
        if (TextUtils.isEmpty(message)) {
            message = "Are you sure want to delete this file?";
        }
        ((TextView) findViewById(R.id.tvTittle)).setText(message);
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and then each button only dismisses.
                if (getListener(DeleteDialog.this) != null)
                    getListener(DeleteDialog.this).onDelete();
                dismiss();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getListener(DeleteDialog.this) != null)
                    getListener(DeleteDialog.this).onCancel();
                dismiss();
            }
        });
    }

    /**
     * Static accessor that the anonymous click handlers use to reach the listener of the given
     * dialog.
     */
    public static DeleteListener getListener(DeleteDialog deleteDialog) {
        return deleteDialog.listener;
    }

}
