/*
 * One presenter serves two screens, chosen by type: 0 gives a WalletViewState form with address,
 * entrance, name and save controls, and any other value gives a FareModel with wallet, time,
 * top-up, pickup, delivery, order and stops controls. createState builds the controls,
 * createEvents binds them to actions through an EventBinder, and handleAction turns each incoming
 * command and payload into updates of that same state. All three switch on type and cast model to
 * the matching class, so model must hold the state that createState built for the same type.
 */
package wallet.presenter;

import itinerary.ItineraryUtils;

import location.LocationRequest;

import app.booking.ui.MainScreenCommand;
import app.booking.ui.PlaceActionCommand;
import app.booking.ui.PlaceEvent;
import app.booking.ui.StopsEvent;
import app.booking.ui.TextPair;

import actions.ResultType;
import actions.WalletAction;

import wallet.WalletFunction;

import app.fare.FareFunction;
import app.dispatch3.CaseFunction;
import app.dialog.actions.ActionSupplier;
import app.dialog.actions.DialogRequestBuilder;
import app.enummap.EventBinder;
import app.fensatix.MapController;

import controls.ControlField;
import controls.ExpandableControl;
import controls.ListControl;
import controls.ScreenState;
import controls.ToggleControl;
import controls.ValueControl;

import io.reactivex.rxjava3.core.Observable;

import app.strings.PlaceInfoSource;
import app.wallet.WalletInfoSource;

import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Collection;

import dependencies.AppDependencies;
import base.AppEvent;

import presenters.ScreenPresenter;

import localization.Localizer;

import richtext.Accent;
import richtext.AccentSpan;
import richtext.StyledText;

import domain.CancellationNotice;
import domain.CancellationReason;
import model.GeoPoint;
import geo.Location;
import domain.Payable;
import domain.PointType;

import helpers.AddressBuilder;
import common.CollectionUtils;
import geo.RouteUtils;

import input.InputFunction;

import dialogs.DialogFunction;

import consumers.EventConsumer;

import notices.NoticeDialogs;

import order.FareModel;
import order.LabelFunction;

import bindings.ActionBinding;

import labels.LabeledText;
import typography.TextStyle;

public final class WalletPresenter extends ScreenPresenter {

    /**
     * Fixed at construction; 0 selects the place form and every other value selects the fare
     * screen in each overridden method.
     */
    public final int type;
    /**
     * Not assigned here, yet handleAction's address case reads its addressing formatter, so it
     * must be set before such an event arrives.
     */
    public MapController mapController;
    /** The texts of the place form (its title, subtitle and delete button). */
    public final Supplier<PlaceInfoSource> strings = () -> new PlaceInfoSource(dependencies.context, "edit_place");

    public WalletPresenter(AppDependencies deps, int type) {
        super(deps);
        this.type = type;
    }

    /** The hints of the place form's fields. */
    public WalletInfoSource getInfoSource() {
        // Builds a new WalletInfoSource from the context on each call; nothing is cached.
        return new WalletInfoSource(dependencies.context);
    }

    @Override
    public Observable createEvents() {
        switch (type) {
            case 0: {
                // The form's exit and delete controls come from WalletViewState's own field
                // initializers; clicks on exit, delete, address and save map to WalletAction
                // values.
                EventBinder binder = new EventBinder(this, new WalletFunction(14));
                WalletViewState state = (WalletViewState) model;
                binder.bind(state.exitControl, WalletAction.EXIT);
                binder.bind(state.actionToggle, WalletAction.DELETE);
                binder.bind(state.addressInput, WalletAction.EDIT_ADDRESS);
                // Entrance and name report text changes through bindChange instead of clicks.
                binder.bindChange(state.entranceInput, WalletAction.CHANGE_ENTRANCE);
                binder.bindChange(state.nameInput, WalletAction.CHANGE_NAME);
                binder.bind(state.saveToggle, WalletAction.SAVE);
                return binder.build();
            }
            default: {
                // The fare screen binds its click controls to ResultType values and its stops
                // items through a FareFunction factory to SET_DESTINATION_PLACE.
                EventBinder binder = new EventBinder(this, new WalletFunction(25));
                FareModel state = (FareModel) model;
                binder.bind(state.exitControl, ResultType.EXIT);
                binder.bind(state.walletControl, ResultType.OPEN_WALLET);
                binder.bind(state.timeControl, ResultType.CHOOSE_TIME);
                binder.bind(state.topUpControl, ResultType.TOP_UP_WALLET);
                binder.bind(state.deliveryToggle, ResultType.START_DELIVERY_ORDER);
                binder.bind(state.createOrderControl, ResultType.CREATE_ORDER);
                binder.bindFactory(state.stopsControl.items, ResultType.SET_DESTINATION_PLACE,
                        new FareFunction(26));
                // The sheet's submit control is bound with no action of its own.
                binder.bindHolder(state.sheet.submitControl);
                return binder.build();
            }
        }
    }

