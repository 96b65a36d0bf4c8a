package wallets;

/**
 * A wallet of the passenger as the wallet service lists it; requests about a wallet carry it.
 */
public class WalletEntry {
    /** The card that pays into the wallet, when there is one. */
    public model.CardRef card;
    /** What else the entry holds for the request (its amount, its key). */
    public Object extra;
}
