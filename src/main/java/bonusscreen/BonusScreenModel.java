package bonusscreen;

import app.state.ActionState;
import app.state.PresenterBase;
import app.state.TextState;

import state.CaptionButtonState;
import app.screen.BaseScreenModel;
import state.SelectableListState;

/**
 * The model of the driver bonus screen: the back and skip actions, the title, subtitle and hint,
 * the confirm button (its caption is the price with the bonus) and the list of bonus amounts.
 * Its view presenter sets each state when it builds the model.
 */
public final class BonusScreenModel extends bonus.BonusScreenState {
    public ActionState backButton;
    public ActionState skipButton;
    public TextState titleText;
    public TextState subtitleText;
    public TextState hintText;
    public CaptionButtonState confirmButton;
    public SelectableListState bonusList;

    public BonusScreenModel(PresenterBase presenter) {
        super(presenter);
    }
}
