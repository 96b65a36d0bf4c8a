/*
 * Pushes the presenter's lastState into the trip-info screen's content view, with kind choosing
 * whether a null state is passed on.
 */
package app.trip;

import app.views.ContentView;

import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;

import java.util.function.Consumer;

public final class TripInfoConsumer implements Consumer {
    public final int kind;
    public final RidePresenter target;

    public TripInfoConsumer(RidePresenter presenter, int i) {
        this.kind = i;
        this.target = presenter;
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        RidePresenter presenter = this.target;
        // The screen must be a PassengerTripInfoActivity, or the cast fails.
        TripInfoScreen screen = (TripInfoScreen) obj;
        switch (i) {
            case 0:
                // Throws NullPointerException if the presenter is null; kind 0 then calls show
                // even when lastState is null.
                presenter.getClass();
                ((PassengerTripInfoActivity) screen).contentView.getValue().show(presenter.lastState);
                return;
            default:
                // Every other kind skips the call while lastState is null, leaving the content
                // view as it was.
                if (presenter.lastState != null) {
                    ((PassengerTripInfoActivity) screen).contentView.getValue().show(presenter.lastState);
                    return;
                }
                return;
        }
    }
}
