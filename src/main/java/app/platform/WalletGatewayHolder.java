package app.platform;

/**
 * Holds the gateway that wallet requests go through (the profile and coupon selectors of the app graph).
 */
public interface WalletGatewayHolder {
}
