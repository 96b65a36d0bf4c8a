/*
 * A single BiFunction whose behaviour is fixed by an integer kind chosen at construction. For most
 * kinds, apply casts the first argument to the command or event type that kind expects and wraps
 * it with the untyped second argument in a new message or event object. Kinds 2, 3 and 19 instead
 * test the pair and return a Boolean. Callers must pair a kind with matching argument types,
 * because a non-null argument of the wrong type fails its cast with ClassCastException.
 */
package app.booking;

import app.order.PaymentMethodHolder;
import protocol.ResponseMessage;
import app.booking.ui.BonusEvent;
import app.booking.ui.CouponEvent;
import app.booking.ui.PaymentMethodsCommand;
import commands.ProfileCommand;
import app.booking.ui.ProfileItemsEvent;
import app.booking.ui.RouteScreenCommand;
import app.booking.ui.ServiceScreenCommand;
import app.booking.ui.ServiceScreenEvent;
import app.booking.ui.TripScreenCommand;
import app.booking.ui.TripScreenEvent;
import app.common.PaymentMethods;
import cardevents.CardFormEvent;
import app.notifications.InboxMessage;
import events.ComposeEvent;
import app.notifications.NotificationMessage;
import app.scan.ScanResultsEvent;
import app.scan.ScanResultsMessage;
import commands.BonusAction;
import app.screens.AddressMessage;
import app.screens.DriverCommand;
import app.screens.DriverMessage;
import app.screens.HistoryCommand;
import app.screens.HistoryMessage;
import app.booking.events.AboutAction;
import app.booking.events.AboutScreenEvent;
import app.screens.OptionsCommand;
import app.screens.OptionsMessage;
import app.screens.OrderCommand;
import app.screens.OrderMessage;
import app.screens.PaymentCommand;
import app.screens.PaymentMessage;
import events.StopEvent;
import events.StopEventKind;
import app.screens.PromoCommand;
import app.screens.PromoMessage;
import app.screens.RatingCommand;
import app.screens.RatingMessage;
import app.screens.SearchCommand;
import app.screens.SearchMessage;
import app.screens.SettingsCommand;
import app.screens.SettingsMessage;
import actions.ScreenAction;
import app.screens.TariffMessage;
import app.support.FeedbackCommand;
import app.support.FeedbackMessage;
import events.PlacesEvent;
import events.PlacesEventKind;
import model.CardRef;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ActionPairFunction implements BiFunction {
    /**
     * Selects the branch in apply; any value outside 0 to 26, including a negative one, reaches
     * the default branch.
     */
    public final int kind;

    public ActionPairFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Delegates to the default BiFunction.andThen, so the given function runs on the result of
     * apply, and a null function is rejected by that default.
     */
    public final BiFunction andThen(Function function) {
        return BiFunction.super.andThen(function);
    }

    @Override
    public final Object apply(Object key, Object value) {
        // Each branch casts only the arguments it uses. A null key passes the cast and is handed
        // to the constructor or helper unchanged.
        switch (this.kind) {
            case 0:
                return new BonusEvent((RouteScreenCommand) key, value);
            case 1:
                return new OrderMessage((OrderCommand) key, value);
            case 2:
                // Kind 2 compares two payment method holders with PaymentMethods.isSameMethod and
                // returns that result as the Object.
                return PaymentMethods.isSameMethod((PaymentMethodHolder) key, (PaymentMethodHolder) value);
            case 3:
                // Kind 3 uses Objects.equals, so two null card references count as equal, and a
                // single null counts as unequal without equals being called.
                return Objects.equals((CardRef) key, (CardRef) value);
            case 4:
                return new ServiceScreenEvent((ServiceScreenCommand) key, value);
            case 5:
                return new AboutScreenEvent((AboutAction) key, value);
            case 6:
                return new OptionsMessage((OptionsCommand) key, value);
            case 7:
                return new ProfileCommand((ProfileItemsEvent) key, value);
            case 8:
                return new PaymentMessage((PaymentCommand) key, value);
            case 9:
                // Kinds 9 and 10 build the same coupon event from a payment methods command, so
                // both give identical results for the same arguments.
                return new CouponEvent((PaymentMethodsCommand) key, value);
            case 10:
                return new CouponEvent((PaymentMethodsCommand) key, value);
            case 11:
                return new PromoMessage((PromoCommand) key, value);
            case 12:
                return new TripScreenEvent((TripScreenCommand) key, value);
            case 13:
                return new HistoryMessage((HistoryCommand) key, value);
            case 14:
                return new SettingsMessage((SettingsCommand) key, value);
            case 15:
                return new RatingMessage((RatingCommand) key, value);
            case 16:
                return new ScanResultsMessage((ScanResultsEvent) key, value);
            case 17:
                return new StopEvent((StopEventKind) key, value);
            case 18:
                return new SearchMessage((SearchCommand) key, value);
            case 19:
                // Kind 19 checks that neither argument is null, throwing NullPointerException if
                // one is; if both are present it returns true.
                Objects.requireNonNull((ResponseMessage) key);
                Objects.requireNonNull((ResponseMessage) value);
                return Boolean.TRUE;
            case 20:
                return new AddressMessage((BonusAction) key, value);
            case 21:
                return new PlacesEvent((PlacesEventKind) key, value);
            case 22:
                return new NotificationMessage((ComposeEvent) key, value);
            case 23:
                return new DriverMessage((DriverCommand) key, value);
            case 24:
                return new FeedbackMessage((FeedbackCommand) key, value);
            case 25:
                return new InboxMessage((CardFormEvent) key, value);
            case 26:
                // The trip details screen's actions, as its logic presenter (OrderDetailPresenter) takes them.
                return new uievents.OrderDetailEvent((uievents.OrderDetailEventType) key, value);
            // Any unlisted kind falls through to the tariff message.
            default:
                // The default cast expects a ScreenAction key, so an unlisted kind given another
                // non-null key type fails here.
                return new TariffMessage((ScreenAction) key, value);
        }
    }
}
