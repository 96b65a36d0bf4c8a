package elements;

import base.BaseScreenBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The model of one screen of a view binding: its elements. The host (the screen's activity) binds
 * the model when its views exist; each element finds its view through its own mapper.
 */
public class ScreenModel {
    public final BaseScreenBinding binding;
    private final List<Element> elements = new ArrayList<>();
    private Object host;

    public ScreenModel(BaseScreenBinding binding) {
        this.binding = binding;
    }

    /** Adds an element; it is bound at once when the model already has a host. */
    public final void add(Element element) {
        elements.add(element);
        if (host != null) {
            element.bind(host);
        }
    }

    /** Makes a text input of this model. */
    public final InputElement createInput(Function mapper) {
        return new InputElement(this, mapper);
    }

    public final void bind(Object host) {
        this.host = host;
        for (Element element : new ArrayList<>(elements)) {
            element.bind(host);
        }
    }

    public final void unbind() {
        host = null;
        for (Element element : elements) {
            element.unbind();
        }
    }

    public final Object host() {
        return host;
    }
}
