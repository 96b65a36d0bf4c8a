package dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.function.Consumer;
import java.util.regex.Pattern;

/**
 * The text input of an input dialog: each text typed that matches the pattern (when one is set)
 * goes to the {@link #listener}.
 */
public final class InputView {
    public final EditText editText;
    /** Gets the text each time it changes and matches. */
    public Consumer<Object> listener;
    private Pattern pattern;

    public InputView(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (listener != null && matches(text)) {
                    listener.accept(text);
                }
            }
        });
    }

    public void setValue(String value) {
        editText.setText(value);
    }

    public void setPlaceholder(String hint) {
        editText.setHint(hint);
    }

    public void setRegex(String regex) {
        pattern = Pattern.compile(regex);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    /** Whether the text matches the pattern; any text does when there is none. */
    public boolean matches(String text) {
        return pattern == null || pattern.matcher(text).matches();
    }
}
