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
 * order flow's user decision becomes create (true), as a Completable. Kind 2 (the pickup's zone
 * check, a Completable for each new pickup point) is not written yet: the zone lookup it works
 * with is not in the tree.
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
