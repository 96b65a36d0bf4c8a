package model;

/** An update of the account's phones: the emergency phone in international form, or null to clear it. */
public final class PhoneUpdate {
    public String emergencyPhone;
    /** Marks the account's first sign-in as completed on the server. */
    public boolean firstSignIn;
}
