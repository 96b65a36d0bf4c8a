/*
 * Drives the trip-details screen. createViewModel builds the widget states, the constructor sets
 * their list binders, first texts and visibility, and createEvents merges button clicks and dialog
 * results into one event stream. handleEvent takes typed commands and updates the widgets. The
 * order-details command rebuilds the title, driver or place line, fare breakdown, duration,
 * distance, stop list and contact section from one OrderInfo. Two commands only set the phone
 * and chat flags kept as fields, and only those commands go on to refreshStatus, which picks the
 * action button's text from the flags.
 */
package app.trip;

import itinerary.ItineraryUtils;

import uicommands.CancellationInfo;
import uicommands.OrderInfo;
import app.booking.ui.OrderDetailsCommand;
import app.booking.ui.ServiceDetails;

import actions.ScreenAction;
import uievents.OrderDetailEventType;

import model.ContactDetails;
import model.ExtraCharge;
import model.Passenger;
import model.Route;
import entities.RouteInfo;

import com.google.android.gms.internal.measurement.R1_2;

import app.state.ButtonState;
import app.state.SheetState;
import app.state.ListState;
import app.state.TextState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import tracing.Tracer;

import domain.Contact;
import domain.Measure;
import domain.Payable;
import app.domain.ResultItem;
import model.Stop;

import lookup.Coordinator;

import app.util.FeedGroup;
import app.booking.pricing.OrderSummary;
import subscriptions.ArrayAsList;
import app.order4.SavedPlaceBinder;
import app.payment3.FieldAccessor;
import app.enummap.EventBinder;
import app.booking.ActionPairFunction;
import app.dialog.actions.ActionSupplier;
import dialogs.ScreenDialog;
import app.dialog.actions.RouteRequestBuilder;
import handlers.DialogCallback;
import dependencies.AppDependencies;
import core.Action;
import results.ResultHandler;
import cancellation.FontFileReader;
import app.screen.BaseScreenModel;
import app.widget.LoadingIndicator;
import app.orderlines.OrderLine;
import labels.CouponLabels;
import state.PendingUpdate;
import help.SupportOption;
import messages.MessageSupplier;
import app.gms.GmsUtils;
import config.ConfigsHolder;
import numberformat.DistanceUnits;
import numberformat.MoneyFormat;
import numberformat.NumberFormatter;
import text.Concat;
import charges.ChargeTexts;
import app.common.CommonUtils;
import common.PlaceLabel;
import routes.RouteStops;
import places.PlaceResolver;
import app.handlers.BasePresenter2;

public final class RidePresenter extends BasePresenter2 {

    /**
     * Used by the order-details command to look up the company phone, so a matching entry's
     * display name can replace the raw number on the call button.
     */
    public final ResultHandler nameResolver;
    /**
     * Built once from the provider and the place resolver given to the constructor; the
     * order-details command reads it back when it turns route stops into labelled rows.
     */
    public final R1_2 routeFactory;

    /**
     * Set by command 3 and read by refreshStatus; when this and hasChatAction are both true, the
     * phone label wins.
     */
    public boolean hasPhoneAction;
    /**
     * Set by command 4; refreshStatus uses it only when hasPhoneAction is false.
     */
    public boolean hasChatAction;
    /**
     * Replaced with a new PendingUpdate on every order-details command, before the pending-trip
     * consumer is called.
     */
    public PendingUpdate lastState;

