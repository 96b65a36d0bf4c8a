package base;

import android.content.Context;

import app.core2.TagLogger;

import dependencies.AppDependencies;

import elements.ScreenModel;

import core.Action;

import labels.CouponLabels;
import labels.ScreenLabels;

import presenter.CommandScreen;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import localization.Localization;

import presentation.Command;

import resources.IconNames;
import resources.ImageProvider;

import routing.RouteNavigator;

import settings.AppSettings;

import strings.AppStrings;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * The view side of a screen's presenter, built on a screen model: the subclass makes the model
 * ({@link #createViewModel}), the stream of the user's events on it ({@link #createEventStream})
 * and applies the presenter's commands to it ({@link #handleCommand}). The host activity attaches
 * the binding when its views exist; commands sent before are applied then.
 */
public abstract class BaseScreenBinding implements CommandScreen {
    public final AppDependencies dependencies;
    public final Scheduler scheduler;
    public final TagLogger logger = TagLogger.forObject(this);
    public ScreenModel model;
    public Localization localization;
    public ImageProvider images;
    public RouteNavigator navigator;
    private final List<Command> pending = new ArrayList<>();
    private Observable<Object> events;
    private Context context;

    protected BaseScreenBinding(AppDependencies dependencies) {
        this.dependencies = dependencies;
        this.scheduler = dependencies.scheduler;
        this.support = new Localization(dependencies.context);
        this.texts = () -> new res.Resources(context != null ? context : dependencies.context).texts();
    }

    public abstract Observable createEventStream();

    public abstract ScreenModel createViewModel();

    public abstract void handleCommand(Command command);

    /** The screen's model, made on first use. */
    public final ScreenModel model() {
        if (model == null) {
            model = createViewModel();
        }
        return model;
    }

    /** The user's events on the screen, as one stream. */
    public final Observable<Object> events() {
        if (events == null) {
            model();
            events = createEventStream().share();
        }
        return events;
    }

    /**
     * Joins the binding to its host (the screen's activity): the texts and images come from it, the
     * model's elements find their views in it, and the commands sent so far are applied.
     */
    public final void attach(Context host) {
        context = host;
        localization = new Localization(host);
        images = new ImageProvider(host);
        if (host instanceof RouteNavigator) {
            navigator = (RouteNavigator) host;
        }
        model().bind(host);
        List<Command> queued = new ArrayList<>(pending);
        pending.clear();
        for (Command command : queued) {
            handleCommand(command);
        }
    }

    /** Lets the host's views go; the model keeps its values. */
    public final void detach() {
        if (model != null) {
            model.unbind();
        }
        navigator = null;
    }

    /** Applies a presenter's command to the model, or keeps it until a host is attached. */
    public final void render(Command command) {
        model();
        if (localization == null) {
            pending.add(command);
            return;
        }
        handleCommand(command);
    }

    /** The texts of the screens, from the host or, before it is attached, the services' context (as {@link #labels}). */
    public final AppStrings strings() {
        return new AppStrings(context != null ? context : dependencies.context);
    }

    public final AppSettings settings() {
        return new AppSettings(dependencies.preferences);
    }

    public final Optional<RouteNavigator> navigator() {
        return Optional.ofNullable(navigator);
    }

    /** The names of the icons that the screen's buttons show. */
    public final IconNames icons = new IconNames();

    /** The texts of the screen in the app's language, from the services' context. */
    public final Localization support;

    /** The labels of the screens' buttons (back, close ...), from the host or, before it is attached, the services' context. */
    public final java.util.function.Supplier<res.Resources.Texts> texts;

    /** The labels of the screen, read from the app's resources. */
    public final CouponLabels labels() {
        return new ScreenLabels(context != null ? context : dependencies.context);
    }

    /** Applies a navigator-hosted presenter's command (see {@link #render}). */
    @Override
    public final void handleCommand(Action command) {
        render(command instanceof Command ? (Command) command : new Command(command.type, command.payload));
    }
}
