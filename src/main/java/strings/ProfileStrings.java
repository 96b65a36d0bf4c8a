package strings;

/** The texts of the profile list. */
public interface ProfileStrings {
    String personalInformation();

    String myDocuments();
}
