package app.presenter;

import app.screen.BaseScreenModel;
import app.state.ListState;

import java.util.function.Function;

/**
 * The list of a screen model under the name that app.dispatch3.ReceiverState gives it: the items
 * it shows and the user's selections (ScreenFeature's appearance screen lists its modes in it).
 */
public final class PendingRequest extends ListState {

    public PendingRequest(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
