package app.handlers;

import android.content.Context;

import app.message.ViewMessage;
import app.screen.BaseScreenModel;
import app.screen.ViewEvent;
import app.state.PresenterBase;

import core.Action;

import dependencies.AppDependencies;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import res.Resources;

import strings.StringResources;

/**
 * Base of the view presenters whose screen is a {@link BaseScreenModel}. When it is made, the
 * subclass builds its model ({@link #createState}) and the stream of its screen's events
 * ({@link #createStream}, usually through an EventBinder); those events are the user's actions
 * that this view reports to its logic presenter ({@link #events()}), and the commands that the
 * logic presenter renders on it reach {@link #handleAction}.
 */
public abstract class BasePresenter2 extends PresenterBase {
    public final AppDependencies dependencies;
    /** The scheduler the screen's timed events are observed on (the app's). */
    public final io.reactivex.rxjava3.core.Scheduler scheduler;
    /** The session's shared texts and the user's number and date formats. */
    public final app.services.ServiceLocator services;
    /** The app's texts by key. */
    public final StringResources strings;
    /** The screen's model, the same object as {@link #model}. */
    public final BaseScreenModel state;
    private final Disposable screenEvents;
    /** The texts and formats of the host the screen is attached to; null before it is. */
    public Resources resources;

    public BasePresenter2(AppDependencies dependencies) {
        this.dependencies = dependencies;
        this.scheduler = dependencies.scheduler;
        this.services = new app.services.ServiceLocator(dependencies.context);
        this.strings = new StringResources(dependencies.context);
        this.state = createState();
        this.model = state;
        this.screenEvents = createStream().subscribe(event -> emit((ViewEvent) event));
    }

    /** The screen's events: the user's actions on the model's states, made into ViewEvents. */
    public abstract Observable createStream();

    /** Builds the screen's model with its states. */
    public abstract BaseScreenModel createState();

    /** Binds the model to the host's views; a host that is a context also gives the texts. */
    @Override
    public void attach(Object host) {
        if (host instanceof Context context) {
            resources = new Resources(context);
        }
        super.attach(host);
    }

    /** Shows one command of the logic presenter on the screen. */
    public abstract void handleAction(Action action);

    @Override
    protected void onMessage(ViewMessage message) {
        handleAction(new Action(message.type, message.payload));
    }

    /** Stops reporting the screen's events and lets the host's views go. */
    public void release() {
        screenEvents.dispose();
        detach();
    }

    /** Gives the texts delegate of this presenter (ScopedDelegateBase's modes read it). */
    public final delegates.DelegateScope scope = new delegates.DelegateScope(this);
}
