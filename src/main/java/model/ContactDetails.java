package model;

/** A person's name and e-mail (each may be null). */
public final class ContactDetails {
    public final String firstName;
    public final String lastName;
    public final String email;

    public ContactDetails(String firstName, String lastName, String email) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
    }
}