    public RidePresenter(AppDependencies dependencies,
            ResultHandler nameResolver,
            PlaceResolver placeResolver) {
        // Every line below casts view to TripInfoViews and reads provider, so both must be usable
        // as soon as the base constructor returns.
        super(dependencies);
        this.nameResolver = nameResolver;
        this.routeFactory = new R1_2(18, services, placeResolver);

        // routeView receives the TextPairItem fare breakdown built in handleEvent, so its binder
        // must handle that item type.
        ListState routeList = ((TripInfoViews) model).routeView;

        routeList.setAdapter(new SavedPlaceBinder(2));

        // vehicleView receives the StopItem list built in handleEvent, which is rendered through
        // this adapter.
        ListState stopList = ((TripInfoViews) model).vehicleView;

        stopList.setAdapter(new TripStatusAdapter(this));

        TextState pricePanel = ((TripInfoViews) model).priceView;

        // Stays hidden until command 7 sets its text and shows it.
        pricePanel.setVisible(false);

        TextState fareLabel = ((TripInfoViews) model).fareView;

        fareLabel.setText(labels().deleteOrderLabel());

        TextState dateLabel = ((TripInfoViews) model).actionView;

        dateLabel.setText(labels().orderLineTitle());

        SheetState messageBtn = ((TripInfoViews) model).sheet;

        messageBtn.setIcon(icons.get("IC_MESSAGE"));

        TextState pickupActivity = ((TripInfoViews) model).pickupLabel;

        // Stays hidden here; command 10 only changes whether it is enabled, not whether it is
        // visible.
        pickupActivity.setVisible(false);

        // Registered once per presenter; this consumer is created with argument 1, while the
        // order-details command builds one with argument 0 for the pending trip.
        register(new ArrayAsList(new TripInfoConsumer(this, 1), 1));
    }

    @Override
    public final Observable createStream() {

        // Every binding below goes into this one binder, and build() returns the merged stream
        // that becomes the presenter's events.
        EventBinder binder = new EventBinder(this, new ActionPairFunction(26));

        TripInfoViews screen = (TripInfoViews) model;

        binder.bind(screen.navigationButton, OrderDetailEventType.CLOSE);

        // Raw action-button clicks are filtered with a TripStatusAdapter predicate and then passed
        // through y with a second adapter before merging, so rejected clicks never become events.
        PublishSubject actionClicks = screen.actionButton.events;

        ObservableFilter filtered =
                new ObservableFilter(actionClicks, new TripStatusAdapter(this));

        binder.merge(filtered.map(new TripStatusAdapter(this)));

        // The stops button shows the company's name or phone, set by the order-details command,
        // and tapping it produces the call-company action.
        binder.bind(screen.stopsView, OrderDetailEventType.CALL_COMPANY);

        binder.bind(screen.sheet, OrderDetailEventType.SUPPORT);

        // fareView's enabled state is driven by command 2.
        binder.bind(screen.fareView, OrderDetailEventType.REMOVE_ORDER);

        // Results from the dialogs opened by commands 8 and 9 come back through this merged
        // stream, so those dialogs need no subscription of their own.
        binder.merge(screen.dialog.results);

        return binder.build();
    }

