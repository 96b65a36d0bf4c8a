package app.payment;

import app.booking.ui.AddressEvent;
import app.booking.ui.AddressScreenCommand;
import app.booking.ui.PaymentEvent;
import app.booking.ui.PaymentOptionsCommand;
import app.booking.ui.RatingScreenCommand;
import app.booking.ui.ReferralEvent;
import app.booking.ui.ServiceEvent;
import app.booking.ui.WaypointScreenCommand;

import java.util.Objects;

import java.util.function.BiFunction;
import java.util.function.Function;

import model.GeoPoint;
import model.PointPair;

/**
 * The int picks both the event class to build and the cast applied to the first argument. A
 * mismatched tag fails with ClassCastException at apply time.
 * Made with the main menu's presenter (tag 2), it combines the menu's nine sources into the list of
 * its items (app.menu.MenuItems).
 */
public final class StateCombiner implements BiFunction, io.reactivex.rxjava3.functions.Function9 {
    public final int accept;
    /** The main menu's presenter (tag 2); null for the other tags. */
    public final MainMenuPresenter presenter;

    public StateCombiner(int i) {
        this.accept = i;
        this.presenter = null;
    }

    public StateCombiner(MainMenuPresenter presenter, int i) {
        this.accept = i;
        this.presenter = presenter;
    }

    /**
     * The main menu's items from its sources, in the order MainMenuPresenter combines them: whether
     * the passenger has a wallet, whether they have payment methods, the session's state, whether
     * an order is active, an order change, the account, whether the wallet onboarding was seen,
     * the wallet's status flag and the payment methods. The wallet item is listed while the
     * passenger has a wallet or a payment method; becoming a driver while its link is set. Help is
     * not listed: its page (MainMenuPresenter's case 5, app.handlers.ContentDestination) has no
     * screen in the tree, so its row would open nothing (app.factory.WalletErrorStep 16).
     */
    @Override
    public final Object apply(Object hasWallet, Object hasMethods, Object state, Object activeOrder, Object signal,
            Object account, Object onboardingSeen, Object walletFlag, Object methods) {
        if (this.accept != 2) {
            throw new IllegalStateException("StateCombiner tag " + this.accept + " combines two values");
        }
        java.util.List<app.menu.MenuItem> items = new java.util.ArrayList<>();
        items.add(app.menu.MenuItem.PROFILE);
        if (Boolean.TRUE.equals(hasWallet) || Boolean.TRUE.equals(hasMethods)) {
            items.add(app.menu.MenuItem.WALLET);
        }
        items.add(app.menu.MenuItem.TRIPS);
        items.add(app.menu.MenuItem.PROMOTIONS);
        items.add(app.menu.MenuItem.MORE);
        if (presenter.supportUrl != null) {
            items.add(app.menu.MenuItem.BECOME_A_DRIVER);
        }
        return items;
    }

    @Override // java.util.function.BiFunction
    public final BiFunction andThen(Function function) {
        // The tag is read but not used. andThen is the same for every tag.
        int i = this.accept;
        return BiFunction.super.andThen(function);
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.accept) {
            case 0:
                return new command.PreorderPayload((app.booking.ui.PreorderEvent) ((Enum) obj), obj2);
            case 1:
                return new app.booking.ui.MapEvent2((app.booking.ui.ItemsEvent) ((Enum) obj), obj2);
            case 2:
                return new app.booking.ui.DialogEvent((app.booking.ui.AboutEvent) ((Enum) obj), obj2);
            case 3:
                return new command.CouponsPayload((app.booking.ui.CouponsCommand) ((Enum) obj), obj2);
            case 4:
                return new command.MenuEventSetPayload((app.booking.ui.MenuEventSet) ((Enum) obj), obj2);
            case 5:
                return new app.booking.ui.WalletEvent2((app.booking.ui.MenuCommand) ((Enum) obj), obj2);
            case 6:
                return new app.booking.ui.SettingsEvent((app.booking.ui.WalletStatusEvent) ((Enum) obj), obj2);
            case 7:
                return new search.SearchPayload((search.SearchEvent) ((Enum) obj), obj2);
            case 8:
                return new app.booking.ui.TripEvent((app.booking.ui.PaymentScreenCommand) ((Enum) obj), obj2);
            case 9:
                return new app.booking.ui.WaypointEvent((app.booking.ui.CouponScreenCommand) ((Enum) obj), obj2);
            case 10:
                return new command.OrderCancellationPayload((app.booking.ui.OrderCancellationCommand) ((Enum) obj), obj2);
            case 11:
                return new app.booking.ui.TariffEvent((app.booking.ui.TipsInfoCommand) ((Enum) obj), obj2);
            case 12:
                return new app.booking.ui.StopsEvent((app.booking.ui.PlaceActionCommand) ((Enum) obj), obj2);
            case 13:
                return new app.booking.ui.WalletEvent((app.booking.ui.PlacesCommand) ((Enum) obj), obj2);
            case 14:
                return new app.booking.ui.PlaceEvent((app.booking.ui.MainScreenCommand) ((Enum) obj), obj2);
            case 15:
                return new app.booking.ui.RouteEvent((app.booking.ui.ScreenEvent) ((Enum) obj), obj2);
            case 16:
                return new command.TimePayload((app.booking.ui.TimeEvent) ((Enum) obj), obj2);
            case 17:
                return new PaymentEvent((RatingScreenCommand) ((Enum) obj), obj2);
            case 18:
                return new AddressEvent((AddressScreenCommand) ((Enum) obj), obj2);
            // Tags 19 and 20 build the same ReferralEvent from a WaypointScreenCommand.
            case 19:
                return new ReferralEvent((WaypointScreenCommand) ((Enum) obj), obj2);
            case 20:
                return new ReferralEvent((WaypointScreenCommand) ((Enum) obj), obj2);
            case 21:
                return new ServiceEvent((PaymentOptionsCommand) ((Enum) obj), obj2);
            case 22:
                return new events.StopsPayload((events.StopsKind) obj, obj2);
            case 23:
                // Tags 23 and 24 compare values instead of wrapping them. 24 counts two points as
                // equal only when the locations match and the tags are equal, where a null tag
                // matches only a null tag.
                return Boolean.valueOf(geo.RouteUtils.isSameLocation((GeoPoint) obj, (GeoPoint) obj2));
            case 24:
                PointPair pointPair = (PointPair) obj;
                PointPair pointPair2 = (PointPair) obj2;
                return Boolean.valueOf(geo.RouteUtils.isSameLocation(pointPair.point, pointPair2.point) && Objects.equals(pointPair.tag, pointPair2.tag));
            case 25:
                return new events.OrderPayload((events.OrderEventKind) obj, obj2);
            case 26:
                return new events.RidePayload((events.RideKind) obj, obj2);
            case 27:
                return new command.OrderScreenPayload((app.booking.ui.OrderScreenCommand) ((Enum) obj), obj2);
            case 28:
                return new events.ServicePayload((events.ServiceKind) obj, obj2);
            default:
                return new events.TipsPayload((events.TipsKind) obj, obj2);
        }
    }
}
