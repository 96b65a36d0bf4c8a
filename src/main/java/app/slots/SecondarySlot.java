package app.slots;

import app.base.Slot;

/**
 * A state slot holding one object, kept apart from the primary {@link ObjectSlot}s.
 */
public final class SecondarySlot implements Slot {
    public Object value;
}
