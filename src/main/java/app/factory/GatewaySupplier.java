package app.factory;

import app.cardsummary.CardSummaryPresenter;
import app.fare.GatewayType;
import app.transition.TransitionAnim;
import model.CardRef;

import java.util.function.Supplier;

/**
 * Creates the screen of a payment gateway's account for a card reference: kind 1 is the account
 * details of a mobile money top-up (MTN, M-Pesa), the same screen as {@link ViewSupplier}'s kinds
 * 3 and 4 give for Fawry.
 */
public final class GatewaySupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public final CardRef card;
    /** The gateway whose account the screen shows. */
    public final GatewayType gatewayType;

    public GatewaySupplier(ComponentHolder owner, CardRef card, GatewayType gatewayType, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.card = card;
        this.gatewayType = gatewayType;
    }

    @Override
    public final Object get() {
        if (kind != 1) {
            throw new IllegalStateException("No gateway screen of kind " + kind);
        }
        CardSummaryPresenter account = new CardSummaryPresenter(owner.screenContext(), card);
        account.transition = TransitionAnim.TO_BOTTOM;
        return account;
    }
}
