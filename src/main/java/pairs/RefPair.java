package pairs;

import java.util.Objects;

/**
 * Two values held together, read as first and second.
 */
public final class RefPair {
    public final Object first;
    public final Object second;

    public RefPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RefPair)) return false;
        RefPair other = (RefPair) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
