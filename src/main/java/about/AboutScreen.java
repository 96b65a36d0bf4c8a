package about;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;
import app.state.TextState;

import bookingview.IconTitleState;

import com.lanviren.taxi.passenger.R;

import toolbar.Toolbar;

import widgets.ItemList;

/**
 * The about screen's model: the toolbar's button (navButton), the title and the list of links
 * with the footer last; the presenter sets title and items when it builds the screen. The screen
 * presenter (app.payment.ScreenPresenter kind 0) sets the toolbar's icon and title, the
 * description and the action button's click.
 */
public final class AboutScreen extends BaseScreenModel {
    public TextState title;
    public ItemList items;
    /** The toolbar: its back icon and the screen's title. */
    public final Toolbar toolbar = new Toolbar(this, host -> findView(host, R.id.about_toolbar));
    /** The text that tells what the screen is about. */
    public final TextState description = new TextState(this, host -> findView(host, R.id.about_description));
    /** The screen's action button. */
    public final IconTitleState actionButton = new IconTitleState(this, host -> findView(host, R.id.about_actionButton));

    public AboutScreen(PresenterBase presenter) {
        super(presenter);
    }
}
