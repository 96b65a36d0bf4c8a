package controls;

import app.screen.BaseScreenModel;
import app.state.TextState;

import java.util.function.Function;

/**
 * A clickable field of a screen model that shows a value (an address) and opens its editor on
 * click.
 */
public class ControlField extends TextState {
    private boolean on;

    /** Takes whether the field is on (its view shown as selected). */
    public final java.util.function.Consumer<Boolean> input = value -> {
        on = value;
        render();
    };

    /** Takes whether the field can be used (the address form's save: whether saving is allowed). */
    public final java.util.function.Consumer<Boolean> progress = this::setEnabled;

    public ControlField(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof android.view.View field) {
            field.setSelected(on);
        }
    }

    /** Shows the value as the field's text. */
    public final void setValue(CharSequence value) {
        setText(value);
    }

    /** Shows the styled value as the field's text; null clears it (the wallet's balance once there is none). */
    public final void setValue(richtext.StyledText value) {
        setText(value == null ? "" : value.toString());
    }
}