    @Override
    public final BaseScreenModel createState() {

        // The constructor and handleEvent reach these fields by casting view, so every field they
        // use must be assigned here or they would dereference null.
        TripInfoViews screen = new TripInfoViews(this);

        // Each widget is built from the screen and a field key: a FieldAccessor with a numeric
        // code or a TripInfoFieldSelector with an index from 0 to 7, and no two widgets share a
        // key.
        FieldAccessor titleField = new FieldAccessor(16);

        screen.titleView =
                new TextState(screen, titleField);

        FieldAccessor subtitleField = new FieldAccessor(18);

        screen.subtitleView =
                new TextState(screen, subtitleField);

        FieldAccessor priceField = new FieldAccessor(21);

        screen.priceView =
                new TextState(screen, priceField);

        FieldAccessor etaField = new FieldAccessor(22);

        screen.etaView =
                new TextState(screen, etaField);

        FieldAccessor mapField = new FieldAccessor(23);

        screen.mapView =
                new TextState(screen, mapField);

        FieldAccessor routeField = new FieldAccessor(24);

        screen.routeView =
                new ListState(screen, routeField);

        FieldAccessor statusField = new FieldAccessor(25);

        screen.statusView =
                new TextState(screen, statusField);

        FieldAccessor driverField = new FieldAccessor(26);

        screen.driverView =
                new TextState(screen, driverField);

        FieldAccessor vehicleField = new FieldAccessor(28);

        screen.vehicleView =
                new ListState(screen, vehicleField);

        FieldAccessor paymentField = new FieldAccessor(29);

        screen.paymentView =
                new TextState(screen, paymentField);

        FieldAccessor tipField = new FieldAccessor(27);

        screen.tipView =
                new TextState(screen, tipField);

        TripInfoFieldSelector notesField = new TripInfoFieldSelector(0);

        screen.notesView =
                new TextState(screen, notesField);

        TripInfoFieldSelector actionField = new TripInfoFieldSelector(1);

        screen.actionView =
                new TextState(screen, actionField);

        TripInfoFieldSelector cancelField = new TripInfoFieldSelector(2);

        screen.cancelView =
                new TextState(screen, cancelField);

        TripInfoFieldSelector rateField = new TripInfoFieldSelector(3);

        screen.rateView =
                new TextState(screen, rateField);

        TripInfoFieldSelector helpField = new TripInfoFieldSelector(4);

        screen.helpView =
                new TextState(screen, helpField);

        TripInfoFieldSelector sheetField = new TripInfoFieldSelector(5);

        screen.sheet =
                new SheetState(screen, sheetField);

        TripInfoFieldSelector pickupField = new TripInfoFieldSelector(6);

        screen.pickupLabel =
                new TextState(screen, pickupField);

        TripInfoFieldSelector dropoffField = new TripInfoFieldSelector(7);

        screen.dropoffView =
                new TextState(screen, dropoffField);

        // stopsView and fareView are ButtonStates because createEvents binds them to click
        // actions.
        FieldAccessor stopsField = new FieldAccessor(17);

        screen.stopsView =
                new ButtonState(screen, stopsField);

        FieldAccessor etaLabelField = new FieldAccessor(19);

        screen.etaLabel =
                new TextState(screen, etaLabelField);

        FieldAccessor fareField = new FieldAccessor(20);

        screen.fareView =
                new ButtonState(screen, fareField);

        return screen;
    }

