package app.payment;

import app.core.PresenterDependencies;
import app.handlers.BasePresenter;
import app.paymentmethods.PaymentMethodEntry;
import app.screen.ViewEvent;

import cardevents.CardViewEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The add-a-card step of a payment: it is opened with the ids of the card gateways to offer and
 * ends with the card that was added. When it is opened to pay with the card (selectAddedCard),
 * the added card is also its {@link #payment}; from the saved-cards list it only reports the
 * addition ({@link #cardAdded}, {@link #card}).
 */
public final class PaymentSelectedEvent extends BasePresenter {
    /** A copy of the ids given, so later changes to the caller's list do not show here. */
    public final ArrayList items;
    public final boolean selectAddedCard;
    /** The card to pay with; null while none is chosen (and when closed without a card). */
    public PaymentMethodEntry payment;
    /** Whether a card was added while the step was open. */
    public boolean cardAdded;
    /** The card added; null while none is. */
    public PaymentMethodEntry card;

    public PaymentSelectedEvent(PresenterDependencies context, List items, boolean selectAddedCard) {
        super(context);
        this.items = new ArrayList(items);
        this.selectAddedCard = selectAddedCard;
    }

    @Override
    public void onStart() {
        super.onStart();
        publish();
    }

    /** Shows the gateways offered again. */
    public void publish() {
        updateView(CardViewEvent.SHOW_CARDS, items);
    }

    /** The user chose a method (the payload): the screen answers with it and closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        payment = (PaymentMethodEntry) event.payload;
        finish();
    }
}
