package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A clickable row of a screen model with its text (a route, a vehicle); clicks are its events. */
public class ActionState extends TextState {
    public ActionState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
