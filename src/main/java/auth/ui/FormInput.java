package auth.ui;

import widget.ThreadRunner;

import java.util.function.Consumer;

/**
 * Implements the widget contract with no visible effect: only the listener is stored, and enabled,
 * visible and error changes are ignored.
 */
public final class FormInput implements ThreadRunner {

    public Consumer listener;

    @Override
    public void setListener(Consumer listener) {
        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setValue(Object value) {
        // The cast makes any non-String value fail with ClassCastException, although the string
        // itself is never used.
        String s = (String) value;
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void setError(String error) {
    }
}
