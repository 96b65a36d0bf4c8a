package textutil;

import android.widget.TextView;

import java.util.function.Function;

/** Puts a label on a text view, made into text by the formatter given. */
public final class TextJoiner {
    private TextJoiner() {
    }

    /** The formatter's text for the label; a null label clears the view. */
    public static void applyText(Function<Object, CharSequence> formatter, Object label, TextView view) {
        view.setText(label == null ? null : formatter.apply(label));
    }
}
