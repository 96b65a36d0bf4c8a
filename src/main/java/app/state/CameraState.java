package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A view state of a map layer or overlay, shown or hidden and enabled with the screen. */
public class CameraState extends ViewState {
    public CameraState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
