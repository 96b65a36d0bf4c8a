package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A label of a screen model: a text shown (or hidden) by the presenter. */
public class LabelState extends TextState {
    public LabelState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
