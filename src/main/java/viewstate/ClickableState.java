package viewstate;

import app.screen.BaseScreenModel;
import app.state.ButtonState;

import java.util.function.Function;

/** A clickable view of a screen model (a button or a row): its clicks are its events. */
public class ClickableState extends ButtonState {
    public ClickableState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
