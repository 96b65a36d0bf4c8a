package api;

import java.util.ArrayList;

/** Asks the wallet service about the prices of an order; items is null when no price goes with it. */
public class WalletPricingRequest {
    public ArrayList<WalletPricingItem> items;
}
