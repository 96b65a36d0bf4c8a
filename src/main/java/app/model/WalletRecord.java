package app.model;

/** A passenger's wallet as the server keeps it. */
public final class WalletRecord {
}
