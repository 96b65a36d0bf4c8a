package api;

/**
 * Merges a verified contact into the account that already has it: the contact, its code and the
 * user's confirmation.
 */
public final class MergeRequest {
    public ContactType contactType;
    public String address;
    public String code;
    public String confirmation;
}
