package app.checkout;

import state.BonusPresenter;
import app.state.PresenterBase;
import widgets.StatusView;

import app.screen.BaseScreenModel;

/**
 * Screen model for the trip list; both fields are assigned by the presenter when it builds the
 * view.
 */
public final class CheckoutScreen extends BaseScreenModel {
    public BonusPresenter tripList;
    public StatusView emptyState;

    public CheckoutScreen(PresenterBase presenter) {
        super(presenter);
    }
}
