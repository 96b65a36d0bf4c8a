package accounts;

/**
 * An account that the passenger can sign in with, among those the sign-in answered; no file reads
 * a member of it.
 */
public final class AccountOption {
}
