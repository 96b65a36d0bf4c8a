package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/** The toolbar of a screen model: its title, and the navigation clicks as its events. */
public class ToolbarState extends TextState {
    public ToolbarState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
