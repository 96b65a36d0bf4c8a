/*
 * A java.util.function.Consumer whose mode chooses its action on the presenter. Mode 0 takes a
 * ServiceKey and selects its service class. Any other mode stores the Runnable as the presenter's
 * pendingAction and subscribes to analytics.observe(). On completion a DelayedRunnable(13) is run
 * with that Runnable, and emitted items go to PresenterObserver mode 2, which dispatches
 * REQUEST_LOCATION_SERVICES. The subscription is kept in the presenter's subscriptions.
 */
package order;

import app.dispatch8.DelayedRunnable;

import io.reactivex.rxjava3.disposables.Disposable;


import java.util.function.Consumer;

import app.order3.RideOrderPresenter;

import app.booking.pricing.ServiceKey;

public final class PresenterAcceptor implements Consumer {
    public final int mode;
    public final RideOrderPresenter presenter;

    public PresenterAcceptor(RideOrderPresenter rideOrderPresenter, int mode) {
        this.mode = mode;
        this.presenter = rideOrderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        RideOrderPresenter rideOrderPresenter = this.presenter;
        switch (this.mode) {
            case 0:
                ServiceKey serviceKey = (ServiceKey) obj;
                rideOrderPresenter.selectService(serviceKey.serviceClass);
                return;
            default:
                Runnable runnable = rideOrderPresenter.pendingAction = (Runnable) obj;
                rideOrderPresenter.subscriptions.addAll(new Disposable[]{rideOrderPresenter.analytics.observe().doOnComplete(new DelayedRunnable(13, rideOrderPresenter, runnable)).subscribe(new PresenterObserver(rideOrderPresenter, 2))});
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        int currentMode = this.mode;
        // Uses the interface's default composition: this consumer runs first, then the given one.
        return Consumer.super.andThen(consumer);
    }
}
