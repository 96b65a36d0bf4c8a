/*
 * Builds a new card details screen from the stored card and currency on each get call, sliding it
 * to the bottom.
 */
package app.factory;

import app.transition.TransitionAnim;
import app.carddetails.CardDetailsPresenter;
import model.CardRef;
import billing.Currency;

import java.util.function.Supplier;

/** Creates the card details screen for a transaction processor. */
public final class ProcessorSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public final CardRef parent;
    public final Currency callback;
    public ProcessorSupplier(ComponentHolder owner, CardRef card, Currency cb, int kind) {
        this.kind = kind; this.owner = owner; this.parent = card; this.callback = cb;
    }

    @Override
    public final Object get() {
        // Both branches build the same presenter with the same transition, so kind does not change
        // the result.
        switch (kind) {
        case 0:
            CardDetailsPresenter c0 = new CardDetailsPresenter(owner.screenContext(), parent, callback);
            c0.transition = TransitionAnim.TO_BOTTOM;
            return c0;
        default:
            CardDetailsPresenter c = new CardDetailsPresenter(owner.screenContext(), parent, callback);
            c.transition = TransitionAnim.TO_BOTTOM;
            return c;
        }
    }


}
