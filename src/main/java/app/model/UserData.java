package app.model;

/** The customer's contact data: name and e-mail may be null, the phone is always given. */
public final class UserData {
    public final String name;
    public final String phone;
    public final String email;

    public UserData(String name, String phone, String email) {
        this.name = name;
        this.phone = phone;
        this.email = email;
    }
}
