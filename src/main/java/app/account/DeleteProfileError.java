package app.account;

/**
 * Why the profile could not be deleted, which the profile screen shows (ProfilePresenter mode 0's
 * SHOW_DELETE_PROFILE_FAILURE case tells the first two apart, and shows any other as the default).
 */
public enum DeleteProfileError {
    ACTIVE_ORDER,
    UNPAID_DEBT,
    OTHER;

    /** The reason the backend names, OTHER for a name it doesn't know. */
    public static DeleteProfileError named(String name) {
        for (DeleteProfileError reason : values()) {
            if (reason.name().equals(name)) {
                return reason;
            }
        }
        return OTHER;
    }
}
