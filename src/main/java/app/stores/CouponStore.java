package app.stores;

/**
 * The store of the passenger's coupons, handed out by the app graph to the wallet.
 */
public class CouponStore {
}
