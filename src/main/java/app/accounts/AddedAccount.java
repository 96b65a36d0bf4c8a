package app.accounts;

/**
 * A wallet account that a gateway (MTN or M-Pesa) added for the user, as an account mapper makes
 * it from the gateway's answer; no file reads a member of it.
 */
public final class AddedAccount {
}
