package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A field of a screen model: a text the presenter sets, whose clicks are its events. */
public class FieldState extends TextState {
    public FieldState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
