package controls;

import elements.Element;
import elements.ScreenModel;

import java.util.function.Function;

/**
 * An element that shows one value (a text, an image, a time ...); the value is kept and shown on
 * the view whenever it is bound.
 */
public class ValueControl extends Element {
    private Object value;

    public ValueControl(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** A control over a view of its own, outside any screen model. */
    protected ValueControl(android.view.View view) {
        super(view);
    }

    public void setValue(Object value) {
        this.value = value;
        render();
    }

    public Object getValue() {
        return value;
    }
}
