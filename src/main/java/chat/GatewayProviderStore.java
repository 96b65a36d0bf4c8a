package chat;

import java.util.Collection;
import java.util.HashMap;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import model.CardRef;
import payment.GatewayProvider;

/**
 * The gateway provider of each merchant (card), as the backend's notices last described it; the
 * providers stream is told all of them after each notice.
 */
public final class GatewayProviderStore {
    public final HashMap<CardRef, GatewayProvider> providers = new HashMap<>();
    public final BehaviorSubject<Collection<GatewayProvider>> providersSubject = BehaviorSubject.create();
    /** The providers as the backend last gave them all at once (null until it does). */
    public Collection<GatewayProvider> items;
}
