package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** A banner of a screen model: a text shown (or hidden) over the screen. */
public class BannerState extends TextState {
    public BannerState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
