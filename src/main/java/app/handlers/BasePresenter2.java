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
    /** The texts and formats of the host the screen is attached to (of the app's context until then; null without one). */
    public Resources resources;
    /** The screen's model, under the name the wallet and about screens read it by (the same object as {@link #state}). */
    public final BaseScreenModel view;
    /** The screen's model as a screen content, for presenters whose model is one (else null). */
    public final screen.ScreenContent content;
    /** The icons of the host the screen is attached to (of the app's context until then; null without one). */
    public resources.IconProvider icons;
    /** What a form screen runs in (the settings that give its texts): by default the app's settings of the dependencies' preferences and context. */
    public core.Environment environment;
    /** Subscriptions of the screen that end with it ({@link #release}). */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable subscriptions = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    /** The texts the session's screens share. */
    public final app.session.SessionInfo session() {
        return services.session();
    }

    /** Where the screen's requests are made from: this screen. */
    public final app.context.RequestContext requestContext() {
        return new app.context.RequestContext(getClass().getSimpleName());
    }

    /** The top bar at the head of the screen. */
    public static final class TopBar {
        private final resources.IconProvider icons;

        public TopBar(resources.IconProvider icons) {
            this.icons = icons;
        }

        /** The icon the top bar shows (the drawable ic_header); null without icons. */
        public Object icon() {
            return icons == null ? null : icons.get("HEADER");
        }
    }

    /** The top bar of the screen, with the icons of the host the screen is attached to. */
    public final TopBar topBar() {
        return new TopBar(icons);
    }

    /** The language part of the screens: the localizer of the app's context. */
    public final app.i18n.Localization localization;
    /** Converts the backend's times to milliseconds. */
    public final time.TimeConverter timeConverter = new time.TimeConverter();
    /** The host the screen is attached to; null while it is not. */
    private Object host;

    public BasePresenter2(AppDependencies dependencies) {
        this.dependencies = dependencies;
        this.scheduler = dependencies.scheduler;
        this.services = new app.services.ServiceLocator(dependencies.context);
        this.strings = new StringResources(dependencies.context);
        this.localization = new app.i18n.Localization(new app.i18n.Localizer(dependencies.context));
        settings.AppSettings appSettings = new settings.AppSettings(dependencies.preferences, dependencies.context);
        this.environment = () -> appSettings;
        this.state = createState();
        this.model = state;
        this.view = state;
        this.content = state instanceof screen.ScreenContent screenContent ? screenContent : null;
        this.icons = dependencies.context == null ? null : new resources.IconProvider(dependencies.context);
        this.resources = dependencies.context == null ? null : new Resources(dependencies.context);
        this.screenEvents = createStream().subscribe(event -> emit((ViewEvent) event));
    }

    /**
     * The screen's events: the user's actions on the model's states, made into ViewEvents; by
     * default the stream of {@link #bindEvents} (none when that gives none).
     */
    public Observable createStream() {
        Observable events = bindEvents();
        return events != null ? events : Observable.empty();
    }

    /** The screen's events, for presenters that bind them under this name; null for none. */
    public Observable bindEvents() {
        return null;
    }

    /** Builds the screen's model with its states; by default the model of {@link #createView}, else of {@link #createScreen}. */
    public BaseScreenModel createState() {
        BaseScreenModel built = createView();
        return built != null ? built : (BaseScreenModel) createScreen();
    }

    /** Builds the screen's model, for presenters that build it under this name; null for none. */
    public BaseScreenModel createView() {
        return null;
    }

    /** Builds the screen's content, for presenters that build it under this name. */
    public screen.ScreenContent createScreen() {
        throw new IllegalStateException(getClass().getSimpleName() + " builds no screen");
    }

    /** Binds the model to the host's views; a host that is a context also gives the texts. */
    @Override
    public void attach(Object host) {
        if (host instanceof Context context) {
            resources = new Resources(context);
            icons = new resources.IconProvider(context);
        }
        this.host = host;
        super.attach(host);
    }

    @Override
    public void detach() {
        host = null;
        super.detach();
    }

    /** The host the screen is attached to (its activity or view), empty while it is not. */
    public final java.util.Optional<Object> attachedView() {
        return java.util.Optional.ofNullable(host);
    }

    /** The host the screen is attached to, as the navigator that opens the next screens (the same as {@link #attachedView}). */
    public final java.util.Optional<Object> navigator() {
        return attachedView();
    }

    /** The texts of the screens, read from the app's strings (of the app's context); their title is the card history's. */
    public final labels.CouponLabels labels() {
        return new labels.ScreenLabels(dependencies.context, "history_title");
    }

    /** The app's settings of the screen's environment. */
    public final settings.AppSettings settings() {
        return environment.settings();
    }

    /** Durations (seconds) as the screens write them, in the app's context's language. */
    public final numberformat.DurationFormat durationFormat() {
        return new numberformat.DurationFormat(dependencies.context);
    }

    /**
     * The units that distances are shown in: miles and yards where the user's country measures
     * roads in miles (US, GB, LR, MM), else kilometres and metres; the order's tariff (unit) does
     * not change them.
     */
    public final numberformat.DistanceUnits unitsFor(Object unit) {
        String country = java.util.Locale.getDefault().getCountry();
        boolean imperial = "US".equals(country) || "GB".equals(country) || "LR".equals(country) || "MM".equals(country);
        Context context = dependencies.context;
        return new numberformat.DistanceUnits(imperial,
                context.getString(imperial ? com.lanviren.taxi.passenger.R.string.distance_unit_yd : com.lanviren.taxi.passenger.R.string.distance_unit_m),
                context.getString(imperial ? com.lanviren.taxi.passenger.R.string.distance_unit_mi : com.lanviren.taxi.passenger.R.string.distance_unit_km),
                java.text.NumberFormat.getIntegerInstance());
    }

    /** The messages of the screens, read from the app's strings (of the app's context). */
    public final strings.ScreenMessages messages() {
        return new strings.ScreenMessages(dependencies.context);
    }

    /** The texts shared by many screens (button labels), read from the app's context. */
    public final strings.CommonStrings sharedStrings() {
        return new strings.CommonStrings(dependencies.context.getResources());
    }

    /**
     * Shows one command of the logic presenter on the screen; by default a screen event goes to
     * {@link #handleAction(events.ScreenEvent)} and any other to {@link #handleEvent}.
     */
    public void handleAction(Action action) {
        if (action instanceof events.ScreenEvent event) {
            handleAction(event);
        } else {
            handleEvent(action);
        }
    }

    /** Shows a screen event of the logic presenter, for presenters that handle it under this name. */
    public void handleAction(events.ScreenEvent event) {
        handleEvent(event);
    }

    /** Shows a command of the logic presenter, for presenters that handle it under this name. */
    public void handleEvent(base.AppEvent event) {
    }

    @Override
    protected void onMessage(ViewMessage message) {
        // A command sent as its type and payload is a screen event of that type (handleAction(ScreenEvent)).
        handleAction(message.event != null ? message.event : new events.ScreenEvent(message.type, message.payload));
    }

    /** Stops reporting the screen's events and lets the host's views go. */
    public void release() {
        screenEvents.dispose();
        subscriptions.dispose();
        detach();
    }

    /** Gives the texts delegate of this presenter (ScopedDelegateBase's modes read it). */
    public final delegates.DelegateScope scope = new delegates.DelegateScope(this);
}
