package booking;

import app.core.PresenterDependencies;
import app.data.Feed;
import app.handlers.BasePresenter;

import cards.CardInfo;

import events.ViewEvent;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;

/**
 * The add-card screen's logic: keeps the card's info, the country of the address and the phone
 * code that its streams deliver (BookingEventConsumer, PhoneCodeConsumer), and shows them on the
 * view with the preloaded items and the add button's state.
 */
public class BookingPresenter extends BasePresenter {
    /** The card being added; null until its info arrives. */
    public CardInfo cardInfo;
    /** Whether the user confirmed the card (then the focus is not moved back to its number). */
    public boolean confirmed;
    /** The country of the phone number. */
    public Feed phoneCode;
    /** The country of the billing address. */
    public Feed feed;
    /** The preload of the items while it runs; null when it ended. */
    public Disposable preloadSubscription;
    /** The preloaded items (empty when the preload failed). */
    public List items = Collections.emptyList();

    public BookingPresenter(PresenterDependencies dependencies) {
        super(dependencies);
    }

    /** Keeps the preloaded items and shows them. */
    public final void setItems(List items) {
        this.items = items;
        updateSummary();
    }

    /** Shows the card's info. */
    public final void refreshCard() {
        post(ViewEvent.SET_CARD_INFO, cardInfo);
    }

    /** Enables the add button while the card is valid and not confirmed yet. */
    public final void updateButtons() {
        post(ViewEvent.ENABLE_ADD_CARD, Boolean.valueOf(cardInfo != null && cardInfo.valid && !confirmed));
    }

    /** Shows the address fields of the chosen country. */
    public final void updateFields() {
        post(ViewEvent.SET_COUNTRY, feed);
    }

    /** Shows the preloaded items. */
    public final void updateSummary() {
        post(ViewEvent.SET_ITEMS, items);
    }
}
