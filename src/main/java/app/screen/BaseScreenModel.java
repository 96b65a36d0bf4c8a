package app.screen;

import android.app.Activity;
import android.view.View;

import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.ServiceSettings;
import app.state.ViewState;

import com.lanviren.taxi.passenger.R;

import toolbar.TitleModel;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * The model of one screen: the view states (texts, buttons, inputs, lists) that its presenter
 * sets. Each state finds its view in the screen's host through its own mapper; the host binds the
 * model when its views exist ({@link #bindViews}), and what was set before shows at once.
 */
public class BaseScreenModel implements app.state.ScreenModel {
    public final PresenterBase presenter;
    private final List<ViewState> states = new ArrayList<>();
    /** The toolbar's back button (the host's view R.id.screen_backButton, if it has one). */
    public final ButtonState backButton = new ButtonState(this, host -> findView(host, R.id.screen_backButton));
    /** The same back button, under the name the wallet and about screens read it by. */
    public final ButtonState navButton = backButton;
    /** The same back button, under the name the form screens read it by. */
    public final ButtonState header = backButton;
    /** The toolbar's title (the host's view R.id.screen_title, if it has one). */
    public final TitleModel title = new TitleModel(this, host -> findView(host, R.id.screen_title));
    /** Runs the screen's delayed tasks. */
    public final ScreenTimer timer = new ScreenTimer();

    public BaseScreenModel(PresenterBase presenter) {
        this.presenter = presenter;
    }

    /** Adds a state to the model; it is bound with the others by {@link #bindViews}. */
    public final void addState(ViewState state) {
        states.add(state);
    }

    /** Adds a text input whose view the mapper finds in the host. */
    public final ServiceSettings addInput(Function mapper) {
        return new ServiceSettings(this, mapper);
    }

    public final ServiceSettings createSettings(Function mapper) {
        return addInput(mapper);
    }

    public final ServiceSettings createInput(Function mapper) {
        return addInput(mapper);
    }

    /** Binds every state to its view in the host (an activity or a view holder). */
    public final void bindViews(Object host) {
        if (host instanceof app.base.BaseActivity activity) {
            activity.setViewModel(this);
        }
        for (ViewState state : new ArrayList<>(states)) {
            state.bind(host);
        }
    }

    /** The host's view with the id: the host is an activity or a view; null when it has none. */
    public static View findView(Object host, int id) {
        if (host instanceof Activity activity) {
            return activity.findViewById(id);
        }
        return host instanceof View view ? view.findViewById(id) : null;
    }

    /** Lets the views go; the states keep their values for the next host. */
    public final void unbindViews() {
        for (ViewState state : states) {
            state.unbind();
        }
    }

    /** The loading overlay of the screen. */
    public final app.widget.LoadingIndicator loading = new app.widget.LoadingIndicator();

    /**
     * The dialogs of the screen: the one to show, and the user's answers. They have no view of
     * the layout (the screen's view shows them), so the state binds to none.
     */
    public final app.widget.DialogHost dialogs = new app.widget.DialogHost(this, host -> null);
    /** The same dialogs, under the name the form screens read them by. */
    public final app.widget.DialogHost dialog = dialogs;
}
