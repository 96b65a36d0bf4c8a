package payments;

/** The customer's details as the payment form holds them; a detail not filled in is null. */
public final class CustomerForm {
    public String firstName;
    public String lastName;
    public String email;
    public String phone;
    public String street;
    public String city;
    public String postalCode;
    public String country;
}
