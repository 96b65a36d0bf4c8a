package signin;

import api.ContactType;

/** A contact of the profile being changed: its new value and whether it is a phone or an e-mail. */
public final class ContactChange {
    public final String value;
    public final ContactType type;

    public ContactChange(String value, ContactType type) {
        this.value = value;
        this.type = type;
    }
}
