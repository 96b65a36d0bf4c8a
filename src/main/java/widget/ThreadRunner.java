package widget;

import java.util.function.Consumer;

/**
 * A form input field: it takes a value, reports the user's edits to its listener, and can be
 * enabled, hidden or shown with an error.
 */
public interface ThreadRunner {
    void setListener(Consumer listener);

    void setEnabled(boolean enabled);

    void setValue(Object value);

    void setVisible(boolean visible);

    void setError(String error);
}
