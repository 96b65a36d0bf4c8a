package state;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

/** A value of a screen model shown as text (a price, a time, an address). */
public class ValueState extends TextState {
    public ValueState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
