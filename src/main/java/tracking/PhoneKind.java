package tracking;

/** Which phone number of the profile a country code is picked for. */
public enum PhoneKind {
    USER,
    EMERGENCY
}
