package widgets;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

/** A text of a screen model that the presenter gives once (a header or a hint). */
public class TextLabel extends TextState {

    public TextLabel(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the text. */
    public final void bind(CharSequence text) {
        setText(text);
    }
}
