package api;

/** Which of the customer's details a payment provider requires. */
public final class FieldRequirements {
    public boolean requiresFirstName;
    public boolean requiresLastName;
    public boolean requiresEmail;
    public boolean requiresPhone;
    public boolean requiresStreet;
    public boolean requiresCity;
    public boolean requiresPostalCode;
    public boolean requiresCountry;
}
