package toolbar;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

/** The state of a screen's toolbar title: the text shown in the title view that the mapper finds. */
public final class TitleModel extends TextState {

    public TitleModel(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the title; null leaves the title view's text as it is. */
    public void setTitle(String title) {
        setText(title);
    }
}
