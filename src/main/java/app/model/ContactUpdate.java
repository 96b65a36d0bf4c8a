package app.model;

import api.ContactType;

/**
 * A contact change waiting to be applied: the kind of contact and its new value.
 */
public final class ContactUpdate {
    public final ContactType type;
    public final String value;

    public ContactUpdate(ContactType type, String value) {
        this.type = type;
        this.value = value;
    }
}
