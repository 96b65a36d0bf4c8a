package presenters;

import android.content.Context;

import app.message.ViewMessage;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.state.PresenterBase;

import base.AppEvent;

import controls.ScreenState;

import dependencies.AppDependencies;

import format.PriceFormatter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DateFormat;
import java.util.Locale;
import java.util.Optional;

import localization.Localizer;

/**
 * Base of the order form's view presenters (the wallet address form, the order form): at the
 * first attach it builds the screen's model ({@link #createState}) and reports the user's actions
 * on it ({@link #createEvents}) as the view's events; the logic presenter's commands reach
 * {@link #handleAction}. It gives the texts and formats the screens are written with.
 */
public abstract class ScreenPresenter extends PresenterBase {
    public final AppDependencies dependencies;
    /** The screen's model, once built. */
    public ScreenState model;
    /** The texts and formats of the screens. */
    public final Component component;
    /** The action the screen waits to do (null for none). */
    public Object pending;
    private Disposable screenEvents;

    public ScreenPresenter(AppDependencies dependencies) {
        super(new ViewContext(dependencies.context));
        this.dependencies = dependencies;
        this.component = new Component(dependencies.context);
    }

    /** The screen's model, built ({@link #createState}) at its first use: the logic presenter fills it before the first attach. */
    public ScreenState state() {
        if (model == null) {
            model = createState();
            super.model = model;
        }
        return model;
    }

    /** The user's actions on the model's states, made into the view's events. */
    public abstract Observable createEvents();

    /** Builds the screen's model with its states. */
    public abstract ScreenState createState();

    /** Shows one command of the logic presenter. */
    public abstract void handleAction(AppEvent event);

    @Override
    public void attach(Object host) {
        state();
        if (screenEvents == null) {
            screenEvents = createEvents().subscribe(event -> emit((ViewEvent) event));
        }
        super.attach(host);
    }

    @Override
    public void detach() {
        if (screenEvents != null) {
            screenEvents.dispose();
            screenEvents = null;
        }
        super.detach();
    }

    /**
     * Shows a message of the logic presenter: the wallet address form's commands
     * (app.booking.ui.PlaceActionCommand) come as StopsEvents, the order form's as PlaceEvents.
     */
    @Override
    protected void onMessage(ViewMessage message) {
        handleAction(message.type instanceof app.booking.ui.PlaceActionCommand
                ? new app.booking.ui.StopsEvent(message.type, message.payload)
                : new app.booking.ui.PlaceEvent(message.type, message.payload));
    }

    /** The texts of the screens' values. */
    public Resources resources() {
        return new Resources(dependencies.context);
    }

    /** The action the screen waits to do, if any. */
    public Optional pendingAction() {
        return Optional.ofNullable(pending);
    }

    /** The texts and formats the screens are written with. */
    public static final class Component {
        private final Context context;

        public Component(Context context) {
            this.context = context;
        }

        public Localizer localizer() {
            return new Localizer(context);
        }

        public PriceFormatter priceFormatter() {
            return new PriceFormatter(Locale.getDefault());
        }

        public Formats formats() {
            return new Formats(context);
        }
    }

    /** The formats of times. */
    public static final class Formats {
        /** Writes times of day as the user's locale does. */
        public final TimeFormat timeFormat;

        public Formats(Context context) {
            this.timeFormat = new TimeFormat(android.text.format.DateFormat.getTimeFormat(context));
        }
    }

    /** Writes a time (milliseconds) as a time of day. */
    public static final class TimeFormat {
        private final DateFormat format;

        public TimeFormat(DateFormat format) {
            this.format = format;
        }

        public String format(long millis) {
            return format.format(new java.util.Date(millis));
        }
    }

    /** The texts of the screens' values. */
    public static final class Resources {
        private final Context context;

        public Resources(Context context) {
            this.context = context;
        }

        public String errorText(String message) {
            return message == null || message.isEmpty()
                    ? context.getString(com.lanviren.taxi.passenger.R.string.localizer_error_title) : message;
        }

        /** The main screen's location policy notice, with the app's name. */
        public String locationPolicyText(String appName) {
            return context.getString(com.lanviren.taxi.passenger.R.string.location_policy_text, appName);
        }

        public String balanceText() {
            return context.getString(com.lanviren.taxi.passenger.R.string.order_form_balance);
        }

        public String formatAmount(String amount) {
            return context.getString(com.lanviren.taxi.passenger.R.string.order_form_top_up_amount, amount);
        }

        /** The order button's word where the region takes preorders only. */
        public String openLabel() {
            return context.getString(com.lanviren.taxi.passenger.R.string.order_form_preorders_only);
        }

        /** The order button's word: "where you go" (the preorder panel beside it says "Later"). */
        public String closeLabel() {
            return context.getString(com.lanviren.taxi.passenger.R.string.order_form_where_to);
        }
    }
}