    @Override
    public final void handleAction(Action event) {

        // Every event is cast to a ProfileEvent whose type is an OrderDetailsCommand; the ordinal
        // of that command picks the case, and each case casts the payload to the type it expects.
        Action pair = event;

        OrderDetailsCommand command = (OrderDetailsCommand) pair.type;

        Object payload = pair.payload;

        BaseScreenModel screen = model;

        switch (command.ordinal()) {

            // The payload is a boolean: true shows the snackbar with message 3 from the coupon
            // labels, false hides it.
            case 0: {

                boolean hasReceipt = (boolean) payload;

                BaseScreenModel paper = (TripInfoViews) screen;

                if (hasReceipt) {

                    LoadingIndicator card = paper.snackbar;

                    CouponLabels tabs = labels();

                    MessageSupplier ticketAction = new MessageSupplier(tabs, 3);

                    card.show(ticketAction, null);
                }
                else {

                    paper.snackbar.hide();
                }

                return;
            }

            // A true payload switches the navigation button to a cross with the close description,
            // false to a left arrow with the back description; the icon and description always
            // change together.
            case 1: {

                BaseScreenModel screen2 = (TripInfoViews) screen;

                ButtonState backField = screen2.navigationButton;

                boolean showFab = (boolean) payload;

                String iconName;

                if (showFab) {
                    iconName = "CROSS";
                }
                else {
                    iconName = "ARROW_LEFT";
                }

                backField.setIcon(icons.get(iconName));

                ButtonState back = screen2.navigationButton;

                // The description comes from the same flag as the icon, so screen readers match
                // what is drawn.
                back.setContentDescription(showFab
                        ? services.texts().closeDescription()
                        : services.texts().backDescription());

                return;
            }

            // The Boolean payload decides whether fareView, which createEvents binds to
            // DELETE_ORDER, is enabled.
            case 2: {

                TextState deliveryField = ((TripInfoViews) screen).fareView;

                Boolean isDelivery = (Boolean) payload;

                deliveryField.enabled.accept(isDelivery);

                return;
            }

            // Cases 3 and 4 break instead of returning, so they are the only paths that reach
            // refreshStatus after the switch.
            case 3: {

                hasPhoneAction = (boolean) payload;

                break;
            }

            case 4: {

                hasChatAction = (boolean) payload;

                break;
            }

            // Here an active immediate ride means ordered and not scheduled, which is the
            // condition that isRequested, isOnTheWay and hideMap all compute.
            case 5: {

                OrderInfo order = (OrderInfo) payload;

                boolean isOrdered = order.ordered;

                boolean isScheduled = order.scheduled;

                boolean isRequested = isOrdered && !isScheduled;

                CouponLabels labels = labels();

                TripInfoViews paper = (TripInfoViews) screen;

                // For example, ordered=true and scheduled=false gives the active order title;
                // scheduled=true or ordered=false gives the plain order title.
                paper.titleView.setText(isRequested ? labels.activeOrderTitle() : labels.orderTitle());

                CouponLabels vehicles = labels();

                String vehicleType = GmsUtils.labelFor(order.status, vehicles);

                paper.subtitleView.setText(vehicleType);

                boolean isOnTheWay = isOrdered && !isScheduled;

                TextState tab = paper.statusView;

                tab.setVisible(isOnTheWay);

                TextState ref = paper.driverView;

                ref.setVisible(isOnTheWay);

                ResultItem place = order.result;

                Route route = order.plannedRoute;

                // Since hideMap uses the same condition, the describe text goes to driverView in
                // this branch and to etaLabel in the other branch, never to both.
                if (isOnTheWay) {

                    // The order time is formatted with the provider's time format.
                    tab.setText(

                            services.dateFormats().timeFormat.format(Long.valueOf(order.createdAt)));

                    // The description needs either the order place or the route's last stop; with
                    // neither, the row is hidden and its text set to null.
                    boolean hasDriver = place != null || route.lastStop != null;

                    ref.setVisible(hasDriver);

                    String driverName = null;

                    if (hasDriver) {

                        // describe returns a pair: the first part is the main text, and a non-null
                        // second part is added in parentheses, so "A" and "B" become "A (B)".
                        FeedGroup names =

                                ItineraryUtils.describe(route, place, services.texts());

                        StringBuilder sb =

                                new StringBuilder((String) names.first);

                        String plate = (String) names.second;

                        if (plate != null) {
                            sb.append(" (");
                            sb.append(plate);
                            sb.append(")");
                        }

                        driverName = sb.toString();
                    }

                    ref.setText(driverName);
                }

                // This is the same condition as isOnTheWay, so the map, place line and fare
                // breakdown appear only for scheduled or not-yet-ordered trips.
                boolean hideMap = isOrdered && !isScheduled;

                paper.mapView.setVisible(!hideMap);

                if (!hideMap) {

                    boolean hasSpot = place != null || route.lastStop != null;

                    TextState dur = paper.etaLabel;

                    dur.setVisible(hasSpot);

                    String spotName = null;

                    if (hasSpot) {

                        FeedGroup names =

                                ItineraryUtils.describe(route, place, services.texts());

                        StringBuilder sb =

                                new StringBuilder((String) names.first);

                        String plate = (String) names.second;

                        if (plate != null) {
                            sb.append(" (");
                            sb.append(plate);
                            sb.append(")");
                        }

                        spotName = sb.toString();
                    }

                    dur.setText(spotName);

                    ConfigsHolder counts = services.texts();

                    CouponLabels labels2 = labels();

                    NumberFormatter priceFormat = services.numberFormatter();

                    MoneyFormat infos = services.moneyFormat();

                    // Rows are added in a fixed order: fare, booking fee, waiting fee, extra fee,
                    // discount, tip, each extra charge, then the payment parts. A null amount
                    // skips its row.
                    List<TextPairItem> labels3 = new ArrayList<>();

                    // The fare is the base price of the order's price (the presenter's basePrice).
                    Payable eta = order.basePrice;

                    if (eta != null) {

                        String value = labels2.fareLabel();

                        String proposed = infos.format(eta);

                        TextPairItem item = new TextPairItem(value, proposed);

                        labels3.add(item);
                    }

                    Payable bookingFee = order.bookingFee;

                    if (bookingFee != null) {

                        String value = labels2.bookingFeeLabel();

                        String proposed = infos.format(bookingFee);

                        TextPairItem item = new TextPairItem(value, proposed);

                        labels3.add(item);
                    }

                    Payable multiCount = order.waitingFee;

                    if (multiCount != null) {

                        String value = labels2.waitingFeeLabel();

                        String proposed = infos.format(multiCount);

                        TextPairItem item = new TextPairItem(value, proposed);

                        labels3.add(item);
                    }

                    Payable promo2 = order.extraFee;

                    if (promo2 != null) {

                        // Unlike the other fixed rows, the extra fee label comes from provider
                        // texts rather than from the coupon labels.
                        String value = counts.extraFeeLabel();

                        String proposed = infos.format(promo2);

                        TextPairItem item = new TextPairItem(value, proposed);

                        labels3.add(item);
                    }

                    Payable tolls = order.discount;

                    if (tolls != null) {

                        String value = labels2.discountLabel();

                        String proposed = infos.format(tolls);

                        TextPairItem item = new TextPairItem(value, proposed);

                        labels3.add(item);
                    }

                    Payable others3 = order.tip;

                    if (others3 != null) {

                        // The tip value is the formatted percent followed by the formatted amount
                        // in parentheses, so percent 10 and amount X give "10 (X)".
                        String value =

                                Concat.of(

                                        priceFormat.format(order.tipPercent), " (", infos.format(others3), ")");

                        String divider = labels2.tipLabel();

                        TextPairItem item = new TextPairItem(divider, value);

                        labels3.add(item);
                    }

                    // A null extraCharges list is treated as empty, so it adds no rows.
                    List<ExtraCharge> points = CommonUtils.orEmpty(order.extras);

                    for (ExtraCharge point : points) {

                        String value = ChargeTexts.label(point.kind, counts);

                        Payable money = point.price;

                        String others2 = point.description;

                        Measure distance = point.measure;

                        // A charge without a measure is formatted with distance 0.0.
                        double dist = 0.0D;

                        if (distance != null) {
                            dist = distance.value;
                        }

                        String proposed = ChargeTexts.value(money, others2, dist, infos, priceFormat);

                        TextPairItem item = new TextPairItem(value, proposed);

                        labels3.add(item);
                    }

                    List<ServiceDetails> groups = order.paidItems;

                    // Payment parts are listed only when there are two or more; a single part adds
                    // no rows.
                    if (groups.size() > 1) {

                        for (ServiceDetails item : groups) {

                            String value;

                            // The payment's model.PaymentMethod: cash, card, shown by its own name or by
                            // the card label when the name is blank, and the company account, which
                            // is invoiced (no method is a voucher). Any other method adds a row with a
                            // null label but a formatted amount.
                            switch (item.tariff) {

                                case CASH: {

                                    value = labels2.cashLabel();

                                    break;
                                }

                                case CREDIT_CARD: {

                                    value = item.title;

                                    if (CommonUtils.isNullOrEmpty(value)) {
                                        value = labels2.cardLabel();
                                    }

                                    break;
                                }

                                case CORPORATE_ACCOUNT: {

                                    value = labels2.invoiceLabel();

                                    break;
                                }

                                default: {

                                    value = null;

                                    break;
                                }
                            }

                            String proposed = infos.format(item.service);

                            TextPairItem pair2 = new TextPairItem(value, proposed);

                            labels3.add(pair2);
                        }
                    }

                    // The breakdown list is shown whenever this branch runs, even when no rows
                    // were added.
                    ListState plates = paper.routeView;

                    plates.setVisible(true);

                    plates.setItems(labels3);
                }

                Long paymentType = order.waitingTime;

                // order.waitingTime is formatted with durationFormat when present; when it is null,
                // the row is hidden and its text set to null.
                boolean isPaid = paymentType != null;

                TextState type2 = paper.paymentView;

                type2.setVisible(isPaid);

                String receivables = null;

                if (paymentType != null) {
                    receivables = durationFormat().format(paymentType.longValue());
                }

                type2.setText(receivables);

                // The conversion factors below treat order.distance as metres; when it is null,
                // the row is hidden and its text set to null.
                Long paymentNumber = order.distance;

                boolean isPayed = paymentNumber != null;

                TextState number = paper.tipView;

                number.setVisible(isPayed);

                String payments = null;

                if (paymentNumber != null) {

                    DistanceUnits units =

                            unitsFor(order.distanceUnit);

                    boolean imperial = units.imperial;

                    StringBuilder sb = new StringBuilder(16);

                    double distance = paymentNumber.longValue();

                    // 1000 is metres per kilometre and 1609.34 metres per mile, so the long unit
                    // starts at one whole kilometre or mile.
                    double threshold = 1000.0D;

                    if (imperial) {
                        threshold = 1609.34D;
                    }

                    boolean belowMinimum;

                    String detailType;

                    double value;

                    // Short distances in yards or metres rounded to 50, longer ones in whole miles or kilometres.
                    if (distance < threshold) {

                        double delta = distance;

                        double ratio = 1.0D;

                        if (imperial) {
                            ratio = 0.9144D;
                        }

                        // 0.9144 is metres per yard. Metric examples: 30 gives "<" and 50, and 730
                        // gives round(14.6)=15 times 50, which is 750. An imperial 1000 m is
                        // 1093.6 yards, round(21.87)=22, which gives 1100. A distance of 0 is not
                        // above 0, so it shows 0 with no "<".
                        double shortDistance = delta / ratio;

                        if (0.0D < shortDistance && shortDistance < 50.0D) {
                            value = 50.0D;
                            belowMinimum = true;
                        }
                        else {

                            value = Math.round(shortDistance / 50.0D) * 50L;
                            belowMinimum = false;
                        }

                        detailType = units.shortUnit;
                    }
                    else {

                        double step = 1000.0D;

                        if (imperial) {
                            step = 1609.34D;
                        }

                        // Long distances round to whole units: metric 5400 gives round(5.4)=5, and
                        // imperial 5000 gives round(3.107)=3.
                        value = Math.round(distance / step);

                        detailType = units.longUnit;

                        belowMinimum = false;
                    }

                    if (belowMinimum) {
                        sb.append("<");
                    }

                    // value is already a whole number, so this only turns it into a long for the
                    // unit's number format.
                    long dataset = Math.round(value);

                    sb.append(units.numberFormat.format(dataset));

                    // A unit with no unit text shows the number alone.
                    if (detailType != null) {

                        sb.append(' ');

                        sb.append(detailType);
                    }

                    payments = sb.toString();
                }

                number.setText(payments);

                R1_2 stopFactory = routeFactory;

                // Stop rows: index 0 is PICKUP, the last index is FINAL_DROPOFF and everything in
                // between is MIDDLE_DROPOFF. With a single stop the pickup test wins, so the loop
                // makes no final dropoff.
                Route segment = order.plannedRoute;

                List<StopItem> stops = new ArrayList<>(segment.stopCount());

                int type3 = 0;

                int segments = segment.stopCount() - 1;

                PlaceResolver resolver = (PlaceResolver) stopFactory.c;

                RouteInfo routeEnd = order.route;

                while (type3 < segment.stopCount()) {

                    StopType created;

                    if (type3 == 0) {
                        created = StopType.PICKUP;
                    }
                    else if (type3 == segments) {
                        created = StopType.FINAL_DROPOFF;
                    }
                    else {
                        created = StopType.MIDDLE_DROPOFF;
                    }

                    Stop city;

                    // The final row takes its stop from RouteStops.finalStop with routeEnd, not
                    // from segment.stop at the last index.
                    if (created == StopType.FINAL_DROPOFF) {
                        city = RouteStops.finalStop(segment, routeEnd);
                    }
                    else {

                        city = segment.stop(type3);
                    }

                    PlaceLabel step2 = resolver.resolve(city);

                    // Times are only shown once the order is no longer an active immediate ride; -1 means none.
                    long increment = -1L;

                    // The switch is on ordinals: 2 is FINAL_DROPOFF, which takes reviewedAt (the
                    // ride's end) if it is set, and 0 is PICKUP, which takes the booked time.
                    // Middle stops keep the initial value.
                    if (!isOrdered || isScheduled) {

                        switch (created.ordinal()) {

                            case 2: {

                                Long addition = order.reviewedAt;

                                if (addition != null) {
                                    increment = addition;
                                }

                                break;
                            }

                            case 0: {

                                // The time it is booked for; an order booked for no time has none.
                                increment = isScheduled ? order.bookingTime : -1L;

                                break;
                            }
                        }
                    }

                    StopItem item2 = new StopItem(step2, created, increment);

                    stops.add(item2);

                    type3++;
                }

                // Covers routes with fewer than two stops: when the final stop has an arrival, a
                // FINAL_DROPOFF row with the arrival timestamp is added, so a one-stop route shows
                // its pickup plus this row.
                Stop paidItems = RouteStops.finalStop(segment, routeEnd);

                if (paidItems != null && paidItems.arrival != null) {

                    if (segment.stopCount() < 2) {

                        ResultItem expirationDate = paidItems.arrival;

                        PlaceLabel lastPlace = resolver.resolve(RouteStops.finalStop(segment, routeEnd));

                        long savings = 0L;

                        if (expirationDate != null) {
                            savings = expirationDate.timestamp;
                        }

                        StopItem item3 = new StopItem(lastPlace, StopType.FINAL_DROPOFF, savings);

                        stops.add(item3);
                    }
                }

                ListState lines = paper.vehicleView;

                lines.setItems(stops);

                // When orderLine is null, the notes panel is hidden and the address, name, email,
                // note and company rows are left as they were.
                OrderLine items = order.line;

                boolean hasState = items != null;

                TextState stateField = paper.notesView;

                stateField.setVisible(hasState);

                if (hasState) {

                    Contact line = items.profile();

                    String receipt = null;

                    if (line != null) {
                        receipt = line.address;
                    }

                    // Blank strings become null, so an empty value hides its row instead of
                    // showing empty text.
                    String address = CommonUtils.blankToNull(receipt);

                    boolean hasAddress = address != null;

                    TextState address2 = paper.cancelView;

                    address2.setVisible(hasAddress);

                    address2.setText(address);

                    Passenger line2 = items.profile();

                    ContactDetails details = null;

                    if (line2 != null) {
                        details = line2.details;
                    }

                    String person = null;

                    if (details != null) {
                        person = details.firstName;
                    }

                    String firstName = CommonUtils.blankToNull(person);

                    Passenger line3 = items.profile();

                    ContactDetails details2 = null;

                    if (line3 != null) {
                        details2 = line3.details;
                    }

                    String lastName = null;

                    if (details2 != null) {
                        lastName = details2.lastName;
                    }

                    String name = CommonUtils.blankToNull(lastName);

                    // The name row shows if either part is present; with both parts the text is
                    // the first name, a space, then the last name.
                    boolean hasName = firstName != null || name != null;

                    TextState nameField = paper.rateView;

                    nameField.setVisible(hasName);

                    String prefix = "";

                    if (firstName != null) {
                        prefix = firstName.concat(" ");
                    }

                    nameField.setText(prefix + (name != null ? name : ""));

                    Passenger line4 = items.profile();

                    ContactDetails details3 = null;

                    if (line4 != null) {
                        details3 = line4.details;
                    }

                    String mail = null;

                    if (details3 != null) {
                        mail = details3.email;
                    }

                    String email = CommonUtils.blankToNull(mail);

                    boolean hasEmail = email != null;

                    TextState emailField = paper.helpView;

                    emailField.setVisible(hasEmail);

                    emailField.setText(email);

                    paper.dropoffView.setText(order.description);

                    // The shown text falls back to the raw phone when no entry or no display name
                    // is found, and the button is hidden when CommonUtils.hasText rejects that
                    // text.
                    String companyPhone = order.link;

                    ResultHandler topping = nameResolver;

                    String fallback = companyPhone;

                    Coordinator banner = topping.find(companyPhone);

                    if (banner != null) {

                        String stamp2 = banner.displayName();

                        if (stamp2 != null) {
                            fallback = stamp2;
                        }
                    }

                    ButtonState stopsView = paper.stopsView;

                    stopsView.setText(fallback);

                    stopsView.setVisible(CommonUtils.hasText(fallback));
                }

                SupportOption slots = order.support;

                // The message button shows when SMS or chat is available; its description and
                // pickupLabel's enabled state come from command 10.
                boolean hasSlots = slots.linkAvailable || slots.chatAvailable;

                paper.sheet.setVisible(hasSlots);

                // lastState is replaced before the pending-trip consumer is called, so it already
                // holds this order when that consumer runs.
                lastState = new PendingUpdate(order, 13);

                findView().ifPresent(new TripInfoConsumer(this, 0));

                return;
            }

            // A null payload hides etaView; otherwise etaView shows the charges in the provider's
            // money format.
            case 6: {

                Payable charges = (Payable) payload;

                TripInfoViews card = (TripInfoViews) screen;

                TextState chargesField = card.etaView;

                boolean showCharges = true;

                if (charges == null) {
                    showCharges = false;
                }

                chargesField.setVisible(showCharges);

                String chargesInfo = charges == null ? null : services.moneyFormat().format(charges);

                card.etaView.setText(chargesInfo);

                return;
            }

            case 7: {

                // This command is what makes priceView visible after the constructor hid it; the
                // text comes from Tracer.describe with the provider's texts and money format.
                OrderSummary paymentDetail = (OrderSummary) payload;

                TripInfoViews ticket = (TripInfoViews) screen;

                ticket.priceView.setText(Tracer.describe(paymentDetail, new ActionFunction(this, 0), services.texts(), services.moneyFormat()));

                ticket.priceView.setVisible(true);

                return;
            }

            // Builds a two-button dialog with the confirm and dismiss labels; its button results
            // come back through the dialog.results stream merged in createEvents.
            case 8: {

                RouteRequestBuilder builder = new RouteRequestBuilder(0);

                builder.title = services.texts().dialogTitle();

                builder.setPositiveButton(new DialogCallback(14), services.texts().confirmLabel());

                builder.setNegativeButton(new ActionSupplier(0), services.texts().dismissLabel());

                ScreenDialog actions = builder.build();

                ((TripInfoViews) screen).dialog.show(actions);

                return;
            }

            // Opens the cancellation dialog built from the CancellationInfo payload, carrying a
            // HANDLE_ORDER_CANCELLATION request with a null payload.
            case 9: {

                CancellationInfo order2 = (CancellationInfo) payload;

                ScreenAction target = ScreenAction.HANDLE_ORDER_CANCELLATION;

                // As the details presenter takes it: its event 7 (the cancellation is seen: it closes).
                Object type4 = new uievents.OrderDetailEvent(uievents.OrderDetailEventType.HANDLE_ORDER_CANCELLATION, null);

                ScreenDialog op = FontFileReader.cancellationDialog(services, order2, type4, null);

                ((TripInfoViews) screen).dialog.show(op);

                return;
            }

            case 10: {

                // true selects the active message description and enables pickupLabel; false
                // selects the plain description and disables it.
                Boolean hasCancellationFee = (Boolean) payload;

                String title;

                if (hasCancellationFee) {
                    title = labels().messageActiveDescription();
                }
                else {
                    title = labels().messageDescription();
                }

                TripInfoViews info = (TripInfoViews) screen;

                SheetState guide = info.sheet;

                guide.setContentDescription(title);

                info.pickupLabel.enabled.accept(hasCancellationFee);

                return;
            }

            default: {

                return;
            }
        }

        // Reached only from cases 3 and 4, after one of the flags has changed.
        refreshStatus();
    }

    /**
     * The phone label takes precedence over chat: with both flags true the phone label shows, and
     * with neither the content is null and the button is hidden.
     */
    public final void refreshStatus() {

        BaseScreenModel vCard = (TripInfoViews) model;

        ButtonState vButton = vCard.actionButton;

        String iconType = null;

        if (hasPhoneAction) {
            iconType = labels().phoneActionLabel();
        }
        else if (hasChatAction) {
            iconType = labels().chatActionLabel();
        }

        vButton.setText(iconType);

        vCard.actionButton.setVisible(hasPhoneAction || hasChatAction);
    }
}
