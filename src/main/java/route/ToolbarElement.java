package route;

import elements.IconButtonElement;
import elements.ScreenModel;

import java.util.function.Function;

/** The navigation button of a screen's toolbar: its icon (a drawable name) and what accessibility services read for it. */
public final class ToolbarElement extends IconButtonElement {

    public ToolbarElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Sets the icon (the same as setText, which takes the icon's name). */
    public void setIcon(String icon) {
        setText(icon);
    }

    public void setIconDescription(String description) {
        setLabel(description);
    }
}
