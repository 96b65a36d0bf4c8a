/*
 * Casts each item to a BonusEvent and passes it to the presenter's dispatch. Both kinds take the
 * same path, so the kind does not change the outcome.
 */
package app.booking;

import app.booking.ui.BonusEvent;

import java.util.function.Consumer;

public final class ViewEventConsumer implements Consumer {
    public final int kind;
    public final RouteEditPresenter presenter;

    public ViewEventConsumer(RouteEditPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        BonusEvent event = (BonusEvent) obj;
        if (this.kind != 0) {
            this.presenter.dispatch(event);
        } else {
            this.presenter.dispatch(event);
        }
    }

    /**
     * Delegates to the default Consumer.andThen, which runs this consumer first and then the given
     * one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
