package wallet;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;
import model.CardRef;

/**
 * Shows the state of the wallet for an order: the card the order goes with and the card the last
 * cached order was paid with (null when no order is cached).
 */
public final class WalletStatusPresenter extends BasePresenter {
    /** The card the order goes with. */
    public final CardRef card;
    /** The card the last cached order was paid with; null when no order is cached. */
    public final CardRef cachedCard;

    public WalletStatusPresenter(ScreenContext context, CardRef card, CardRef cachedCard) {
        super(context);
        this.card = card;
        this.cachedCard = cachedCard;
    }

    /** The user is done with the wallet state: the screen closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        finish();
    }
}
