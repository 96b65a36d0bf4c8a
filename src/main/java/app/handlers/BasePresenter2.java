package app.handlers;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;

import dependencies.Action;
import dependencies.AppDependencies;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Base of the presenters whose screen is a {@link BaseScreenModel}: the subclass builds its model
 * ({@link #createState}, made when the presenter is made) and the stream of its screen's events
 * ({@link #createStream}, usually through an EventBinder); once started, each event reaches
 * {@link #handleAction}, until the presenter stops.
 */
public abstract class BasePresenter2 extends PresenterBase {
    public final AppDependencies dependencies;
    /** The screen's model, the same object as {@link #model}. */
    public final BaseScreenModel state;
    private final CompositeDisposable events = new CompositeDisposable();

    public BasePresenter2(AppDependencies dependencies) {
        this.dependencies = dependencies;
        this.state = createState();
        this.model = state;
    }

    /** The screen's events: the user's actions on the model's states and the presenter's own. */
    public abstract Observable createStream();

    /** Builds the screen's model with its states. */
    public abstract BaseScreenModel createState();

    /** Handles one event of the screen. */
    public abstract void handleAction(Action action);

    /** Starts handling the screen's events (once; a second call does nothing while started). */
    public void start() {
        if (events.size() > 0) {
            return;
        }
        events.add(createStream().subscribe(event -> handleAction((Action) event)));
    }

    /** Stops handling the screen's events. */
    public void stop() {
        events.clear();
    }
}
