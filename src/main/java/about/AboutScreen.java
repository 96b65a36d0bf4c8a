package about;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;
import app.state.TextState;

import widgets.ItemsWidget;

/**
 * The about screen's model: the toolbar's button (navButton), the title and the list of links
 * with the footer last; the presenter sets title and items when it builds the screen.
 */
public final class AboutScreen extends BaseScreenModel {
    public TextState title;
    public ItemsWidget items;

    public AboutScreen(PresenterBase presenter) {
        super(presenter);
    }
}
