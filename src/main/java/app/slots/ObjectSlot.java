package app.slots;

import app.base.Slot;

/**
 * A state slot holding one object (empty until set).
 */
public final class ObjectSlot implements Slot {
    public Object value;
}
