package items;

import java.util.function.Consumer;

/** A boolean of a view state that the state shows as soon as it is set. */
public final class Flag {
    private final Consumer<Boolean> onChange;
    private boolean value;

    public Flag(boolean initial, Consumer<Boolean> onChange) {
        this.value = initial;
        this.onChange = onChange;
    }

    /** Sets the flag; null counts as false. */
    public void set(Boolean value) {
        this.value = value != null && value;
        onChange.accept(this.value);
    }

    public boolean get() {
        return value;
    }
}
