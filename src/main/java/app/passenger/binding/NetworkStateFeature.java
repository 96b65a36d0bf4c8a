/*
 * Screen model holding three mutable state fields for its host. stateReceiver is the text state
 * into which CodeNormalizer kind 1 writes the normalized code.
 */
package app.passenger.binding;

import state.ControlState;
import app.state.ServiceSettings;
import app.state.TextState;
import app.state.PresenterBase;

import app.screen.BaseScreenModel;

public final class NetworkStateFeature extends BaseScreenModel {
    public ServiceSettings connectivityReceiver;
    public TextState stateReceiver;
    public ControlState receiverFilter;

    public NetworkStateFeature(PresenterBase host) {
        super(host);
    }
}
