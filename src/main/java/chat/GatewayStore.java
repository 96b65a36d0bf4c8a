package chat;

import java.util.Collection;
import java.util.HashMap;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import model.CardRef;
import payment.MerchantGateways;
import settings.GatewaySettings;

/**
 * The payment gateways and the gateway settings of each merchant (card); the settings stream is
 * told all the settings each time one is saved or removed.
 */
public final class GatewayStore {
    public final HashMap<CardRef, MerchantGateways> gateways = new HashMap<>();
    public final HashMap<CardRef, GatewaySettings> settings = new HashMap<>();
    public final BehaviorSubject<Collection<GatewaySettings>> settingsSubject = BehaviorSubject.create();
}
