package app.functions;

/**
 * The last row of the wallets list, which adds a wallet: a message row with no details (its
 * action adds the wallet), written as its label.
 */
public final class AddWalletRow implements MessageType {
    /** The row's label. */
    public final String label;

    public AddWalletRow(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return String.valueOf(label);
    }
}
