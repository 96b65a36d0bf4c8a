package items;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A button of a screen model: its text, its enabled and loading states, and its clicks. */
public class ButtonItem extends ActionState {
    public ButtonItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
