package app.remote;

import app.screen.BaseScreenModel;
import app.state.FareListState;
import app.state.PresenterBase;
import app.state.ServiceSettings;

/**
 * Holds a settings store and a presenter alongside the base screen model; both start null.
 */
final public class ConnectivityReceiver extends BaseScreenModel {
    public ServiceSettings dataStore;
    public FareListState monitor;

    public ConnectivityReceiver(PresenterBase base) {
        super(base);
    }
}
