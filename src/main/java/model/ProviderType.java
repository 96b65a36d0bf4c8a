package model;

import java.util.Objects;

/** A payment provider's kind, by the name that the backend gives it. */
public final class ProviderType {
    public final String name;

    public ProviderType(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ProviderType && Objects.equals(name, ((ProviderType) o).name);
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