    @Override
    public ScreenState createState() {
        switch (type) {
            case 0: {
                // Only the four controls the state does not create itself are built here;
                // exitControl and actionToggle already exist.
                WalletViewState state = new WalletViewState(this);
                state.addressInput = new ControlField(state, new InputFunction(4));
                state.entranceInput = state.createSettings(new InputFunction(5));
                state.nameInput = state.createSettings(new InputFunction(6));
                state.saveToggle = new ControlField(state, new InputFunction(7));
                // The pattern passed to the entrance field matches 0 to 16 characters without a
                // line break, so "Gate 4B" (7) matches and a 17-character entry does not.
                state.entranceInput.textField.accept("^.{0,16}$");
                return state;
            }
            default: {
                // Each control gets its own FareFunction, numbered 17 to 25 in field order.
                FareModel state = new FareModel(this);
                state.exitControl = new ControlField(state,
                        new FareFunction(17));
                state.actionToggle = new ToggleControl(state,
                        new FareFunction(18));
                state.walletControl = new ControlField(state,
                        new FareFunction(19));
                state.timeControl = new ControlField(state,
                        new FareFunction(20));
                state.topUpControl = new ExpandableControl(state,
                        new FareFunction(21));
                state.pickupToggle = new ToggleControl(state,
                        new FareFunction(22));
                state.deliveryToggle = new ControlField(state,
                        new FareFunction(23));
                // The delivery panel shows once ENABLE_DELIVERY_ORDERS enables it.
                state.deliveryToggle.setVisible(false);
                state.createOrderControl = new ControlField(state,
                        new FareFunction(24));
                // Its items are filled by handleAction's filtered-stops case and bound in
                // createEvents through stopsControl.items.
                state.stopsControl = new ListControl(state,
                        new FareFunction(25));
                return state;
            }
        }
    }

