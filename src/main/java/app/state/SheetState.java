package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A bottom sheet of a screen model, shown or hidden by the presenter. */
public class SheetState extends ViewState {
    public SheetState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
