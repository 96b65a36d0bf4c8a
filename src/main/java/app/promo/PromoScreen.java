package app.promo;

import app.state.TextState;

/** The promo code form of the promo screen: the code typed. */
public final class PromoScreen {
    public final TextState view;

    public PromoScreen(TextState view) {
        this.view = view;
    }
}
