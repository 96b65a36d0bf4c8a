package controls;

import app.screen.BaseScreenModel;
import app.state.ToggleState;

import java.util.function.Consumer;

import java.util.function.Function;

/**
 * A switch of a screen model; {@code input} takes whether it is on.
 */
public class ToggleControl extends ToggleState {
    public final Consumer<Boolean> input = this::setChecked;

    public ToggleControl(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
