package app.platform;

/**
 * Holds the gateway that wallet requests go through (the profile and coupon selectors of the app graph).
 */
public abstract class WalletGatewayHolder {
    /** The gateway the requests go through. */
    public final Object gateway;

    protected WalletGatewayHolder(Object gateway) {
        this.gateway = gateway;
    }
}
