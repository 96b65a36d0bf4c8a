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

import java.util.Locale;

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
    private Disposable screenEvents;

    public ScreenPresenter(Dependencies deps) {
        super(new ViewContext(deps.context()));
        this.deps = deps;
        this.services = new Services(deps.context());
        this.localizer = new Texts(deps.context());
        this.strings = new IconProvider(deps.context());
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
