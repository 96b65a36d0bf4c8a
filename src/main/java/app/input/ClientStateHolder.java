package app.input;

import java.util.function.Consumer;

/**
 * An input control that a screen drives: it shows a value and text, can be enabled or hidden, and
 * reports the user's input to its callback.
 */
public interface ClientStateHolder {
    void setValue(Object value);

    void setCallback(Consumer onInputListener);

    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setText(String text);
}
