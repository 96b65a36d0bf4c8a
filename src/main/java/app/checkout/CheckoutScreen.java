package app.checkout;

import state.BonusPresenter;
import app.state.PresenterBase;
import app.state.TextState;

import app.screen.BaseScreenModel;

import com.lanviren.taxi.passenger.R;

/**
 * Screen model for the trip list; the list and the empty state are assigned by the presenter when
 * it builds the view, the loading indicator is the host's.
 */
public final class CheckoutScreen extends BaseScreenModel {
    public BonusPresenter tripList;
    public TextState emptyState;
    /** Shown while the trips load. */
    public final TextState loadingView = new TextState(this, host -> findView(host, R.id.trips_loading));
    /** The toolbar at the head of the list: its back icon and title. */
    public final toolbar.Toolbar toolbar = new toolbar.Toolbar(this, host -> findView(host, R.id.trips_toolbar));

    public CheckoutScreen(PresenterBase presenter) {
        super(presenter);
    }
}
