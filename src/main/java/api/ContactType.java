package api;

/** The kind of contact a code is sent to. */
public enum ContactType {
    PHONE,
    EMAIL
}
