package app.screen;

import app.state.PresenterBase;
import app.state.ViewState;

import java.util.ArrayList;
import java.util.List;

/**
 * The model of one screen: the view states (texts, buttons, inputs, lists) that its presenter
 * sets. Each state finds its view in the screen's host through its own mapper; the host binds the
 * model when its views exist ({@link #bindViews}), and what was set before shows at once.
 */
public class BaseScreenModel {
    public final PresenterBase presenter;
    private final List<ViewState> states = new ArrayList<>();

    public BaseScreenModel(PresenterBase presenter) {
        this.presenter = presenter;
    }

    /** Adds a state to the model; it is bound with the others by {@link #bindViews}. */
    public final void addState(ViewState state) {
        states.add(state);
    }

    /** Binds every state to its view in the host (an activity or a view holder). */
    public final void bindViews(Object host) {
        for (ViewState state : new ArrayList<>(states)) {
            state.bind(host);
        }
    }

    /** Lets the views go; the states keep their values for the next host. */
    public final void unbindViews() {
        for (ViewState state : states) {
            state.unbind();
        }
    }
}
