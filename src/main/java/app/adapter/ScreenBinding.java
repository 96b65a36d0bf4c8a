/*
 * Binds one of five screens to its view state, chosen by the screenIndex fixed at construction: 0
 * is the stops list, 1 the saved places list, 2 the order form, 3 the address search, and any
 * other value the map point picker. createViewModel builds the widget states for that screen.
 * events() turns their clicks, text edits and list gestures into one event stream through an
 * EventBinder. handleAction applies presenter commands back onto the same states. All three
 * methods switch on screenIndex in the same way and cast viewModel to the state class built for
 * that index, so adding or renumbering a screen means changing all three switches together.
 */
package app.adapter;

import dialogs.ButtonsDialog;
import dialogs.CloseAction;
import dialogs.ImageDialog;
import dialogs.ImageDialogBuilder;
import dialogs.InfoDialog;
import app.dialog.actions.RouteRequestBuilder;

import helpers.Helpers;

import app.booking.ui.AddressScreenCommand;
import app.booking.ui.LoadingState;
import app.booking.ui.PlacesCommand;
import app.booking.ui.RouteEvent;
import app.booking.ui.RoutePointType;
import app.booking.ui.ScreenEvent;
import app.booking.ui.ServiceClassState;
import app.booking.ui.ServiceClassesInfo;
import app.booking.ui.StopsEvent;
import app.booking.ui.StopsScreenCommand;
import app.booking.ui.TimeOption;
import app.booking.ui.WalletEvent;
import booking.WalletFlag;
import app.booking.ui.WaypointScreenCommand;
import app.booking.ui.WaypointsInfo;

import actions.AddressActionType;
import app.booking.events.WaypointAction;
import events.StopEventKind;
import intents.OrderIntentType;
import events.PlacesEventKind;

import order.Category;
import order.OrderItem;
import app.order.PaymentMethodHolder;
import order.ServiceOrderItem;

import ui.PositionScroller;

import items.ActionState;
import items.AddressFieldItem;
import items.InfoCardItem;
import items.ListState;
import items.Navigator;
import items.PinItem;
import items.ScreenViewModel;
import items.TextInputItem;
import items.ToolbarItem;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import callbacks.EventMapper;

import geo.GeoPoint;
import geo.Location;
import geo.PointKind;
import geo.Waypoint;

import binding.BaseBinding;
import app.enummap.EventBinder;
import app.booking.ActionPairFunction;
import stops.StopsFactory;
import lists.adaptHorizontalCenter;
import lists.gridLast;
import screens.ScreenModel;
import screens.adaptHorizontal;
import places.PlacesScreenState;
import app.fare.FareFunction;
import theme.ThemeNavigation;
import app.passenger.ui2.PassengerScreenSelector;
import bookingitems.ScreenComponents;
import app.passenger.ui2.ListItemKey;
import bookingitems.BookingFactory;
import address.AddressScreenState;
import addressitems.AddressFactory;
import map.MapFactory;
import map.MapScreenState;
import core.Action;
import dependencies.AppDependencies;
import format.AddressFormatter;
import text.ScreenTexts;
import buttons.DialogButton;
import styles.ButtonSpec;
import styles.ButtonStyle;
import common.Locations;
import common.Pair;
import common.TextPair;
import common.Utils;
import app.dispatch3.CaseFunction;
import typography.TextStyle;
import resources.IconProvider;
import services.AppServices;
import route.RouteItem;
import app.booking.pricing.ServiceKey;
import avatars.AvatarSource;
import domain.Payable;
import scrolling.ScrollCommand;
import payments.PaymentTitles;
import cards.CardLookup;
import cardmodels.CardInfo;
import cardmodels.CardItem;
import holders.ItemHolder;
import cardicons.CardIcons;
import bookingactions.BookingDialogAction;
import progress.ProgressMessage;
import views.ProgressItem;
import views.ViewItem;
import strings.CommonStrings;
import formatting.Formats;
import pins.PinState;
import availability.ServiceAvailability;
import errors.ErrorInfo;
import alerts.Alerts;

/**
 * Serves a single screen per instance; the three overrides below read and write the viewModel,
 * services, icons and text helpers it inherits from BaseBinding.
 */
public final class ScreenBinding extends BaseBinding
{
    /**
     * Used by the order screen's route command and by the address and map commands to turn points
     * into title and subtitle text. Nothing in this class assigns it, so it must be set before any
     * of those commands arrive.
     */
    public AddressFormatter addressFormatter;
    // Selects which screen this binding serves.
    public final int screenIndex;

    /** Set by the order screen's presenter: the analytics of the order. */
    public analytics.OrderAnalytics orderAnalytics;

    /**
     * Builds the binding for the given screen from the app's dependencies, which are handed to the
     * base class.
     */
    public ScreenBinding(AppDependencies dependencies, int screenIndex) {
        super(dependencies);
        // The index is stored before createModel runs, because createViewModel, events and
        // handleAction all take their branch from it.
        this.screenIndex = screenIndex;
        // Made now, so that the logic presenter can set up the states before the view attaches.
        createModel();
    }

    /**
     * Takes the dependencies from the component's core component and then behaves exactly like the
     * constructor above.
     */
    public ScreenBinding(di.ScreenComponent component, int screenIndex) {
        this(component.getCoreComponent().dependencies(), screenIndex);
    }

