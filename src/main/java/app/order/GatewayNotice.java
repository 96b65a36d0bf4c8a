package app.order;

import java.util.ArrayList;

import model.CardRef;

/**
 * The backend's notice of a merchant's gateway provider: the merchant (card), the customer it
 * serves, the provider's request token and the ids of its gateways (null when it lists none).
 */
public final class GatewayNotice {
    public final CardRef cardRef;
    public final CardRef name;
    public final String requestId;
    public final ArrayList<String> gatewayIds;

    public GatewayNotice(CardRef cardRef, CardRef name, String requestId, ArrayList<String> gatewayIds) {
        this.cardRef = cardRef;
        this.name = name;
        this.requestId = requestId;
        this.gatewayIds = gatewayIds;
    }
}
