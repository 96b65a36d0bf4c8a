/*
 * Screen model that passes the given PresenterBase to its superclass and exposes a ServiceSettings
 * and a BonusPresenter as public fields for other code to set.
 */
package app.remote;

import state.BonusPresenter;
import app.state.PresenterBase;
import app.state.ServiceSettings;
import app.screen.BaseScreenModel;

final public class ConnectivityReceiver extends BaseScreenModel {
    public ServiceSettings dataStore;
    public BonusPresenter monitor;

    public ConnectivityReceiver(PresenterBase base) {
        super(base);
    }
}
