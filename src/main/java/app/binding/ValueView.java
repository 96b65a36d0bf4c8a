package app.binding;

import java.util.function.Consumer;

/**
 * A view that shows one value: the value set on it, whether it is shown, and the consumer that
 * receives the values the user enters on it.
 */
public interface ValueView {
    void setVisible(boolean visible);

    void setSource(Consumer consumer);

    void setValue(Object value);
}
