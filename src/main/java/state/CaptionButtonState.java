package state;

import app.screen.BaseScreenModel;
import app.state.ButtonState;

import java.util.function.Function;

/**
 * A button of a screen model whose caption (its text) the presenter sets.
 */
public class CaptionButtonState extends ButtonState {
    public CaptionButtonState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the caption as the button's text. */
    public final void setCaption(String caption) {
        setText(caption);
    }
}
