package model;

/** A restriction put on the passenger's profile, shown to the user in place of a new order. */
public final class Restriction {
    public final String message;

    public Restriction(String message) {
        this.message = message;
    }
}
