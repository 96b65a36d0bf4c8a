package api;

/** Sends the code the user typed for a contact (phone or e-mail) to be checked. */
public final class SendCodeRequest {
    public ContactType contactType;
    public String address;
    public String code;
}
