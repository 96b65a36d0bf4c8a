package controls;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

/**
 * A clickable field of a screen model that shows a value (an address) and opens its editor on
 * click.
 */
public class ControlField extends TextState {
    public ControlField(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Shows the value as the field's text. */
    public final void setValue(CharSequence value) {
        setText(value);
    }
}
