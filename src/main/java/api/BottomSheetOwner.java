package api;

/**
 * Merges a verified contact into the account that already has it when that account asks for its
 * password: the contact, its code, the user's confirmation and the password.
 */
public final class BottomSheetOwner {
    public ContactType contactType;
    public String address;
    public String code;
    public String confirmation;
    public String password;
}
