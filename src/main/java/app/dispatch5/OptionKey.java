package app.dispatch5;

import java.util.Objects;

/** The name of one camera option; two keys with the same name are the same option. */
public final class OptionKey {
    public final String name;

    private OptionKey(String name) {
        this.name = name;
    }

    public static OptionKey create(String name) {
        return new OptionKey(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionKey && name.equals(((OptionKey) o).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
