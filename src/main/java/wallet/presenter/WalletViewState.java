package wallet.presenter;

import controls.ControlField;
import app.state.PresenterBase;
import app.state.ServiceSettings;

import app.screen.BaseScreenModel;

/**
 * Screen model for the wallet address form, filled in by WalletPresenter.createState when type is
 * 0.
 */
public final class WalletViewState extends BaseScreenModel {

    public ControlField addressInput;
    public ServiceSettings nameInput;
    public ServiceSettings entranceInput;
    public ControlField saveToggle;

    /**
     * Fields stay null until the presenter assigns them after construction.
     */
    public WalletViewState(PresenterBase presenter) {
        super(presenter);
    }
}
