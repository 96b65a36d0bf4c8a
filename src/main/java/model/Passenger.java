package model;

/** The passenger an order line is for: the contact's address and personal details (each may be null). */
public final class Passenger extends domain.Contact {
    public final ContactDetails details;

    public Passenger(String address, ContactDetails details) {
        super(address);
        this.details = details;
    }
}
