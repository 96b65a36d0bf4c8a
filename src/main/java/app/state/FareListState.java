package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A view state of a list of items (fares, prices, times) shown by its view. */
public class FareListState extends ViewState {
    public FareListState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
