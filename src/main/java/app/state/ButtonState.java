package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A button of a screen model: its label, and its clicks as the state's events. */
public class ButtonState extends TextState {
    public ButtonState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
