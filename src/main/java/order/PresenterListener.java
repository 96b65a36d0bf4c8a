package order;

import app.order3.RideOrderPresenter;

import io.reactivex.rxjava3.functions.Consumer;

import location.LocationField;

/**
 * Takes the answer of a screen the ride order opened, by kind: 2 the bottom sheet opened for its
 * controller is done, so the controller is let go, the pickup field is active again and the order
 * is shown anew.
 */
public final class PresenterListener implements Consumer {
    public final RideOrderPresenter presenter;
    public final int kind;

    public PresenterListener(RideOrderPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object answer) {
        if (kind != 2) {
            throw new IllegalStateException("PresenterListener kind " + kind);
        }
        presenter.bottomSheetController = null;
        presenter.activeField = LocationField.PICKUP_LOCATION;
        presenter.refresh();
    }
}
