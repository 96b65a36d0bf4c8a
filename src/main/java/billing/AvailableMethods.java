package billing;

import java.util.List;

/** The top-up methods the backend offers, by name; null or empty when it offers none. */
public final class AvailableMethods {
    public final List<String> entries;

    public AvailableMethods(List<String> entries) {
        this.entries = entries;
    }
}
