package app.topup;

import app.screen.BaseScreenModel;
import app.state.FieldState;
import app.state.PresenterBase;

import state.SelectorState;

/**
 * The model of the top-up methods screen: its back and close buttons and the list of methods.
 */
public final class TopUpScreen extends BaseScreenModel {
    public FieldState backButton;
    public FieldState closeButton;
    public SelectorState methodList;

    public TopUpScreen(PresenterBase presenter) {
        super(presenter);
    }
}
