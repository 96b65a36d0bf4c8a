package profile;

/** The rows of the profile list, in their order. */
public enum ProfileSection {
    PERSONAL_INFORMATION,
    MY_DOCUMENTS
}
