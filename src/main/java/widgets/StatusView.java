package widgets;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

/** A status view of a screen model (an empty-list notice), shown or hidden by the presenter. */
public class StatusView extends TextState {
    public StatusView(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
