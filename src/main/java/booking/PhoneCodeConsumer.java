/*
 * Applies a Feed to a BookingPresenter in one of two ways, chosen by the int given at
 * construction: delta 0 updates the phone code and tells the view, and any other value stores the
 * feed and refreshes fields and card.
 */
package booking;

import events.ViewEvent;

import java.util.function.Consumer;

import app.data.Feed;

public final class PhoneCodeConsumer implements Consumer<Feed> {
    public final int delta;
    public final BookingPresenter presenter;

    public PhoneCodeConsumer(BookingPresenter bookingPresenter, int delta) {
        this.delta = delta;
        this.presenter = bookingPresenter;
    }

    @Override
    public final void accept(Feed feed) {
        int delta = this.delta;
        Feed feed2 = feed;
        BookingPresenter bookingPresenter;
        switch (delta) {
            case 0:
                bookingPresenter = this.presenter;
                // Compares by reference, so SET_PHONE_CODE is posted only when a different Feed
                // instance arrives. Passing the same object twice posts once.
                if (bookingPresenter.phoneCode != feed) {
                    bookingPresenter.phoneCode = feed;
                    bookingPresenter.post(ViewEvent.SET_PHONE_CODE, feed2);
                    return;
                }
                return;
            default:
                bookingPresenter = this.presenter;
                // Fields are updated before the card is refreshed.
                bookingPresenter.feed = feed;
                bookingPresenter.updateFields();
                bookingPresenter.refreshCard();
                return;
        }
    }

    /**
     * Delegates to the default andThen, chaining another consumer after this one.
     */
    public final Consumer<Feed> andThen(Consumer<? super Feed> consumer) {
        return Consumer.super.andThen(consumer);
    }
}