    /**
     * Each branch makes an EventBinder around this binding and a screen-specific function,
     * registers every interactive widget of the state that createViewModel built, and returns
     * binder.build(). It reads fields of viewModel, so it is only usable once the model has been
     * made.
     */
    @Override
    public final Observable events() {
        // The cases match createViewModel and handleAction one to one, so screen 0 here must be
        // the stops state made there.
        switch (this.screenIndex) {
            case 0: {
                final EventBinder binder = new EventBinder(this, new ActionPairFunction(17));
                // The cast holds only because createViewModel made a StopsScreenState for index 0;
                // any other state would throw ClassCastException here.
                final StopsScreenState stopsScreenState = (StopsScreenState)this.viewModel;
                binder.bindClicks(stopsScreenState.exitButton, StopEventKind.EXIT);
                binder.bindClicks(stopsScreenState.addStopButton, StopEventKind.ADD_STOP);
                binder.bindClicks(stopsScreenState.doneButton, StopEventKind.DONE);
                // An edit gesture on a stop row is turned into an EDIT_STOP event by its mapper,
                // with no filter in front of it.
                binder.bindMapped(stopsScreenState.stopsList.itemEdits, StopEventKind.EDIT_STOP, new StopsFactory(13));
                final ListState stopsList = stopsScreenState.stopsList;
                // Deletes first pass a filter built from the same list, so only the gestures that
                // filter accepts become DELETE_STOP events.
                binder.bindMapped(stopsList.itemDeletes.filter(new gridLast(stopsList, 2)), StopEventKind.DELETE_STOP, new StopsFactory(14));
                final ListState movedStopsList = stopsScreenState.stopsList;
                final gridLast moveMapper = new gridLast(movedStopsList, 1);
                // Moves go through the same filter class, built with a different argument, before
                // becoming SWAP_STOP events, so deletes and moves are screened separately.
                binder.bindMapped(movedStopsList.itemMoves.filter(moveMapper), StopEventKind.SWAP_STOP, new StopsFactory(15));
                final Observable swipeDemoShown = stopsScreenState.stopsList.swipeDemoShown;
                final StopEventKind demoEvent = StopEventKind.STOPS_SWIPE_DEMO_SHOWN;
                // The swipe demo stream is not registered through bindMapped; it is mapped with
                // the binder and the event kind, then added directly, so it joins the built stream
                // as the demo-shown event.
                binder.add(swipeDemoShown.map(new adaptHorizontal(binder, demoEvent, 2)));
                return binder.build();
            }
            case 1: {
                // Uses the same pattern as the stops screen, for the PlacesScreenState built for
                // index 1.
                final EventBinder binder = new EventBinder(this, new ActionPairFunction(21));
                final PlacesScreenState placesScreenState = (PlacesScreenState)this.viewModel;
                binder.bindClicks(placesScreenState.exitButton, PlacesEventKind.EXIT);
                binder.bindClicks(placesScreenState.addPlaceButton, PlacesEventKind.ADD_PLACE);
                final Observable swipeDemoShown = placesScreenState.placesList.swipeDemoShown;
                final PlacesEventKind demoEvent = PlacesEventKind.PLACES_SWIPE_DEMO_SHOWN;
                binder.add(swipeDemoShown.map(new adaptHorizontal(binder, demoEvent, 2)));
                // Any click on a place row is sent as EDIT_PLACE through the places mapper, with
                // no filter.
                binder.bindMapped(placesScreenState.placesList.itemClicks, PlacesEventKind.EDIT_PLACE, new FareFunction(5));
                final ListState placesList = placesScreenState.placesList;
                final gridLast deleteMapper = new gridLast(placesList, 0);
                // Deletes are filtered and then mapped a second time before the event mapper sees
                // them, unlike the stops screen, where a filtered delete goes straight to the
                // mapper.
                binder.bindMapped(placesList.itemDeletes.filter(deleteMapper).map(new adaptHorizontalCenter(placesList, 0)), PlacesEventKind.DELETE_PLACE, new FareFunction(6));
                final ListState movedPlacesList = placesScreenState.placesList;
                final gridLast moveMapper = new gridLast(movedPlacesList, 1);
                // Moves use the same filter class with a different argument before becoming
                // MOVE_PLACE events.
                binder.bindMapped(movedPlacesList.itemMoves.filter(moveMapper), PlacesEventKind.MOVE_PLACE, new FareFunction(7));
                return binder.build();
            }
            case 2: {
                // The order screen has its own binder function and reads its widgets from
                // ScreenComponents.
                final EventBinder binder = new EventBinder(this, new ThemeNavigation(22));
                final ScreenComponents screenComponents = (ScreenComponents)this.viewModel;
                binder.bindClicks(screenComponents.toolbar, OrderIntentType.EXIT);
                binder.bindClicks(screenComponents.highDemandButton, OrderIntentType.SHOW_HIGH_DEMAND_INFO);
                binder.bindClicks(screenComponents.pickupField, OrderIntentType.EDIT_PICKUP);
                binder.bindClicks(screenComponents.destinationField, OrderIntentType.EDIT_DESTINATION);
                binder.bindClicks(screenComponents.stopsField, OrderIntentType.EDIT_STOPS);
                final ActionState addStopButton = screenComponents.addStopButton;
                final OrderIntentType addStopEvent = OrderIntentType.ADD_STOP;
                // Both add-stop buttons send the same ADD_STOP event; handleAction shows at most
                // one of them at a time, depending on whether a destination is set.
                binder.bindClicks(addStopButton, addStopEvent);
                binder.bindClicks(screenComponents.addStopInlineButton, addStopEvent);
                // A click on a service class row and a selection of one are two separate intents,
                // each built by its own mapper.
                binder.bindMapped(screenComponents.serviceClassList.itemClicks, OrderIntentType.CHOOSE_SERVICE_CLASS, new PassengerScreenSelector(2));
                binder.bindMapped(screenComponents.serviceClassList.itemSelections, OrderIntentType.SELECT_SERVICE_CLASS, new PassengerScreenSelector(3));
                binder.bindClicks(screenComponents.timeButton, OrderIntentType.CHOOSE_TIME);
                binder.bindClicks(screenComponents.paymentButton, OrderIntentType.CHOOSE_PAYMENT_TYPE);
                // The options button (SHOW_/HIDE_OPTIONS_BUTTON) opens the ride options.
                binder.bindClicks(screenComponents.serviceClassesLoader, OrderIntentType.OPEN_RIDE_OPTIONS);
                binder.bindClicks(screenComponents.setPickupButton, OrderIntentType.SET_PICKUP);
                // The navigator's events are added unmapped, alongside the widget events.
                binder.add(screenComponents.navigator.events);
                return binder.build();
            }
            case 3: {
                final EventBinder binder = new EventBinder(this, new EventMapper(6));
                final AddressScreenState addressScreenState = (AddressScreenState)this.viewModel;
                binder.bindClicks(addressScreenState.exitButton, AddressActionType.EXIT);
                // The address input is bound as text, so each change of its value sends
                // ADDRESS_VALUE_CHANGED rather than a click event.
                binder.bindText(addressScreenState.addressInput, AddressActionType.ADDRESS_VALUE_CHANGED);
                binder.bindClicks(addressScreenState.mapButton, AddressActionType.SELECT_POINT_ON_MAP);
                // Picking a row in the hints list sends SELECT_HINT, with the row mapped by the
                // address mapper.
                binder.bindMapped(addressScreenState.hintsList.itemClicks, AddressActionType.SELECT_HINT, new AddressFactory(27));
                return binder.build();
            }
            default: {
                // Any index other than 0 to 3 lands here and is treated as the map point screen.
                final EventBinder binder = new EventBinder(this, new EventMapper(8));
                final MapScreenState mapScreenState = (MapScreenState)this.viewModel;
                binder.bindClicks(mapScreenState.toolbar, WaypointAction.EXIT);
                binder.bindClicks(mapScreenState.selectButton, WaypointAction.SELECT);
                // As on the order screen, the navigator's events join the stream unmapped.
                binder.add(mapScreenState.navigator.events);
                return binder.build();
            }
        }
    }

