package app.signin;

import api.ContactType;

/** The contact that a verification code goes to: a phone number or an e-mail address. */
public final class ContactTarget {
    public final ContactType type;
    public final String address;

    public ContactTarget(ContactType type, String address) {
        this.type = type;
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
