package app.transactions;

import app.state.ListState;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.ViewState;

import com.lanviren.taxi.passenger.R;

import state.BonusPresenter;

/**
 * The model of the wallet history: its title, the filters, the entries, the text shown when there
 * are none, and its progress.
 */
public final class FilterScreen extends views.ScreenView {
    public TextState titleLabel;
    public ListState sessionState;
    public BonusPresenter dataSource;
    public TextState emptyLabel;
    public final ViewState screenState = new ViewState(this, host -> findView(host, R.id.transactions_progress));

    public FilterScreen(PresenterBase presenter) {
        super(presenter);
    }
}