    /**
     * Each widget is given its parent state and a function object. The fields set here are the
     * ones events() and handleAction read later, so a widget left out here would leave a null
     * field for them.
     */
    @Override
    public final ScreenViewModel createViewModel() {
        // Branches must stay in step with events() and handleAction, which cast viewModel to the
        // type made here for the same index.
        switch (this.screenIndex) {
            case 0: {
                final StopsScreenState stopsScreenState = new StopsScreenState(this);
                stopsScreenState.exitButton = new ActionState(stopsScreenState, new StopsFactory(8));
                stopsScreenState.addStopButton = new ActionState(stopsScreenState, new StopsFactory(9));
                stopsScreenState.doneButton = new ActionState(stopsScreenState, new StopsFactory(10));
                stopsScreenState.stopsList = new ListState(stopsScreenState, new StopsFactory(11));
                // The empty label is a separate widget; handleAction shows either it or the stops
                // list, never both.
                stopsScreenState.emptyLabel = new ActionState(stopsScreenState, new StopsFactory(12));
                return stopsScreenState;
            }
            case 1: {
                final PlacesScreenState placesScreenState = new PlacesScreenState(this);
                // The screen's back button and its add-place button (the address search adds one).
                placesScreenState.exitButton = new ActionState(placesScreenState, new FareFunction(2));
                // Unlike its siblings, the add-place button gets a lambda that casts the host to
                // the favourite places activity and reads that activity's addPlaceButton, so this
                // state works only with that host.
                placesScreenState.addPlaceButton = new ActionState(placesScreenState,
                        host -> ((com.lanviren.taxi.passenger.view.PassengerFavouritePlacesActivity) host).addPlaceButton.getValue());
                placesScreenState.hintLabel = new ActionState(placesScreenState, new FareFunction(2));
                placesScreenState.placesList = new ListState(placesScreenState, new FareFunction(3));
                // handleAction shows the empty view only when the places list it receives has no
                // rows.
                placesScreenState.emptyView = new ActionState(placesScreenState, new FareFunction(4));
                return placesScreenState;
            }
            case 2: {
                final ScreenComponents screenComponents = new ScreenComponents(this);
                screenComponents.toolbar = new ToolbarItem(screenComponents, new BookingFactory(14));
                // The high-demand button is a toolbar item like the back button; handleAction
                // enables or disables it from a Boolean payload.
                screenComponents.highDemandButton = new ToolbarItem(screenComponents, new PassengerScreenSelector(1));
                screenComponents.headerView = new ActionState(screenComponents, new BookingFactory(15));
                screenComponents.pickupField = new AddressFieldItem(screenComponents, new BookingFactory(16));
                // addStopButton and addStopInlineButton are two widgets for one action;
                // handleAction decides which of them is visible.
                screenComponents.addStopButton = new ActionState(screenComponents, new BookingFactory(17));
                screenComponents.destinationField = new AddressFieldItem(screenComponents, new BookingFactory(18));
                screenComponents.addStopInlineButton = new ActionState(screenComponents, new BookingFactory(19));
                screenComponents.stopsField = new AddressFieldItem(screenComponents, new BookingFactory(20));
                screenComponents.serviceClassList = new ListState(screenComponents, new BookingFactory(21));
                // The service classes loader is a click target in events() and also a view that
                // handleAction shows and hides.
                screenComponents.serviceClassesLoader = new ActionState(screenComponents, new BookingFactory(22));
                screenComponents.timeButton = new ActionState(screenComponents, new BookingFactory(23));
                screenComponents.timeLabel = new ViewItem(screenComponents, new BookingFactory(24));
                // The payment icon and label are set together by the payment command; the icon
                // appears only when exactly one method is chosen.
                screenComponents.paymentIcon = new ViewItem(screenComponents, new BookingFactory(25));
                screenComponents.paymentButton = new ActionState(screenComponents, new BookingFactory(26));
                screenComponents.paymentLabel = new ActionState(screenComponents, new BookingFactory(27));
                screenComponents.noteLabel = new ViewItem(screenComponents, new BookingFactory(28));
                // Nothing gives the note label a text: it stays hidden.
                screenComponents.noteLabel.setVisible(false);
                screenComponents.setPickupButton = new ActionState(screenComponents, new BookingFactory(29));
                // promoView is enabled and disabled by handleAction through the same shared step
                // as the high-demand button.
                screenComponents.promoView = new ActionState(screenComponents, new PassengerScreenSelector(0));
                return screenComponents;
            }
            case 3: {
                final AddressScreenState addressScreenState = new AddressScreenState(this);
                // addTextInput returns the new input, which is kept in the field and also in a
                // local for the focus call below.
                final TextInputItem addressInput = addressScreenState.addressInput = addressScreenState.addTextInput(new AddressFactory(24));
                addressScreenState.mapButton = new ActionState(addressScreenState, new AddressFactory(25));
                addressScreenState.hintsList = new ListState(addressScreenState, new AddressFactory(26));
                // The progress that SHOW_PROGRESS turns on and off; the layout has no view for it.
                addressScreenState.doneView = new ActionState(addressScreenState, host -> null);
                // Focus is requested while the state is built, so the address field is focused
                // from the start.
                addressInput.focus();
                return addressScreenState;
            }
            default: {
                // The map screen has a toolbar, an info card for service availability, title and
                // subtitle labels for the chosen point, the pin and the select button.
                final MapScreenState mapScreenState = new MapScreenState(this);
                mapScreenState.toolbar = new ToolbarItem(mapScreenState, new AddressFactory(28));
                mapScreenState.infoCard = new InfoCardItem(mapScreenState, new AddressFactory(29));
                mapScreenState.titleLabel = new ActionState(mapScreenState, new MapFactory(0));
                mapScreenState.subtitleLabel = new ActionState(mapScreenState, new MapFactory(1));
                // The pin's value is a PinState, set by the loading command in handleAction.
                mapScreenState.pin = new PinItem(mapScreenState, new MapFactory(2));
                mapScreenState.actionView = new ActionState(mapScreenState, new MapFactory(3));
                mapScreenState.selectButton = new ActionState(mapScreenState, new MapFactory(4));
                return mapScreenState;
            }
        }
    }

