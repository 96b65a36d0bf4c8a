package views;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;
import app.state.TextState;

import com.lanviren.taxi.passenger.R;

import widgets.RoundButton;

/**
 * The view of the card history screen: the header's back button, the title and subtitle, and the
 * two buttons under them. The history's model (app.transactions.FilterScreen) is one of these; the
 * parts that its layout has no view for stay unbound.
 */
public class ScreenView extends BaseScreenModel {
    public final RoundButton headerButton = new RoundButton(this, host -> findView(host, R.id.screen_backButton));
    public final TextState titleView = new TextState(this, host -> findView(host, R.id.transactions_title));
    public final RoundButton firstButton = new RoundButton(this, host -> null);
    public final RoundButton secondButton = new RoundButton(this, host -> null);
    public final TextState subtitleView = new TextState(this, host -> null);

    public ScreenView(PresenterBase presenter) {
        super(presenter);
    }
}
