package app.entities;

import app.messages.EntityRef;

/** A change to one entity: the entity itself when it came along, else only its key. */
public final class EntityUpdate {
    public final Object entity;
    public final EntityRef key;

    public EntityUpdate(Object entity, EntityRef key) {
        this.entity = entity;
        this.key = key;
    }
}
