package app.config;

import java.util.List;
import java.util.Objects;

/**
 * One configured ordering of cipher suites: the strategy id it is tried under, the suites (null
 * for all known ones) and whether they are shuffled on each use; equal when all three are.
 */
public final class PermutationEntry {
    public final int id;
    public final List itemNames;
    public final boolean shuffled;

    public PermutationEntry(int id, List itemNames, boolean shuffled) {
        this.id = id;
        this.itemNames = itemNames;
        this.shuffled = shuffled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermutationEntry)) return false;
        PermutationEntry that = (PermutationEntry) o;
        return id == that.id && shuffled == that.shuffled && Objects.equals(itemNames, that.itemNames);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, itemNames, shuffled);
    }

    @Override
    public String toString() {
        return "PermutationEntry(id=" + id + ", itemNames=" + itemNames + ", shuffled=" + shuffled + ")";
    }
}
