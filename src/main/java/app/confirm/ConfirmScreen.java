package app.confirm;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.ThreadRunner;

import state.SelectorState;

/**
 * The model of the payment confirmation: its title, the amount, the summary rows and the confirm
 * button (showing the total); its dialogs are the model's {@link #dialogs}.
 */
public final class ConfirmScreen extends BaseScreenModel {
    public TextState titleLabel;
    public TextState amountLabel;
    public SelectorState detailsList;
    public ThreadRunner confirmButton;

    public ConfirmScreen(PresenterBase presenter) {
        super(presenter);
    }
}
