package events;

import input.AddressEvent;

/**
 * One change of an address field: the kind of change and its value (the text for a value change,
 * a Boolean focus flag for a focus change).
 */
public final class AddressChange {
    public final AddressEvent type;
    public final Object value;

    public AddressChange(AddressEvent type, Object value) {
        this.type = type;
        this.value = value;
    }
}
