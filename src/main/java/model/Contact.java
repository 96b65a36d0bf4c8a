package model;

/** The person to contact about an order: a name and a phone number. */
public final class Contact {
    public String name;
    public String phone;
}
