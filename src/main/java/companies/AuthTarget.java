package companies;

/**
 * Where the sign-in goes after the profile choice.
 */
public enum AuthTarget {
    /** The user picked one of the account's profiles; the route's payload is its id. */
    PROFILE_SELECTED,
    /** No profile: the public sign-up follows. */
    PUBLIC_SIGN_UP
}
