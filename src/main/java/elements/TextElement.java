package elements;

import android.widget.TextView;

import controls.ValueControl;

import java.util.function.Function;

/** An element that shows a text on its view. */
public class TextElement extends ValueControl {

    public TextElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    public void render() {
        super.render();
        if (view instanceof TextView) {
            Object value = getValue();
            ((TextView) view).setText(value != null ? value.toString() : null);
        }
    }

    /** Shows the text (the same as setting the value). */
    public final void setText(String text) {
        setValue(text);
    }

    /** Enables or disables the text's view. */
    public final void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }
}
