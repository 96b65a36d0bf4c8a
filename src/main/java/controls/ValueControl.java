package controls;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/**
 * A field of a screen model that shows one value (the order form's wallet balance, a styled text)
 * and opens what it stands for on click; {@code input} takes whether it is on.
 */
public class ValueControl extends ControlField {
    public ValueControl(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}
