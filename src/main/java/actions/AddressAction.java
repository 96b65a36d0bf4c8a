package actions;

import core.Action;

/** A user action on the address search screen: an {@link AddressActionType} and its payload (the typed text, the picked hint's position). */
public final class AddressAction extends Action {
    public AddressAction(AddressActionType type, Object payload) {
        super(type, payload);
    }
}
