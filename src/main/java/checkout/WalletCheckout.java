package checkout;

import java.util.HashMap;

/** A checkout paid from the wallet: the chosen car class and the tariffs by their ids. */
public final class WalletCheckout {
    public Object carClass;
    /** The tariffs (api.Tariff) by their ids. */
    public HashMap<String, Object> tariffMapping = new HashMap<>();
}
