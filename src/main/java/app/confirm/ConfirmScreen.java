package app.confirm;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;
import state.SelectorState;
import app.state.TextState;
import app.state.ThreadRunner;
import app.widget.DialogHost;

import java.util.function.Function;

/**
 * The model of the payment confirmation: its title, the amount, the summary rows, the confirm
 * button (showing the total) and its dialogs.
 */
public final class ConfirmScreen extends BaseScreenModel {
    public TextState titleLabel;
    public TextState amountLabel;
    public SelectorState detailsList;
    public ThreadRunner confirmButton;
    public final DialogHost dialogs = new DialogHost(this, Function.identity());

    public ConfirmScreen(PresenterBase presenter) {
        super(presenter);
    }
}
