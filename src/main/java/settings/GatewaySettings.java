package settings;

import model.CardRef;

/**
 * The gateway settings saved for one merchant (card).
 */
public final class GatewaySettings {
    public final CardRef cardRef;

    public GatewaySettings(CardRef cardRef) {
        this.cardRef = cardRef;
    }
}
