package app.status;

import app.screen.BaseScreenModel;
import app.state.FieldState;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.ToggleState;

/**
 * The model of the wallet status screen: its title, the amount, the message, the details and the
 * done button.
 */
public final class StatusScreen extends BaseScreenModel {
    public ToggleState titleLabel;
    public TextState amountLabel;
    public TextState messageLabel;
    public TextState detailsLabel;
    public FieldState doneButton;

    public StatusScreen(PresenterBase presenter) {
        super(presenter);
    }
}
