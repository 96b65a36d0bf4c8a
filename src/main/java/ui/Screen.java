package ui;

import app.screen.BaseScreenModel;
import app.screen.ViewContext;
import app.state.PresenterBase;

import dependencies.AppDependencies;

import strings.StringResources;

/**
 * A presenter's screen built from the app's dependencies: its model ({@link #view}, the states
 * that the host's views show), the icons and the texts it is built with. The user's actions on
 * the model are reported as the screen's events.
 */
public class Screen extends PresenterBase {
    public final AppDependencies dependencies;
    /** The screen's model; the same object as {@link #model}, set by the subclass. */
    public BaseScreenModel view;
    /** The texts of the current language. */
    public final StringResources strings;

    public Screen(AppDependencies dependencies) {
        super(new ViewContext(dependencies.context));
        this.dependencies = dependencies;
        this.strings = new StringResources(dependencies.context);
    }

    /** Sets the screen's model. */
    protected final void setView(BaseScreenModel view) {
        this.view = view;
        this.model = view;
    }
}
