package elements;

import android.widget.TextView;

import controls.ValueControl;

import java.util.function.Function;

/** A button of a screen: its clicks are the element's events; a text value is shown on it. */
public class ButtonElement extends ValueControl {

    public ButtonElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    public void render() {
        super.render();
        if (view instanceof TextView && getValue() instanceof CharSequence) {
            ((TextView) view).setText((CharSequence) getValue());
        }
    }
}
