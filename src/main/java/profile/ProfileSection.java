package profile;

/** The sections of the profile screen, in the order the list shows them. */
public enum ProfileSection {
    /** The passenger's personal information. */
    USER_INFO,
    /** The passenger's documents. */
    DOCUMENTS
}
