/*
 * Routes values from reactive streams into a shared BookingPresenter, with the int passed at
 * construction choosing which of six handlers runs for every value. Phone code and feed Optionals
 * are unwrapped and handed on to PhoneCodeConsumer. Item lists and load errors replace the
 * presenter's items. A subscription start shows the preload progress. Card info arrives in the
 * default branch, which refreshes the card and then the buttons, fields and summary in that order.
 */
package booking;

import cards.CardInfo;

import events.ViewEvent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

public final class BookingEventConsumer implements Consumer {
    public final BookingPresenter presenter;
    public final int kind;

    public BookingEventConsumer(BookingPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object object) {
        // The branch is fixed per instance, so each subscription needs its own instance. Any kind
        // other than 0 to 4 is treated as a card-info callback.
        switch (this.kind) {
            case 0:
                BookingPresenter bookingPresenter = this.presenter;
                // getClass() only makes a null presenter fail here with NullPointerException,
                // before the Optional is touched.
                bookingPresenter.getClass();
                ((Optional) object).ifPresent(new PhoneCodeConsumer(bookingPresenter, 1));
                return;
            case 1:
                BookingPresenter bookingPresenter2 = this.presenter;
                bookingPresenter2.getClass();
                ((Optional) object).ifPresent(new PhoneCodeConsumer(bookingPresenter2, 0));
                return;
            case 2:
                this.presenter.setItems((List) object);
                return;
            case 3:
                Throwable th = (Throwable) object;
                BookingPresenter bookingPresenter3 = this.presenter;
                bookingPresenter3.log.error(th);
                // On failure the list is cleared to empty after logging, rather than keeping stale
                // items.
                bookingPresenter3.setItems(Collections.emptyList());
                return;
            case 4:
                ((Disposable) object).getClass();
                this.presenter.post(ViewEvent.SHOW_PRELOAD_PROGRESS, Boolean.TRUE);
                return;
            default:
                CardInfo cardInfo = (CardInfo) object;
                BookingPresenter bookingPresenter4 = this.presenter;
                bookingPresenter4.cardInfo = cardInfo;
                bookingPresenter4.refreshCard();
                CardInfo cardInfo2 = bookingPresenter4.cardInfo;
                // Reads the field again after refreshCard. Focus moves to the card number only
                // when card info is present, valid and the booking is not confirmed; for example
                // valid=true with confirmed=true posts nothing.
                if (!(cardInfo2 == null || !cardInfo2.valid || bookingPresenter4.confirmed)) {
                    bookingPresenter4.post(ViewEvent.REQUEST_FOCUS_ON_CARD_NUMBER);
                }
                bookingPresenter4.updateButtons();
                bookingPresenter4.updateFields();
                bookingPresenter4.updateSummary();
                return;
        }
    }
}
