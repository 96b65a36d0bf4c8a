package bonus;

import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.TextState;

/**
 * The views of the bonus screen: the texts, the cancel button and the apply button with its label.
 * The bonus screen's model (bonusscreen.BonusScreenModel) is one of these; the layout's views are
 * bound to that model's own states, so these stay unbound.
 */
public class BonusScreenState extends app.screen.BaseScreenModel {
    public final TextState title = new TextState(this, host -> null);
    public final TextState value = new TextState(this, host -> null);
    public final ButtonState cancelButton = new ButtonState(this, host -> null);
    public final TextState description = new TextState(this, host -> null);
    public final TextState applyLabel = new TextState(this, host -> null);
    public final ApplyButton applyButton = new ApplyButton(this, host -> null);

    public BonusScreenState(PresenterBase presenter) {
        super(presenter);
    }
}
