package app.messages;

import java.util.Objects;

/** Points at one entity on the server by its id. */
public final class EntityRef {
    public final String id;

    public EntityRef(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EntityRef && Objects.equals(id, ((EntityRef) o).id);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        return "EntityRef{" + id + '}';
    }
}
