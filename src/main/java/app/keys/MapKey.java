package app.keys;

import java.util.Objects;

/** A map key made of two parts (a card and a filter); equal when both parts are equal. */
public final class MapKey {
    public final Object first;
    public final Object second;

    public MapKey(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapKey)) {
            return false;
        }
        MapKey other = (MapKey) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
