package app.presenterfn;

import app.order3.RideOrderPresenter;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import session.SessionController;

import java.util.Optional;

/**
 * The ride order screen's steps, by kind: 0 follows an order selected on the screen, giving its
 * controller now and after each change of the order; as a predicate, 1 tells whether an order is
 * the one the screen's bottom sheet shows; 3 the create-order step: for the order to create, the
 * order flow's user decision becomes create (true), as a Completable; 2 the pickup's zone check,
 * a Completable for each new pickup point (a geo.Location): the zone the point lies in (the
 * presenter's zone locator) shows whether the service works there and whether the order can go on
 * from it (order.CreateOrderMapper 0); an active zone makes the stop at the point the pickup and
 * waits for its place, else the current stop and price are cleared (CreateOrderMapper 1). The
 * pickup stops loading once its zone is known.
 */
public final class PresenterFunction implements Function, Predicate {
    public final RideOrderPresenter presenter;
    public final int kind;

    public PresenterFunction(RideOrderPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                SessionController controller = (SessionController) value;
                return ((Observable<Object>) controller.updates).map(update -> controller).startWithItem(controller);
            }
            case 2: {
                geo.Location position = (geo.Location) value;
                app.domain.ResultItem pickup = new app.domain.ResultItem(position.latitude, position.longitude);
                pickup.accuracy = position.accuracy;
                model.LocationInfo location = new model.LocationInfo();
                location.latitude = position.latitude;
                location.longitude = position.longitude;
                return presenter.locator.findZone(location).map(new order.CreateOrderMapper(presenter, pickup, 0))
                        .doFinally(() -> presenter.loadingSubject.onNext(Boolean.FALSE))
                        .flatMapCompletable(new order.CreateOrderMapper(presenter, pickup, 1));
            }
            case 3:
                return Completable.fromAction(() -> presenter.orderState.timeSlot.set(Optional.of(Boolean.TRUE)));
            default:
                throw new IllegalStateException("No ride order step of kind " + kind);
        }
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 1:
                return value == presenter.bottomSheetController;
            default:
                throw new IllegalStateException("No ride order check of kind " + kind);
        }
    }
}
