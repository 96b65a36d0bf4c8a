package app.billing;

/** What the user has bought: the product, the purchase's token and whether it is still in force. */
public final class Entitlement {
    public final String productId;
    public final String purchaseToken;
    public final boolean active;

    public Entitlement(String productId, String purchaseToken, boolean active) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.active = active;
    }
}