    /**
     * The outer switch picks the screen. The inner switch takes the ordinal of the action's type,
     * cast to that screen's command enum, so the order of each enum's constants selects the case,
     * and reordering a constant changes the behaviour. Ordinals without a case are ignored.
     * Payloads are cast without checks, so each command must carry the type its case expects.
     */
    @Override
    public final void handleAction(final Action action) {
        switch (this.screenIndex) {
            case 0: {
                // The presenter's command comes as the type and payload it sent (MultiStopPresenter
                // makes an app.booking.ui.ScreenCommand), not as a StopsEvent.
                final Action stopsEvent = action;
                // The payload's type depends on the command: a list for case 0, a Boolean for case
                // 2, and nothing read for cases 1 and 3.
                final Object payload = stopsEvent.payload;
                // The cast to StopsScreenCommand throws if a command meant for another screen
                // reaches this binding.
                switch (((StopsScreenCommand)stopsEvent.type).ordinal()) {
                    case 0: {
                        final List list = (List)payload;
                        // A fresh counter starting at 0 and the list size go to the mapper on each
                        // update, so nothing carries over from a previous list.
                        final AtomicInteger atomicInteger = new AtomicInteger();
                        final int size = list.size();
                        final ArrayList items = Utils.map(list, new StopItemMapper(this, atomicInteger, size));
                        final StopsScreenState stopsScreenState = (StopsScreenState)this.viewModel;
                        stopsScreenState.stopsList.setItems(items);
                        // Exactly one of the list and the empty label is visible: an empty payload
                        // hides the list and shows the label, and any rows do the reverse.
                        final boolean notEmpty = Utils.isNotEmpty(items);
                        stopsScreenState.stopsList.setVisible(notEmpty);
                        stopsScreenState.emptyLabel.setVisible(!notEmpty);
                        break;
                    }
                    case 1: {
                        ((StopsScreenState)this.viewModel).stopsList.refresh();
                        break;
                    }
                    case 2: {
                        final ActionState addStopButton = ((StopsScreenState)this.viewModel).addStopButton;
                        final Boolean enabled = (Boolean)payload;
                        // The Boolean payload enables or disables adding another stop.
                        addStopButton.enabled.set(enabled);
                        break;
                    }
                    case 3: {
                        final ScreenTexts texts = this.texts();
                        final Navigator navigator = ((StopsScreenState)this.viewModel).navigator;
                        // The alert has a single primary OK button that closes it; the title and
                        // message come from the screen texts, and the alert is passed to
                        // Alerts.show with the navigator.
                        final CloseAction closeAction = new CloseAction(0);
                        final String ok = this.services.strings().ok();
                        final DialogButton button = new DialogButton(closeAction, new ButtonSpec(ok, ButtonStyle.PRIMARY));
                        Alerts.show(texts.stopsNoticeTitle(), texts.stopsNoticeMessage(), button, navigator);
                        break;
                    }
                }
                break;
            }
            case 1: {
                final Action placesCommand = action;
                // Only ordinals 0 and 1 are handled; any other places command is ignored.
                switch (((PlacesCommand)placesCommand.type).ordinal()) {
                    case 0: {
                        // The presenter's rows are the places history's items (items.IndexedItem).
                        final ArrayList places = Utils.map((Collection)placesCommand.payload, item -> favourites.FavouriteItem.of((items.IndexedItem) item));
                        final PlacesScreenState placesScreenState = (PlacesScreenState)this.viewModel;
                        placesScreenState.placesList.setItems(places);
                        // Only the empty view follows the list's emptiness here; the list itself
                        // stays visible even when it has no rows.
                        placesScreenState.emptyView.setVisible(places.isEmpty());
                        break;
                    }
                    case 1: {
                        ((PlacesScreenState)this.viewModel).placesList.refresh();
                        break;
                    }
                }
                break;
            }
            case 2: {
                // The order screen's presenter sends its type and payload (an Action), as the stops screen.
                final Action routeEvent = action;
                // Cases 0 to 12, 14, 16 and 17 return at once. Cases 13 and 15 only choose
                // toggledView and break out to the shared enable step after the switch.
                final int ordinal = ((ScreenEvent)routeEvent.type).ordinal();
                // These are read once up front and reused by the dialog and label cases below.
                final TextStyle errorStyle = TextStyle.ERROR;
                final ButtonStyle primary = ButtonStyle.PRIMARY;
                final IconProvider icons = this.icons;
                final AppServices services = this.services;
                final Object payload = routeEvent.payload;
                final ActionState toggledView;
                switch (ordinal) {
                    case 0: {
                        // Example: true shows the CROSS icon with the close description, and false
                        // shows the ARROW_LEFT icon with the back description.
                        final boolean showCross = (Boolean)payload;
                        final ScreenComponents screenComponents = (ScreenComponents)this.viewModel;
                        screenComponents.toolbar.setValue(icons.get(showCross ? "CROSS" : "ARROW_LEFT"));
                        screenComponents.toolbar.setContentDescription(showCross ? services.strings().close() : services.strings().back());
                        return;
                    }
                    case 1: {
                        final WaypointsInfo waypointsInfo = (WaypointsInfo)payload;
                        final RouteItem pickup = waypointsInfo.pickupRouteItem;
                        // Each address field is cleared and hidden when its route item is null;
                        // otherwise the formatter supplies its title and subtitle, and format is
                        // called once for each.
                        final boolean hasPickup = pickup != null;
                        final ScreenComponents screenComponents = (ScreenComponents)this.viewModel;
                        screenComponents.pickupField.setValue(hasPickup ? this.addressFormatter.format(pickup).title : null);
                        final String pickupSubtitle = hasPickup ? this.addressFormatter.format(pickup).subtitle : null;
                        final AddressFieldItem pickupField = screenComponents.pickupField;
                        pickupField.setSubtitle(pickupSubtitle);
                        pickupField.setVisible(hasPickup);
                        final RouteItem destination = waypointsInfo.destinationRouteItem;
                        final boolean hasDestination = destination != null;
                        final String destinationTitle = hasDestination ? this.addressFormatter.format(destination).title : null;
                        final AddressFieldItem destinationField = screenComponents.destinationField;
                        destinationField.setValue(destinationTitle);
                        destinationField.setSubtitle(hasDestination ? this.addressFormatter.format(destination).subtitle : null);
                        destinationField.setVisible(hasDestination);
                        final boolean canAddStop = waypointsInfo.allowAddPoints;
                        final ActionState addStopButton = screenComponents.addStopButton;
                        // With adding allowed, a missing destination shows the standalone add-stop
                        // button and a set destination shows the inline one. With adding not
                        // allowed, neither is shown. Both buttons get the same add-stop text.
                        addStopButton.setVisible(!hasDestination && canAddStop);
                        addStopButton.setValue(this.texts().addStop());
                        screenComponents.addStopInlineButton.setVisible(hasDestination && canAddStop);
                        screenComponents.addStopInlineButton.setValue(this.texts().addStop());
                        final AddressFieldItem stopsField = screenComponents.stopsField;
                        final int pointCount = waypointsInfo.pointsCount;
                        // More than two points means there are stops between pickup and
                        // destination; their number is pointCount minus 2.
                        if (pointCount > 2) {
                            stopsField.setVisible(true);
                            final RouteItem stop = waypointsInfo.intermediateRouteItem;
                            // A single stop is shown by its address, several by their count.
                            final boolean singleStop = pointCount == 3 && stop != null;
                            final int stopCount = pointCount - 2;
                            // Example: 3 points with an intermediate item show that stop's address
                            // and subtitle. 5 points show the number 3 formatted with its plural
                            // word and no subtitle. 3 points without an intermediate item show the
                            // count 1.
                            stopsField.setValue(singleStop ? this.addressFormatter.format(stop).title : services.strings().stopsCount(services.numbers().format(stopCount), this.plurals().stopsWord(stopCount)));
                            stopsField.setSubtitle(singleStop ? this.addressFormatter.format(stop).subtitle : null);
                            return;
                        }
                        // Two points or fewer hide the stops field but leave its text as it was.
                        stopsField.setVisible(false);
                        return;
                    }
                    case 2: {
                        final ServiceClassesInfo serviceClassesInfo = (ServiceClassesInfo)payload;
                        // Each group pairs a ServiceKey with its list of order items; one row is
                        // made per group, in the groups' order.
                        final List groups = serviceClassesInfo.serviceClasses;
                        final ArrayList list = new ArrayList<>(groups.size());
                        for (final app.util.FeedGroup pair : (List<app.util.FeedGroup>)groups) {
                            final ServiceKey serviceKey = (ServiceKey)pair.first;
                            final List items = (List)pair.second;
                            // A region's offer (app.order.Offer) has no category or note of its own.
                            final OrderItem orderItem = items.get(0) instanceof ServiceOrderItem item ? item : new ServiceOrderItem(null, null);
                            final AvatarSource avatarSource = (AvatarSource)serviceClassesInfo.serviceClassImages.get(serviceKey);
                            // The note is shown only when the group holds a single item.
                            final String note = Helpers.hasSingleItem(items) ? orderItem.note : null;
                            final boolean hourly = orderItem.category == Category.HOURLY;
                            // Selection is decided by equals against the selected service class,
                            // so a null selection marks no row.
                            final boolean selected = serviceKey.equals(serviceClassesInfo.selectedServiceClass);
                            ServiceClassState state;
                            // Costs are looked up only when estimates are to be shown. Otherwise,
                            // or when the cost map has no entry for the key, the state and the
                            // price stay null.
                            if (serviceClassesInfo.showEstimateCost) {
                                state = (ServiceClassState)serviceClassesInfo.serviceClassesCost.get(serviceKey);
                            }
                            else {
                                state = null;
                            }
                            final Payable estimate = state != null ? state.price : null;
                            list.add(new ListItemKey(this, serviceKey.serviceClass, estimate, note, hourly, selected, state, avatarSource));
                        }
                        ((ScreenComponents)this.viewModel).serviceClassList.setItems(list);
                        return;
                    }
                    case 3: {
                        ((ScreenComponents)this.viewModel).serviceClassList.scrollTo(new ScrollCommand(0, (Integer)payload));
                        return;
                    }
                    case 4: {
                        ((ScreenComponents)this.viewModel).serviceClassesLoader.setVisible(true);
                        return;
                    }
                    case 5: {
                        ((ScreenComponents)this.viewModel).serviceClassesLoader.setVisible(false);
                        return;
                    }
                    case 6: {
                        final WalletFlag walletFlag = (WalletFlag)payload;
                        // size and methodCount both hold the number of chosen methods; selectedIds
                        // and cards are used only to find the selected card.
                        final int size = walletFlag.methods.size();
                        final Collection selectedIds = walletFlag.selectedIds;
                        final List cards = walletFlag.cards;
                        final List methods = walletFlag.methods;
                        String paymentText;
                        if (size > 0) {
                            final PaymentTitles titles = this.paymentTitles();
                            // This is decided once before the loop, so every card title in the
                            // text follows the same rule.
                            final boolean severalMethods = methods.size() > 1;
                            final StringBuilder sb = new StringBuilder();
                            final int count = methods.size();
                            for (int i = 0; i < count; i++) {
                                final PaymentMethodHolder paymentMethodHolder = (PaymentMethodHolder)methods.get(i);
                                String title;
                                // Each method's title is chosen by the ordinal of its type.
                                // Ordinals 0, 1, 3, 5 and 6 have their own titles; 2, 4 and any
                                // others fall back to toString().
                                switch (paymentMethodHolder.type.ordinal()) {
                                    case 0: {
                                        title = titles.cash();
                                        break;
                                    }
                                    case 1: {
                                        // With a single method the selected card's own title is shown.
                                        if (!severalMethods) {
                                            final CardItem card = CardLookup.findSelected((ArrayList)cards, selectedIds);
                                            if (card != null) {
                                                title = card.title();
                                            }
                                            else {
                                                title = titles.card();
                                            }
                                        }
                                        else {
                                            title = titles.card();
                                        }
                                        break;
                                    }
                                    case 3: {
                                        title = titles.terminal();
                                        break;
                                    }
                                    case 5: {
                                        title = titles.wallet();
                                        break;
                                    }
                                    case 6: {
                                        title = paymentMethodHolder.name;
                                        break;
                                    }
                                    default: {
                                        title = paymentMethodHolder.toString();
                                        break;
                                    }
                                }
                                // Null titles are skipped. The separator is added only between
                                // titles that are shown, so titles [cash, null] give "cash".
                                if (title != null) {
                                    if (sb.length() > 0) {
                                        sb.append(", ");
                                    }
                                    sb.append(title);
                                }
                            }
                            // Example: methods [cash, wallet] give the cash title, a comma and a
                            // space, then the wallet title. Text that trims to empty becomes null
                            // rather than an empty label.
                            paymentText = sb.toString().trim();
                            if (paymentText.isEmpty()) {
                                paymentText = null;
                            }
                        }
                        else if (Utils.isNotEmpty(cards)) {
                            paymentText = this.texts().choosePayment();
                        }
                        else {
                            paymentText = null;
                        }
                        final ScreenComponents screenComponents = (ScreenComponents)this.viewModel;
                        screenComponents.paymentLabel.setValue(paymentText);
                        final int methodCount = methods.size();
                        final ViewItem paymentIcon = screenComponents.paymentIcon;
                        // The icon is shown only for exactly one method; zero or several methods
                        // hide and clear it.
                        if (methodCount == 1) {
                            paymentIcon.setVisible(true);
                            PositionScroller icon;
                            String iconName;
                            switch (((PaymentMethodHolder)methods.get(0)).type.ordinal()) {
                                case 0: {
                                    iconName = "PAYMENT_CASH";
                                    icon = icons.get(iconName);
                                    break;
                                }
                                case 1: {
                                    final ItemHolder holder = CardLookup.findSelected((ArrayList)cards, selectedIds);
                                    // The card icon follows the brand of the selected card; with
                                    // no selected card, a null brand is passed to CardIcons.
                                    iconName = CardIcons.iconName(holder != null ? ((CardInfo)holder.value).brand : null);
                                    icon = icons.get(iconName);
                                    break;
                                }
                                case 3: {
                                    iconName = "PAYMENT_TERMINAL";
                                    icon = icons.get(iconName);
                                    break;
                                }
                                case 5: {
                                    iconName = "PAYMENT_WALLET";
                                    icon = icons.get(iconName);
                                    break;
                                }
                                case 6: {
                                    iconName = "PAYMENT_CORPORATE";
                                    icon = icons.get(iconName);
                                    break;
                                }
                                default: {
                                    // Method types without an icon hide the view and clear its
                                    // value.
                                    paymentIcon.setVisible(false);
                                    icon = null;
                                    break;
                                }
                            }
                            paymentIcon.setValue(icon);
                            return;
                        }
                        paymentIcon.setVisible(false);
                        paymentIcon.setValue(null);
                        return;
                    }
                    case 7: {
                        // In the no-card dialog, confirm sends a booking dialog action and cancel
                        // only closes the dialog.
                        final RouteRequestBuilder routeRequestBuilder = new RouteRequestBuilder(0);
                        routeRequestBuilder.title = this.texts().noCardTitle();
                        routeRequestBuilder.message = this.texts().noCardMessage();
                        routeRequestBuilder.positive(new BookingDialogAction(4), services.strings().confirm());
                        routeRequestBuilder.negative(new CloseAction(0), services.strings().cancel());
                        final ButtonsDialog dialog = routeRequestBuilder.build();
                        ((ScreenComponents)this.viewModel).navigator.show(dialog);
                        return;
                    }
                    case 8: {
                        // The corporate notice has the same shape, but both buttons send booking
                        // dialog actions, one under the confirm text and one under the later text.
                        final RouteRequestBuilder routeRequestBuilder2 = new RouteRequestBuilder(0);
                        routeRequestBuilder2.title = this.texts().corporateTitle();
                        routeRequestBuilder2.message = this.texts().corporateMessage();
                        routeRequestBuilder2.positive(new BookingDialogAction(5), services.strings().confirm());
                        routeRequestBuilder2.negative(new BookingDialogAction(6), services.strings().later());
                        final ButtonsDialog dialog = routeRequestBuilder2.build();
                        ((ScreenComponents)this.viewModel).navigator.show(dialog);
                        return;
                    }
                    case 9: {
                        // The payment-unavailable dialog has a single primary button that sends a
                        // booking dialog action.
                        final BookingDialogAction dialogAction = new BookingDialogAction(2);
                        final String understood = services.strings().understood();
                        final DialogButton button = new DialogButton(dialogAction, new ButtonSpec(understood, primary));
                        final String title = this.texts().paymentUnavailableTitle();
                        final String message = this.texts().paymentUnavailableMessage();
                        final InfoDialog dialog = new InfoDialog(title, message, button);
                        ((ScreenComponents)this.viewModel).navigator.show(dialog);
                        return;
                    }
                    case 10: {
                        // Works like case 9, but the payload is the unavailable method, and its
                        // name goes into the message.
                        final PaymentMethodHolder paymentMethodHolder = (PaymentMethodHolder)payload;
                        final BookingDialogAction dialogAction = new BookingDialogAction(3);
                        final String understood = services.strings().understood();
                        final DialogButton button = new DialogButton(dialogAction, new ButtonSpec(understood, primary));
                        final String title = this.texts().paymentUnavailableTitle();
                        final String message = this.texts().paymentMethodUnavailable(paymentMethodHolder.name);
                        final InfoDialog dialog = new InfoDialog(title, message, button);
                        ((ScreenComponents)this.viewModel).navigator.show(dialog);
                        return;
                    }
                    case 11: {
                        final CloseAction closeAction = new CloseAction(0);
                        final String ok = services.strings().ok();
                        final DialogButton button = new DialogButton(closeAction, new ButtonSpec(ok, primary));
                        final String message = this.texts().terminalNotice();
                        // The terminal notice has no title, only a message and an OK button that
                        // closes it.
                        final InfoDialog dialog = new InfoDialog(null, message, button);
                        ((ScreenComponents)this.viewModel).navigator.show(dialog);
                        return;
                    }
                    case 12: {
                        final boolean showProgress = (Boolean)payload;
                        final ScreenModel screenModel = (ScreenComponents)this.viewModel;
                        // true shows the progress with a ProgressMessage built from the common
                        // strings; false hides it.
                        if (showProgress) {
                            final ProgressItem progress = screenModel.progress;
                            final CommonStrings strings = services.strings();
                            progress.show(new ProgressMessage(strings, 0), null);
                            return;
                        }
                        screenModel.progress.hide();
                        return;
                    }
                    case 13: {
                        // Cases 13 and 15 share the enable step below; each picks its own view
                        // here.
                        toggledView = ((ScreenComponents)this.viewModel).highDemandButton;
                        break;
                    }
                    case 14: {
                        final ScreenTexts texts = this.texts();
                        // The high-demand dialog's only button closes it; its large icon comes
                        // from the icon provider.
                        final ImageDialogBuilder dialogBuilder = new ImageDialogBuilder(new CloseAction(0), services.strings().understood());
                        dialogBuilder.title = texts.highDemandTitle();
                        dialogBuilder.message = texts.highDemandMessage();
                        dialogBuilder.icon = icons.get("HIGH_DEMAND_BIG");
                        final ImageDialog dialog = dialogBuilder.build();
                        ((ScreenComponents)this.viewModel).navigator.show(dialog);
                        return;
                    }
                    case 15: {
                        toggledView = ((ScreenComponents)this.viewModel).promoView;
                        break;
                    }
                    case 16: {
                        final TimeOption timeOption = (TimeOption)payload;
                        final ScreenComponents screenComponents = (ScreenComponents)this.viewModel;
                        final ViewItem timeLabel = screenComponents.timeLabel;
                        final Long time = timeOption.time;
                        String timeText;
                        // A null or zero time shows the now text; any other value is formatted
                        // with the time format. An option that is not enabled gives the label the
                        // error style.
                        if (time != null && time.longValue() != 0L) {
                            final Formats formats = services.formats();
                            timeText = formats.time.format(timeOption.time);
                        }
                        else {
                            timeText = this.texts().now();
                        }
                        timeLabel.setValue(timeText);
                        screenComponents.timeLabel.setStyle(timeOption.enabled ? TextStyle.NORMAL : errorStyle);
                        return;
                    }
                    case 17: {
                        final ScreenTexts texts = this.texts();
                        final RouteRequestBuilder routeRequestBuilder3 = new RouteRequestBuilder(0);
                        routeRequestBuilder3.title = texts.timeUnavailableTitle();
                        routeRequestBuilder3.message = texts.timeUnavailableMessage();
                        routeRequestBuilder3.positive(new BookingDialogAction(1), texts.changeTime());
                        routeRequestBuilder3.negative(new CloseAction(0), services.strings().cancel());
                        final ButtonsDialog dialog = routeRequestBuilder3.build();
                        final ScreenComponents screenComponents = (ScreenComponents)this.viewModel;
                        screenComponents.navigator.show(dialog);
                        // Besides showing the dialog, this sets the time label to the error style
                        // straight away, without waiting for a new time option.
                        screenComponents.timeLabel.setStyle(errorStyle);
                        return;
                    }
                    default:
                        // An unknown ordinal changes nothing on the order screen.
                        return;
                }
                // Shared by cases 13 and 15: the payload enables or disables the chosen view.
                final Boolean enabled = (Boolean)payload;
                toggledView.enabled.set(enabled);
                return;
            }
            case 3: {
                final Action addressScreenCommand = action;
                final Object payload = addressScreenCommand.payload;
                // Three address commands are handled: the input text from a point, the done view
                // state and the hint rows.
                switch (((AddressScreenCommand)addressScreenCommand.type).ordinal()) {
                    case 0: {
                        final GeoPoint point = (GeoPoint)payload;
                        final TextInputItem addressInput = ((AddressScreenState)this.viewModel).addressInput;
                        String text;
                        // A non-null point is written into a TextPair as an address point, with a
                        // location made from the point itself, and the pair's joined text fills
                        // the input. A null point clears the input.
                        if (point != null) {
                            final AddressFormatter addressFormatter = this.addressFormatter;
                            final TextPair textPair = new TextPair();
                            final PointKind addressPoint = PointKind.ADDRESS_POINT;
                            final Location location = Locations.toLocation(point, 0.0F);
                            addressFormatter.writer.write(textPair, addressPoint, point, null, location, false, true);
                            text = textPair.joined();
                        }
                        else {
                            text = null;
                        }
                        addressInput.setText(text);
                        break;
                    }
                    case 1: {
                        final ActionState doneView = ((AddressScreenState)this.viewModel).doneView;
                        final Boolean enabled = (Boolean)payload;
                        // The Boolean payload enables or disables the done view.
                        doneView.enabled.set(enabled);
                        break;
                    }
                    case 2: {
                        ((AddressScreenState)this.viewModel).hintsList.setItems(Utils.map((Collection)payload, new CaseFunction(this, 26)));
                        break;
                    }
                }
                break;
            }
            default: {
                final Action waypointScreenCommand = action;
                final Object payload = waypointScreenCommand.payload;
                // Map commands 0 to 5 are handled; any other ordinal is ignored.
                switch (((WaypointScreenCommand)waypointScreenCommand.type).ordinal()) {
                    case 0: {
                        final ViewItem selectButton;
                        final String label;
                        // Every known point type sets the same select button and differs only in
                        // its label, in the order of RoutePointType (PLACE, PICKUP, STOP, DROPOFF).
                        // An unknown ordinal leaves the button unchanged.
                        switch (((RoutePointType)payload).ordinal()) {
                            case 0: {
                                selectButton = ((MapScreenState)this.viewModel).selectButton;
                                label = this.texts().selectPoint();
                                break;
                            }
                            case 1: {
                                selectButton = ((MapScreenState)this.viewModel).selectButton;
                                label = this.texts().selectFrom();
                                break;
                            }
                            case 2: {
                                selectButton = ((MapScreenState)this.viewModel).selectButton;
                                label = this.texts().selectStop();
                                break;
                            }
                            case 3: {
                                selectButton = ((MapScreenState)this.viewModel).selectButton;
                                label = this.texts().selectTo();
                                break;
                            }
                            default:
                                // An unknown point type returns without touching the button.
                                return;
                        }
                        selectButton.setValue(label);
                        break;
                    }
                    case 1: {
                        // The waypoint screen (app.payment.WaypointPresenter) shows its waypoint as
                        // a model.WaypointData.
                        final Waypoint waypoint = payload instanceof model.WaypointData data ? Waypoint.of(data) : (Waypoint)payload;
                        String title = null;
                        String subtitle;
                        if (waypoint != null) {
                            final TextPair textPair = new TextPair();
                            final String name = waypoint.name;
                            // The waypoint's name is preferred as the label; its address is used
                            // only when the name is null.
                            final String label = name == null ? waypoint.address : name;
                            final AddressFormatter addressFormatter = this.addressFormatter;
                            final PointKind kind = waypoint.kind;
                            final GeoPoint point = waypoint.point;
                            final Location location = waypoint.location;
                            // The writer is told whether the waypoint has coordinates, along with
                            // its kind, label and location.
                            final boolean hasPoint = point != null;
                            addressFormatter.writer.write(textPair, kind, point, label, location, false, hasPoint);
                            title = textPair.title;
                            subtitle = textPair.subtitle;
                        }
                        else {
                            subtitle = null;
                        }
                        final MapScreenState mapScreenState = (MapScreenState)this.viewModel;
                        mapScreenState.titleLabel.setValue(title);
                        // Each label is hidden when its text is empty, so a null waypoint hides
                        // both of them.
                        mapScreenState.titleLabel.setVisible(Utils.hasText(title));
                        final ActionState subtitleLabel = mapScreenState.subtitleLabel;
                        subtitleLabel.setValue(subtitle);
                        subtitleLabel.setVisible(Utils.hasText(subtitle));
                        break;
                    }
                    case 2: {
                        final ServiceAvailability availability = (ServiceAvailability)payload;
                        final MapScreenState mapScreenState = (MapScreenState)this.viewModel;
                        // The card shows for every availability except UNKNOWN and AVAILABLE. The
                        // payload must not be null, because ordinal() is called on it below.
                        mapScreenState.infoCard.setVisible(availability != ServiceAvailability.UNKNOWN && availability != ServiceAvailability.AVAILABLE);
                        final InfoCardItem infoCard = mapScreenState.infoCard;
                        // Ordinals 1 and 3 fill the card with their own icon, title and message.
                        // Ordinals 0 and 2 clear all three, and any other ordinal leaves them as
                        // they were.
                        switch (availability.ordinal()) {
                            case 1: {
                                infoCard.icon.setValue(this.icons.get("MAP_CARD_NO_SERVICE"));
                                infoCard.title.setValue(this.texts().noServiceTitle());
                                infoCard.message.setValue(this.texts().noServiceMessage());
                                break;
                            }
                            case 3: {
                                infoCard.icon.setValue(this.icons.get("MAP_CARD_THIRD_PARTY"));
                                infoCard.title.setValue(this.texts().thirdPartyTitle());
                                infoCard.message.setValue(this.texts().thirdPartyMessage());
                                break;
                            }
                            case 0:
                            case 2: {
                                infoCard.icon.setValue(null);
                                infoCard.title.setValue(null);
                                infoCard.message.setValue(null);
                                break;
                            }
                        }
                        break;
                    }
                    case 3: {
                        final ViewItem pin;
                        final PinState pinState;
                        // Loading state ordinal 0 sets the pin to EMPTY and 1 sets it to DRAGGING;
                        // any other state returns and leaves the pin unchanged.
                        switch (((LoadingState)payload).ordinal()) {
                            case 0: {
                                pin = ((MapScreenState)this.viewModel).pin;
                                pinState = PinState.EMPTY;
                                break;
                            }
                            case 1: {
                                pin = ((MapScreenState)this.viewModel).pin;
                                pinState = PinState.DRAGGING;
                                break;
                            }
                            default:
                                return;
                        }
                        pin.setValue(pinState);
                        break;
                    }
                    case 4: {
                        final ActionState selectButton = ((MapScreenState)this.viewModel).selectButton;
                        final Boolean enabled = (Boolean)payload;
                        // ENABLE_CONFIRM: the payload is a Boolean that enables the select button.
                        selectButton.enabled.set(enabled);
                        break;
                    }
                    case 5: {
                        ((MapScreenState)this.viewModel).navigator.show(Helpers.errorDialog((ErrorInfo)payload, new MapFactory(5), this.services.strings(), this.icons));
                        break;
                    }
                }
                break;
            }
        }
    }
}
