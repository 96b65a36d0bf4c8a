package presenter;

import android.content.Context;

import address.AddressFormat;

import app.message.ViewMessage;
import app.screen.BaseScreenModel;
import app.screen.ViewContext;
import app.screen.ViewEvent;
import app.state.PresenterBase;

import core.Action;
import core.Dependencies;

import format.PriceFormatter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import model.DistanceUnit;
import model.UnitSettings;

import numberformat.MoneyFormat;

import resources.IconProvider;

/**
 * Base of the order screens' view presenters (the fare details and bonus screens): it builds the
 * screen's model ({@link #createPresenter}) when it is made, and again at the first attach when
 * the subclass then builds a model of another kind; it reports the user's actions on the model
 * ({@link #createEvents}) as the view's events, and shows the logic presenter's commands
 * ({@link #onAction}; the fare screen's come as booking.FareEvents, the bonus screen's as
 * app.booking.ui.CardEvents).
 */
public abstract class ScreenPresenter extends PresenterBase {
    public final Dependencies deps;
    /** The formats and names the screen writes its values with. */
    public final Services services;
    /** The app's texts by key. */
    public final Texts localizer;
    /** The app's icons by name. */
    public final IconProvider strings;
    /** The formats the screen's fare rows write amounts, percentages and days with. */
    public final Formatters formatters;
    private Disposable screenEvents;

    public ScreenPresenter(Dependencies deps) {
        super(new ViewContext(deps.context()));
        this.deps = deps;
        this.services = new Services(deps.context());
        this.localizer = new Texts(deps.context());
        this.strings = new IconProvider(deps.context());
        this.formatters = new Formatters(deps.context());
        this.model = createPresenter();
    }

    /** The user's actions on the model's states, made into the view's events. */
    public abstract Observable createEvents();

    /** Builds the screen's model with its states. */
    public abstract BaseScreenModel createPresenter();

    /** Shows one command of the logic presenter. */
    public void onAction(Action action) {
    }

    @Override
    public void attach(Object host) {
        if (screenEvents == null) {
            BaseScreenModel built = createPresenter();
            if (model == null || built.getClass() != model.getClass()) {
                model = built;
            }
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

    @Override
    protected void onMessage(ViewMessage message) {
        onAction(message.type instanceof app.booking.ui.ServiceScreenCommand
                ? new booking.FareEvent(message.type, message.payload)
                : new app.booking.ui.CardEvent(message.type, message.payload));
    }

    /** The labels of the fare details screen, in the user's language. */
    public coupon.CouponLabels createCouponLabels() {
        Context context = deps.context();
        return new coupon.CouponLabels() {
            @Override
            public String getServiceLabel() {
                return context.getString(com.lanviren.taxi.passenger.R.string.fares_service_label);
            }

            @Override
            public String getMeterLabel() {
                return context.getString(com.lanviren.taxi.passenger.R.string.fares_meter_label);
            }

            @Override
            public String getNote() {
                return context.getString(com.lanviren.taxi.passenger.R.string.fares_note);
            }
        };
    }

    /** The texts of the screens (the fare rows' titles among them), read from the app's strings. */
    public labels.CouponLabels labels() {
        return new labels.ScreenLabels(deps.context());
    }

    /** The unit that distance rates are given per in the region's units (kilometres unless it uses miles). */
    public DistanceUnit unitFor(UnitSettings units) {
        return DistanceUnit.of(units);
    }

    /** How amounts are written, in the user's locale. */
    public PriceFormatter formatter() {
        return new PriceFormatter(Locale.getDefault());
    }

    /** The formats and names of the screen. */
    public static final class Services {
        private final Context context;

        public Services(Context context) {
            this.context = context;
        }

        /** The names of tariffs' categories and options in the user's language. */
        public AddressFormat addressFormat() {
            return new AddressFormat(context);
        }

        /** How whole amounts are written (the user's locale). */
        public PriceFormatter currencyFormat() {
            return new PriceFormatter(Locale.getDefault());
        }

        /** How counts (a tariff's seats) are written, in the user's locale. */
        public format.MeasureFormat measureFormat() {
            return new format.MeasureFormat(Locale.getDefault());
        }
    }

    /** The formats of the fare rows, in the user's locale. */
    public static final class Formatters {
        private final Context context;
        private final DateFormats dates = new DateFormats();

        public Formatters(Context context) {
            this.context = context;
        }

        /** How money amounts (a rate, a fee) are written, with their currency. */
        public MoneyFormat money() {
            return new MoneyFormat(Locale.getDefault());
        }

        /** How percentages (a fee's share) are written. */
        public NumberFormat percent() {
            NumberFormat format = NumberFormat.getPercentInstance(Locale.getDefault());
            format.setMaximumFractionDigits(2);
            return format;
        }

        /** The app's context, for the texts that rows look up themselves. */
        public Context context() {
            return context;
        }

        /** How the days of a period fare are written. */
        public DateFormats dates() {
            return dates;
        }
    }

    /** The formats of dates and days. */
    public static final class DateFormats {
        /** A day's name ("Mon"), of a date given in epoch millis. */
        public final DateFormat dayNameFormat = new SimpleDateFormat("EEE", Locale.getDefault());
    }

    /** The names of the units that the screen's counts are given in (seats), by count. */
    public format.UnitLabels unitLabels() {
        return new format.UnitLabels(deps.context());
    }

    /** The app's texts, by key (the string resource of that name, lower case); the key itself when there is none. */
    public static final class Texts {
        private final Context context;

        public Texts(Context context) {
            this.context = context;
        }

        public String get(String key) {
            int id = context.getResources().getIdentifier(key.toLowerCase(Locale.ROOT), "string", context.getPackageName());
            return id == 0 ? key : context.getString(id);
        }
    }
}
