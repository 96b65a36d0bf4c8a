package cardscreen;

import app.screen.ViewContext;
import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.TextState;

import bonus.ApplyButton;

/**
 * The saved cards screen as its presenter sees it: the back button, the title and subtitle, the
 * add-card button and the hint under the cards. Its model (a CardScreen) makes the widgets.
 */
public final class CardScreenView extends PresenterBase {
    public ButtonState backButton;
    public TextState title;
    public TextState subtitle;
    public ApplyButton actionButton;
    public TextState hint;

    public CardScreenView(ViewContext context) {
        super(context);
    }
}
