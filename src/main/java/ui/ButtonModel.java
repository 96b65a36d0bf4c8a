package ui;

import app.screen.BaseScreenModel;
import app.state.ButtonState;

import java.util.function.Function;

/** A button of a screen model (the send button of the chat): its label, and its clicks. */
public class ButtonModel extends ButtonState {
    public ButtonModel(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
