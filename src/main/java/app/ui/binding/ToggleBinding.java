package app.ui.binding;

import java.util.function.Consumer;

/** A two-state control of a screen: it shows a boolean value and reports the user's changes. */
public interface ToggleBinding {
    void setValue(Object value);

    void setOnChangeListener(Consumer listener);
}
