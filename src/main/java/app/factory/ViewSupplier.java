/*
 * Builds a screen for one stored card reference, picked by kind and made fresh on each get call.
 */
package app.factory;

import app.transition.TransitionAnim;
import app.cardoptions.CardOptionsPresenter;
import app.cardsummary.CardSummaryPresenter;
import model.CardRef;
import app.payment.OrderListPresenter;
import app.payment.PaymentPresenter2;

import java.util.function.Supplier;

/** Creates the screen for a card reference. */
public final class ViewSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public final CardRef parent;
    public ViewSupplier(ComponentHolder owner, CardRef card, int kind) {
        this.kind = kind; this.owner = owner; this.parent = card;
    }
    /**
     * Shortcut for kind 0 with a null card, which gives the payment screen with no card.
     */
    public ViewSupplier(ComponentHolder owner) { this(owner, null, 0); }

    @Override
    public final Object get() {
        switch (kind) {
        // Kinds 4 and 3 both give the card summary; kind 2 and any unlisted value give card
        // options, all sliding to the bottom.
        case 4:
            CardSummaryPresenter z4 = new CardSummaryPresenter(owner.screenContext(), parent);
            z4.transition = TransitionAnim.TO_BOTTOM;
            return z4;
        case 3:
            CardSummaryPresenter z3 = new CardSummaryPresenter(owner.screenContext(), parent);
            z3.transition = TransitionAnim.TO_BOTTOM;
            return z3;
        case 2:
            CardOptionsPresenter c2 = new CardOptionsPresenter(owner.screenContext(), parent);
            c2.transition = TransitionAnim.TO_BOTTOM;
            return c2;
        case 1:
            // Kind 1 is the only one built from the presenter context, and it sets no transition.
            return new OrderListPresenter(owner.presenterContext(), parent);
        case 0:
            // The card goes in as the third argument, after true; the shortcut constructor makes
            // it null.
            PaymentPresenter2 p0 = new PaymentPresenter2(owner.screenContext(), true, parent, null);
            p0.transition = TransitionAnim.LEFT_TO_RIGHT;
            return p0;
        default:
            CardOptionsPresenter c = new CardOptionsPresenter(owner.screenContext(), parent);
            c.transition = TransitionAnim.TO_BOTTOM;
            return c;
        }
    }


}
