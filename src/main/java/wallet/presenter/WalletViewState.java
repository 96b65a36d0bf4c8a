package wallet.presenter;

import controls.ControlField;
import app.state.PresenterBase;
import app.state.ServiceSettings;

import app.screen.BaseScreenModel;

/**
 * Screen model for the wallet address form, filled in by WalletPresenter.createState when type is
 * 0.
 */
public final class WalletViewState extends controls.ScreenState {

    public ControlField addressInput;
    public ServiceSettings nameInput;
    public ServiceSettings entranceInput;
    public ControlField saveToggle;
    /** The toolbar's back button (the place screen's close button, its part 0). */
    public final ControlField exitControl = new ControlField(this, host -> findView(host, com.lanviren.taxi.passenger.R.id.edit_place_closeButton));
    /**
     * The delete action (offered for a saved address): on (ALLOW_DELETE) makes its button usable; its
     * clicks are the form's DELETE.
     */
    public final controls.ToggleControl actionToggle = new controls.ToggleControl(this, host -> findView(host, com.lanviren.taxi.passenger.R.id.walletAddress_delete)) {
        @Override
        protected void render() {
            super.render();
            if (view instanceof android.view.View button) {
                button.setEnabled(isChecked());
            }
        }
    };

    /** The toolbar: its navigation icon and the screen's title. */
    public final toolbar.Toolbar toolbar = new toolbar.Toolbar(this, host -> findView(host, com.lanviren.taxi.passenger.R.id.walletAddress_toolbar));
    /** The line under the title. */
    public final app.state.TextState subtitle = new app.state.TextState(this, host -> findView(host, com.lanviren.taxi.passenger.R.id.walletAddress_subtitle));
    /**
     * The delete button, with its label: the delete action under the name the stop edit presenter
     * gives it (one state, so the button's clicks reach the form's DELETE).
     */
    public final controls.ToggleControl deleteButton = actionToggle;
    /**
     * Fields stay null until the presenter assigns them after construction.
     */
    public WalletViewState(PresenterBase presenter) {
        super(presenter);
    }
}
