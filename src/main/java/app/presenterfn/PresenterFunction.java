package app.presenterfn;

import app.order3.RideOrderPresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import session.SessionController;

/**
 * The ride order screen's steps, by kind: 0 follows an order selected on the screen, giving its
 * controller now and after each change of the order; as a predicate, 1 tells whether an order is
 * the one the screen's bottom sheet shows. Kinds 2 (the pickup's zone check, a Completable for each
 * new pickup point) and 3 (the create-order step) are not written yet: the zone lookup and the
 * create call they work with are not in the tree.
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
