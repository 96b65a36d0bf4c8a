package entity;

import java.util.Objects;

/**
 * An item kept in the local store with its title and details; two items are equal when both
 * match, so an unchanged item needs no new write.
 */
public final class StoredItem {
    public String title;
    public String details;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StoredItem)) return false;
        StoredItem that = (StoredItem) o;
        return Objects.equals(title, that.title) && Objects.equals(details, that.details);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, details);
    }
}
