package app.account;

/**
 * Why the profile could not be deleted, which the profile screen shows (the first commit reads
 * none of its parts).
 */
public final class DeleteProfileError {
}
