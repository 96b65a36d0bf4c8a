package selection;

import java.util.HashMap;
import java.util.List;

/**
 * What the passenger has chosen on the order screen: the service class, its tariffs, the option
 * chosen for each tariff (by the tariff's code), and the wallets' gateways that can pay.
 */
public final class SelectionState {
    public Object serviceClass;
    public List tariffs;
    public final HashMap tariffSelections = new HashMap();
    /** The payment gateways with their wallet balances (each a payment.GatewayProvider). */
    public List gateways = new java.util.ArrayList();
    /** The tariffs that the last wallet check answered for (null until checked). */
    public List<Object> services;
    /** The service classes' tariffs by their ids, that the wallet check's answers are looked up in. */
    public HashMap<Object, Object> serviceIndex;
}