    @Override
    public void handleAction(AppEvent event) {
        // Payload and model are read once; each case casts payload to what its command carries,
        // and the Boolean cases unbox it, so a null there throws NullPointerException.
        Object payload = event.payload;
        ScreenState screen = model;
        switch (type) {
            case 0: {
                // The event must be a StopsEvent with a PlaceActionCommand; dispatch goes by
                // ordinal, and an ordinal other than 0, 1 or 2 changes nothing.
                switch (((PlaceActionCommand) ((StopsEvent) event).command).ordinal()) {
                    // A Boolean checks or unchecks the delete action, whose render enables the
                    // delete button only while it is checked.
                    case 0: {
                        ((WalletViewState) screen).actionToggle.input.accept((Boolean) payload);
                        break;
                    }
                    // Fills the whole form from one TextPair: title's location to address,
                    // subtitle to name, description to entrance.
                    case 1: {
                        TextPair pair = (TextPair) payload;
                        WalletViewState walletState = (WalletViewState) screen;
                        // A null title or a title without a location leaves address null, and that
                        // null is still passed to the address field.
                        Location location = pair.title != null ? pair.title.location() : null;
                        String address = null;
                        if (location != null) {
                            AddressBuilder builder = new AddressBuilder();
                            // The location becomes a GeoPoint, the formatter writes the address
                            // into the builder, and build() returns the string.
                            GeoPoint point = RouteUtils.toPoint(location, 0.0F);
                            mapController.addressing.formatter.format(builder, PointType.ADDRESS_POINT,
                                    location, null, point, false, true);
                            address = builder.build();
                        }
                        walletState.addressInput.setValue(address);
                        // Name and entrance are set even when no address could be formatted.
                        walletState.nameInput.setText(pair.subtitle);
                        walletState.entranceInput.setText(pair.description);
                        break;
                    }
                    // A Boolean shows or hides progress on the save control.
                    case 2: {
                        ((WalletViewState) screen).saveToggle.progress.accept((Boolean) payload);
                        break;
                    }
                }
                // Without this break, type 0 would fall into the default block and cast its
                // StopsEvent to PlaceEvent.
                break;
            }
            default: {
                // The event must be a PlaceEvent with a MainScreenCommand; ordinals 0 to 4 and 6
                // to 12 are handled, and 5 or any other value is ignored.
                switch (((MainScreenCommand) ((PlaceEvent) event).command).ordinal()) {
                    case 0: {
                        // The String payload is inserted into the policy text, and the finished
                        // dialog opens in the screen's sheet.
                        String message = (String) payload;
                        DialogRequestBuilder builder = new DialogRequestBuilder(0);
                        builder.title = component.localizer().locationPolicyTitle();
                        builder.message = resources().locationPolicyText(message);
                        // A single button accepts the location policy (LabelFunction 0), using the
                        // localized default label.
                        builder.addButton(new LabelFunction(0), component.localizer().defaultName());
                        ((FareModel) screen).sheet.open(builder.build());
                        break;
                    }
                    case 1: {
                        // When on, the wallet control shows the parsed balance text, and when off
                        // it gets null; the same flag then checks or unchecks it.
                        boolean balanceOn = (Boolean) payload;
                        ((FareModel) screen).walletControl.setValue(
                                balanceOn ? StyledText.parse(resources().balanceText()) : null);
                        ((FareModel) screen).walletControl.input.accept(balanceOn);
                        break;
                    }
                    case 2: {
                        // A null balance gives null text and disables the control; otherwise the
                        // formatted amount is shown and the control enabled.
                        Payable balance = (Payable) payload;

                        StyledText balanceText = null;

                        if (balance != null) {
                            balanceText = StyledText.parse(component.priceFormatter().format(balance));
                            // Only a strictly negative amount is marked: -500 gets
                            // ACCENT_NEGATIVE, while 0 does not.
                            if (balance.amount < 0L) {
                                // Indexes span 0, so the parsed price text must contain at least
                                // one span.
                                balanceText.spans[0].accents.add(
                                        new AccentSpan(Accent.ACCENT_NEGATIVE));
                            }
                        }
                        ((FareModel) screen).walletControl.setValue(balanceText);
                        ((FareModel) screen).walletControl.setEnabled(balance != null);
                        break;
                    }
                    case 3: {
                        // A null amount disables and hides the panel and clears its detail;
                        // otherwise the detail shows the amount with its sign flipped in the same
                        // currency, so -300 is formatted as 300.
                        Payable topUp = (Payable) payload;
                        ((FareModel) screen).topUpControl.setEnabled(topUp != null);
                        // The debt panel is offered only while there is a debt to pay.
                        ((FareModel) screen).topUpControl.setVisible(topUp != null);
                        ((FareModel) screen).topUpControl.detail.setValue(
                                topUp == null ? null :
                                resources().formatAmount(component.priceFormatter().format(
                                          new Payable(-topUp.amount, topUp.currency))));
                        break;
                    }
                    case 4: {
                        // Selected disables the time control and puts openLabel on the order
                        // control; unselected enables it and puts closeLabel.
                        boolean selected = (Boolean) payload;
                        ((FareModel) screen).timeControl.setEnabled(!selected);
                        String timeString = selected ? resources().openLabel() : resources().closeLabel();
                        ((FareModel) screen).createOrderControl.setValue(timeString);
                        break;
                    }
                    // A Boolean checks or unchecks the pickup toggle.
                    case 6: {
                        ((FareModel) screen).pickupToggle.input.accept((Boolean) payload);
                        break;
                    }
                    // One Boolean sets both checked and visible, so false also hides the toggle
                    // that createState hid at first.
                    case 7: {
                        ((FareModel) screen).deliveryToggle.input.accept((Boolean) payload);
                        // Delivery is offered only where the region enables it.
                        ((FareModel) screen).deliveryToggle.setVisible((Boolean) payload);
                        break;
                    }
                    case 8: {
                        // The incoming collection is filtered through a FareFunction bound to this
                        // presenter; the result becomes the stops items, and an empty result
                        // disables the list.
                        ArrayList filtered = CollectionUtils.filter((Collection) payload,
                                new FareFunction(this, 21));
                        ((FareModel) screen).stopsControl.setItems(filtered);
                        ((FareModel) screen).stopsControl.setEnabled(CollectionUtils.nonEmpty(filtered));
                        break;
                    }
                    case 9: {
                        ((FareModel) screen).sheet.open(ItineraryUtils.toRouteRequest(
                                (LocationRequest) payload,
                                new FareFunction(27),
                                component.localizer(),
                                context));
                        break;
                    }
                    case 10: {
                        // The title is notice.fee formatted with timeFormat, then passed through
                        // formatNotice; TOO_MANY_CANCELLATIONS gets its own message, and every
                        // other reason gets the general cancellation text.
                        CancellationNotice notice = (CancellationNotice) payload;
                        // A single dismiss action labelled with the default name in the PRIMARY
                        // style.
                        ActionBinding dismissAction = new ActionBinding(new ActionSupplier(0),
                                new LabeledText(component.localizer().defaultName(), TextStyle.PRIMARY));
                        Localizer localizer = component.localizer();
                        String title = localizer.formatNotice(component.formats().timeFormat.format(notice.fee));
                        NoticeDialogs.show(title,
                                notice.reason == CancellationReason.TOO_MANY_CANCELLATIONS
                                        ? component.localizer().tooManyCancellationsText()
                                        : component.localizer().cancellationText(),
                                dismissAction,
                                ((FareModel) screen).sheet);
                        break;
                    }
                    case 11: {
                        // True shows the notifier with a DialogFunction over the localizer; false
                        // hides it.
                        if ((Boolean) payload) {
                            ((FareModel) screen).notifier.show(new DialogFunction(
                                    component.localizer(), 0), null);
                        } else {
                            ((FareModel) screen).notifier.hide();
                        }
                        break;
                    }
                    case 12: {
                        // The consumer built from this event runs only when a pending action is
                        // present.
                        pendingAction().ifPresent(new EventConsumer(event, 15));
                        break;
                    }
                }
            }
        }
    }
}
