package app.passenger.binding;

import state.ControlState;
import state.ServiceSettings;
import state.TextState;
import state.PresenterBase;

import screens.BaseScreenModel;

/**
 * Screen model holding three bound controls; they are assigned after construction and stay null
 * until then.
 */
public final class NetworkStateFeature extends BaseScreenModel {
    public ServiceSettings connectivityReceiver;
    public TextState stateReceiver;
    public ControlState receiverFilter;

    public NetworkStateFeature(PresenterBase host) {
        super(host);
    }
}
