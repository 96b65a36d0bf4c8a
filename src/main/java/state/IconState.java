package state;

import app.screen.BaseScreenModel;
import app.state.ImageState;

import java.util.function.Function;

/** An icon of a screen model, given as a drawable resource id. */
public class IconState extends ImageState {
    public IconState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
