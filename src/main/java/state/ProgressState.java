package state;

import app.screen.BaseScreenModel;
import app.state.ViewState;

import java.util.function.Function;

/** A progress indicator of a screen model, shown while the presenter waits. */
public class ProgressState extends ViewState {
    public ProgressState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
