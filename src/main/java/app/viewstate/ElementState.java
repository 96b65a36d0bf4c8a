package app.viewstate;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

/** An element of a screen model that shows a value as text (a total, a duration, a distance). */
public class ElementState extends TextState {
    public ElementState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
