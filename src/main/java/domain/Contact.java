package domain;

/** Who an order line is for, as far as its address goes: the contact's address (null when not told). */
public class Contact {
    public final String address;

    public Contact(String address) {
        this.address = address;
    }
}
