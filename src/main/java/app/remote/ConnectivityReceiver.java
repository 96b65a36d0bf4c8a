package app.remote;

import app.presenters.BonusPresenter;
import app.presenters.PresenterBase;
import app.presenters.ServiceSettings;
import app.screens.BaseScreenModel;

/**
 * Holds a settings store and a presenter alongside the base screen model; both start null.
 */
final public class ConnectivityReceiver extends BaseScreenModel {
    public ServiceSettings dataStore;
    public BonusPresenter monitor;

    public ConnectivityReceiver(PresenterBase base) {
        super(base);
    }
}
