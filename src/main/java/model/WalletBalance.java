package model;

/** The balance of one of the passenger's wallets, in minor units. */
public final class WalletBalance {
    public final long walletId;
    public final long amount;

    public WalletBalance(long walletId, long amount) {
        this.walletId = walletId;
        this.amount = amount;
    }
}
