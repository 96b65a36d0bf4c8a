package ui;

import android.widget.EditText;

import java.util.function.Function;

/**
 * An edit field whose text stands for a value of type T (a number, ...): the parser turns the typed
 * text into the value, null when the text is not one.
 */
public class SimpleEditWidget<T> {
    public final EditText field;
    private final Function<String, T> parser;

    public SimpleEditWidget(EditText field, Function<String, T> parser) {
        this.field = field;
        this.parser = parser;
    }

    /** The value of the typed text, or null when nothing (or no value) is typed. */
    public T getValue() {
        String text = field.getText() == null ? "" : field.getText().toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            return parser.apply(text);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
