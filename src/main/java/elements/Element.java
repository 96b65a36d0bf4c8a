package elements;

import android.view.View;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.function.Function;

/**
 * One view of a screen model: its mapper finds the view in the host when the model is bound, and
 * its visible, enabled and active values are shown on it (also when set before the view exists).
 * Its events are the view's clicks (or, for inputs and pickers, the values the user enters).
 */
public class Element {
    public final ScreenModel model;
    public final Function mapper;
    public final Property<Boolean> enabled = new Property<>(this, Boolean.TRUE);
    public final Property<Boolean> active = new Property<>(this, Boolean.TRUE);
    public final PublishSubject<Object> events = PublishSubject.create();
    /** The bound view, null while the model has no host. */
    public View view;
    private boolean visible = true;
    private String label;

    public Element(ScreenModel model, Function mapper) {
        this.model = model;
        this.mapper = mapper;
        model.add(this);
    }

    /** An element over a view of its own, outside any screen model. */
    protected Element(View view) {
        this.model = null;
        this.mapper = null;
        this.view = view;
        onBind(view);
    }

    /** Finds the view in the host and shows the current values on it. */
    public void bind(Object host) {
        Object found = mapper.apply(host);
        view = found instanceof View ? (View) found : null;
        if (view != null) {
            onBind(view);
        }
        render();
    }

    /** Joins the view's listeners to this element (buttons report their clicks). */
    protected void onBind(View view) {
    }

    public void unbind() {
        view = null;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
        render();
    }

    public final boolean isVisible() {
        return visible;
    }

    /** A text that describes the element (for example the time a picker shows). */
    public final void setLabel(String label) {
        this.label = label;
        render();
    }

    public final String getLabel() {
        return label;
    }

    /** Runs the handler on each of the element's events (its clicks). */
    public final void setHandler(io.reactivex.rxjava3.functions.Consumer<Object> handler) {
        events.subscribe(handler);
    }

    /** Shows the values on the bound view; subclasses add theirs. */
    public void render() {
        if (view != null) {
            view.setEnabled(!Boolean.FALSE.equals(enabled.get()));
            view.setActivated(!Boolean.FALSE.equals(active.get()));
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            if (label != null) {
                view.setContentDescription(label);
            }
        }
    }
}
