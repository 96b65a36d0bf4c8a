package bonus;

import app.state.ButtonState;
import app.state.TextState;

/** The views of the bonus screen: the texts, the cancel button and the apply button with its label. */
public final class BonusScreenState {
    public final TextState title;
    public final TextState value;
    public final ButtonState cancelButton;
    public final TextState description;
    public final TextState applyLabel;
    public final ApplyButton applyButton;

    public BonusScreenState(TextState title, TextState value, ButtonState cancelButton, TextState description,
            TextState applyLabel, ApplyButton applyButton) {
        this.title = title;
        this.value = value;
        this.cancelButton = cancelButton;
        this.description = description;
        this.applyLabel = applyLabel;
        this.applyButton = applyButton;
    }
}
