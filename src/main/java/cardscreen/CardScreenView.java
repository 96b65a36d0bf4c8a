package cardscreen;

import app.screen.ViewContext;
import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.TextState;

import bonus.ApplyButton;

/**
 * The saved cards screen as its presenter sees it: the back button, the title and subtitle, the
 * add-card button, the hint under the cards and the cards list. Its model (a CardScreen) makes the widgets.
 */
public final class CardScreenView extends PresenterBase {
    public ButtonState backButton;
    public TextState title;
    public TextState subtitle;
    public ApplyButton actionButton;
    public TextState hint;
    /** The saved cards, one row per card the presenter shows. */
    public widgets.ItemList cards;

    public CardScreenView(ViewContext context) {
        super(context);
    }

    /** Shows the presenter's commands: the cards, and whether a card can be added. */
    @Override
    protected void onMessage(app.message.ViewMessage message) {
        switch ((cardevents.CardViewEvent) message.type) {
            case SHOW_CARDS:
                cards.setItems((java.util.List<?>) message.payload);
                break;
            case ALLOW_ADD_CARD:
                actionButton.setEnabled(Boolean.TRUE.equals(message.payload));
                break;
            default:
                break;
        }
    }
}
