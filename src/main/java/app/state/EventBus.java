package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A view state that only reports its view's clicks, such as a button without a text of its own. */
public class EventBus extends ViewState {
    public EventBus(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
