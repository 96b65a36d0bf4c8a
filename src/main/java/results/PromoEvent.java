package results;

import app.screen.ViewEvent;

/** A user action on the promotions screen. */
public final class PromoEvent extends ViewEvent {

    public PromoEvent(PromoType type, Object payload) {
        super(type, payload);
    }
}
