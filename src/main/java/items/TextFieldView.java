package items;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * A labelled text field of a form row: the label, the input with its hint, the listener told of
 * each text the user types (valueListener) and the one told when the input gains (true) or loses
 * (false) focus.
 */
public final class TextFieldView {
    public final TextView labelView;
    public final EditText input;
    /** Told of each text the user types; texts set by {@link #setValue} are not reported. */
    public Consumer valueListener;
    private Consumer actionListener;
    private boolean setting;

    public TextFieldView(TextView labelView, EditText input) {
        this.labelView = labelView;
        this.input = input;
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!setting && valueListener != null) {
                    valueListener.accept(s.toString());
                }
            }
        });
        input.setOnFocusChangeListener((view, hasFocus) -> {
            if (actionListener != null) {
                actionListener.accept(hasFocus);
            }
        });
    }

    public void setEnabled(boolean enabled) {
        input.setEnabled(enabled);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    /** Shows the value (null clears the field) without reporting it as typed. */
    public void setValue(String value) {
        if (input.getText().toString().equals(value == null ? "" : value)) {
            // The text shown already (the one typed): the input keeps its cursor.
            return;
        }
        setting = true;
        try {
            input.setText(value == null ? "" : value);
        } finally {
            setting = false;
        }
    }

    /** The hint shown while the field is empty; null shows none. */
    public void setHint(String hint) {
        input.setHint(hint);
    }

    /** Told when the input gains (true) or loses (false) focus. */
    public void setActionListener(Consumer listener) {
        this.actionListener = listener;
    }
}
