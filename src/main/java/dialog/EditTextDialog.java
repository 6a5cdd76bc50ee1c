/*
 * Text-input dialog. Confirm passes the field's trimmed text to onSubmit and cancel calls
 * onCancel; both then dismiss, while a back press or outside tap dismisses without calling either.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.andexert.library.RippleView;
import com.calbedor.passportphotomaker.R;

public class EditTextDialog extends Dialog {
    public Context context;
    public InputListener listener;
    public EditText input;

    public interface InputListener {
        void onSubmit(String input);

        void onCancel();
    }

    public EditTextDialog(Context context, InputListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    private void onConfirmClick(View v) {
        if (listener != null)
            listener.onSubmit(input.getText().toString().trim());
        dismiss();
    }

    private void onCancelClick(View v) {
        if (listener != null)
            listener.onCancel();
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        setContentView(getLayoutInflater().inflate(R.layout.dialog_input, null));

        setCancelable(true);
        RippleView btnCancel = findViewById(R.id.btnCancel);
        RippleView btnConfirm = findViewById(R.id.btnConfirm);
        // input is assigned only here, so it stays null until the dialog has been created;
        // onConfirmClick relies on this having run first.
        input = findViewById(R.id.input);

        btnConfirm.setOnClickListener(this::onConfirmClick);
        btnCancel.setOnClickListener(this::onCancelClick);
    }
}
