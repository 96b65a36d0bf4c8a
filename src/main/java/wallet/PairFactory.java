/*
 * Two-argument function whose behavior is picked by kind. Most kinds wrap a typed command or type
 * value, taken from the first argument and cast, together with an untyped payload from the second
 * into a message, event or presenter object. Kinds 22 to 24 instead compare two OrderEntry objects
 * and return an Integer for sorting. SosScreen installs kind 1 as its commandFactory, matching the
 * SosCommand values it sends. If the first argument is not the type its kind expects, the cast
 * throws ClassCastException; the second argument is passed on unchecked.
 */
package wallet;

import app.booking.ui.BonusCommand;
import app.booking.ui.BonusPresenter;
import app.booking.ui.CouponsCommand;
import app.booking.ui.CouponsPresenter;
import app.booking.ui.MapEnv;
import app.booking.ui.MapEvent;

import commands.AddressCommand;
import commands.AddressCommandMessage;
import commands.HistoryCommand;
import commands.HistoryCommandMessage;
import commands.NotificationCommand;
import commands.NotificationCommandMessage;
import commands.PaymentCodeCommand;
import commands.PaymentCodeCommandMessage;
import commands.PhoneEvent;
import commands.PhoneEventMessage;
import commands.ProfileCommand;
import commands.ProfileCommandMessage;
import commands.PromoCommand;
import commands.PromoCommandMessage;
import commands.RatingCommand;
import commands.RatingCommandMessage;
import commands.ReceiptCommand;
import commands.ReceiptCommandMessage;
import commands.SearchCommand;
import commands.SearchCommandMessage;
import commands.SettingsCommand;
import commands.SettingsCommandMessage;
import commands.SosCommand;
import commands.SosCommandMessage;
import commands.SupportCommand;
import commands.SupportCommandMessage;
import commands.ViewEvent;
import commands.ViewEventMessage;

import java.util.function.BiFunction;

import orders.OrderEntry;

import results.AddressEvent;
import results.AddressType;
import results.AuthEvent;
import results.AuthType;
import results.PaymentEvent;
import results.PaymentType;
import results.ProfileEvent;
import results.ProfileType;
import results.PromoEvent;
import results.PromoType;
import results.RatingEvent;
import results.RatingType;
import results.ResultEvent;
import results.ResultType;
import results.SupportEvent;
import results.SupportType;
import results.TripEvent;
import results.TripType;
import results.WalletEvent;
import results.WalletType;

final public class PairFactory implements BiFunction {

    /**
     * Fixed at construction, so one instance always takes the same branch of apply.
     */
    public final int kind;

    public PairFactory(int kind) {
        this.kind = kind;
    }

    /**
     * For kinds 22 to 24, a null entry throws NullPointerException when its getter is called.
     */
    @Override
    public Object apply(Object v, Object v2) {
        switch (kind) {
            // Kinds 0 to 7, 9, 11, 13, 15, 16 and 18 pair a command value with its argument as a
            // CommandMessage or EventMessage class.
            case 0:
                v = new ProfileCommandMessage(
                        (ProfileCommand) v,
                        v2);
                break;
            case 1:
                v = new SosCommandMessage(
                        (SosCommand) v,
                        v2);
                break;
            case 2:
                v = new PaymentCodeCommandMessage(
                        (PaymentCodeCommand) v,
                        v2);
                break;
            case 3:
                v = new RatingCommandMessage(
                        (RatingCommand) v,
                        v2);
                break;
            case 4:
                v = new SupportCommandMessage(
                        (SupportCommand) v,
                        v2);
                break;
            case 5:
                v = new AddressCommandMessage(
                        (AddressCommand) v,
                        v2);
                break;
            case 6:
                v = new HistoryCommandMessage(
                        (HistoryCommand) v,
                        v2);
                break;
            case 7:
                v = new ReceiptCommandMessage(
                        (ReceiptCommand) v,
                        v2);
                break;
            // Kinds 8, 10, 12, 14, 17, 19, 20, 21, 25 and 26 build event objects from a Type value
            // and its payload instead.
            case 8:
                v = new AuthEvent(
                        (AuthType) v,
                        v2);
                break;
            case 9:
                v = new ViewEventMessage(
                        (ViewEvent) v,
                        v2);
                break;
            case 10:
                v = new PaymentEvent(
                        (PaymentType) v,
                        v2);
                break;
            case 11:
                v = new PromoCommandMessage(
                        (PromoCommand) v,
                        v2);
                break;
            case 12:
                v = new ProfileEvent(
                        (ProfileType) v,
                        v2);
                break;
            case 13:
                v = new SearchCommandMessage(
                        (SearchCommand) v,
                        v2);
                break;
            case 14:
                v = new TripEvent(
                        (TripType) v,
                        v2);
                break;
            case 15:
                v = new PhoneEventMessage(
                        (PhoneEvent) v,
                        v2);
                break;
            case 16:
                v = new SettingsCommandMessage(
                        (SettingsCommand) v,
                        v2);
                break;
            case 17:
                v = new RatingEvent(
                        (RatingType) v,
                        v2);
                break;
            case 18:
                v = new NotificationCommandMessage(
                        (NotificationCommand) v,
                        v2);
                break;
            case 19:
                v = new PromoEvent(
                        (PromoType) v,
                        v2);
                break;
            case 20:
                v = new WalletEvent(
                        (WalletType) v,
                        v2);
                break;
            case 21:
                v = new AddressEvent(
                        (AddressType) v,
                        v2);
                break;
            // These kinds reuse v for the comparison result, so apply returns a boxed Integer here
            // rather than a wrapper object.
            case 22: {
                final OrderEntry first = (OrderEntry) v;
                final OrderEntry second = (OrderEntry) v2;
                // Negating reverses the order: created times 100 and 200 give Long.compare -1,
                // negated to 1, so the first entry sorts after the second and newer entries come
                // first.
                v = -Long.compare(
                        first.getCreatedTime(),
                        second.getCreatedTime());
                break;
            }
            case 23: {
                final OrderEntry first = (OrderEntry) v;
                final OrderEntry second = (OrderEntry) v2;
                // Ascending by position: positions 3 and 7 give -1, so the lower position comes
                // first.
                v = Long.compare(
                        first.getPosition(),
                        second.getPosition());
                break;
            }
            case 24: {
                final OrderEntry first = (OrderEntry) v;
                final OrderEntry second = (OrderEntry) v2;
                // Descending by updated time, in the same way kind 22 orders by created time.
                v = -Long.compare(
                        first.getUpdatedTime(),
                        second.getUpdatedTime());
                break;
            }
            case 25:
                v = new ResultEvent(
                        (ResultType) v,
                        v2);
                break;
            case 26:
                v = new SupportEvent(
                        (SupportType) v,
                        v2);
                break;
            case 27:
                // Kinds 27 and 28 construct presenters from a command and a payload.
                v = new BonusPresenter((BonusCommand) v, v2);
                break;
            case 28:
                v = new CouponsPresenter((CouponsCommand) v, v2);
                break;
            default:
                // Every other kind, 29 and above or negative, lands here and expects a MapEvent.
                v = new MapEnv((MapEvent) v, v2);
                break;
        }

        // Every branch reassigns v, so the first argument itself is never returned.
        return v;
    }
}
