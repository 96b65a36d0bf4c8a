package state;

import app.screen.BaseScreenModel;
import app.state.ViewState;

import java.util.function.Function;

/**
 * A control of a screen model that the presenter shows, hides or enables; its clicks are its
 * events.
 */
public class ControlState extends ViewState {
    public ControlState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
