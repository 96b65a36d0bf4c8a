/*
 * Serves the trip details list and its action button from one ride presenter. As a binder it turns
 * a stop row into a localized title, with the time when known, plus two optional text lines. As a
 * predicate it passes when the presenter has a phone or chat action, and as a mapper it turns any
 * input into an order-detail event chosen by hasPhoneAction. Both Rx methods ignore their input
 * and read the presenter's current flags.
 */
package app.trip;

import app.binding.SettableValue;

import app.i18n.Localizer;

import app.orderaction.OrderAction;
import app.orderaction.OrderActionType;

import app.passenger.ui.TripEventViewHolder;

import app.section.SectionBinder;
import app.section.SectionItemView;

import app.strings.TripStrings;

import app.text.TextChecks;

import app.util.LazyValue;

import app.views.ItemViewHolder;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class TripStatusAdapter implements Predicate, Function, SectionBinder {
    public final RidePresenter state;

    public TripStatusAdapter(RidePresenter presenter) {
        this.state = presenter;
    }

    @Override // app.section.SectionBinder
    public void bind(Object obj, SectionItemView itemView) {
        // The rows are the stop list's items as the trip details view makes them (its StopItems).
        StopItem item = (StopItem) obj;
        TripEventView eventView = (TripEventView) itemView;
        RidePresenter presenter = this.state;
        Localizer localizer = presenter.localization.localizer;
        String text = null;
        // Strings are fetched with a null argument on every bind, so the text follows the
        // localizer at bind time.
        TripStrings strings = localizer.getStrings(null);
        long time = item.durationMillis;
        StopType type = item.type;
        // -1 means that the event has no time yet
        if (time != -1L) {
            // The stored duration goes through the presenter's time converter and then the
            // locale's time format; for example, a pickup row gets strings.pickupAt with that
            // formatted time.
            long millis = presenter.timeConverter.toMillis(time);
            String format = localizer.getFormats().timeFormat.format(Long.valueOf(millis));
            // Ordinals 0, 1 and 2 map to pickup, arrival and drop-off; any other stop type leaves
            // text null, so the title is set to null.
            int ordinal = type.ordinal();
            if (ordinal == 0) {
                text = strings.pickupAt(format);
            } else if (ordinal == 1) {
                text = strings.arrivalAt(format);
            } else if (ordinal == 2) {
                text = strings.dropOffAt(format);
            }
        } else {
            // Same mapping without a time: a row with time -1 and ordinal 1 gets
            // strings.arrival().
            int ordinal = type.ordinal();
            if (ordinal == 0) {
                text = strings.pickup();
            } else if (ordinal == 1) {
                text = strings.arrival();
            } else if (ordinal == 2) {
                text = strings.dropOff();
            }
        }
        TripEventViewHolder holder = (TripEventViewHolder) eventView;
        ((ItemViewHolder) holder.titleView.getValue()).setValue(text);
        LazyValue firstLineView = holder.firstLineView;
        SettableValue firstLineValue = (ItemViewHolder) firstLineView.getValue();
        String firstLine = item.label;
        // Each optional line is written first and then hidden when TextChecks finds no text, so an
        // empty label or detail is not shown as a blank line.
        firstLineValue.setValue(firstLine);
        ((ItemViewHolder) firstLineView.getValue()).setVisible(TextChecks.hasText(firstLine));
        LazyValue secondLineView = holder.secondLineView;
        SettableValue secondLineValue = (ItemViewHolder) secondLineView.getValue();
        String secondLine = item.detail;
        secondLineValue.setValue(secondLine);
        ((ItemViewHolder) secondLineView.getValue()).setVisible(TextChecks.hasText(secondLine));
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        // Cancel takes priority; report problem is offered only when cancelling is not allowed.
        // As the details presenter takes them: CANCEL_ORDER (its event 1) opens the cancel-order screen.
        return new uievents.OrderDetailEvent(this.state.hasPhoneAction ? uievents.OrderDetailEventType.CANCEL_ORDER : uievents.OrderDetailEventType.REPORT_PROBLEM, null);
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        RidePresenter presenter = this.state;
        // Either action enables the button; apply then picks which of the two events it sends.
        return presenter.hasPhoneAction || presenter.hasChatAction;
    }
}
