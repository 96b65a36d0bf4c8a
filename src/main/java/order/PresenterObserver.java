/*
 * An Rx Consumer whose mode picks one of fifteen handlers (0 to 13 plus a default). Each handler
 * casts the incoming value to the type it expects, then updates presenter fields or dispatches an
 * OrderScreenCommand. Modes 7 and 9 update priceReady or waypointStates and then call
 * updateConfirmEnabled so confirm enablement follows the new value. Mode 10 turns a set of state
 * tags into the order-creating flag and the panel's editability. The default mode maps errors to
 * screen commands. Modes 1 and 3 set and clear the bottom sheet controller, which mode 10 reads.
 */
package order;

import blocking.BlockingValues;

import model.Money;

import errors.DriverSearchException;
import errors.OrderErrors;
import errors.TimestampsException;

import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.factory.WalletStep;

import text.TemplateFormatter;

import lists.ListHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

import location.LocationField;

import app.core2.TagLogger;

import panel.OrderPanel;

import app.order3.RideOrderPresenter;

import app.rx.RxValues;

import session.SessionController;

import location.LocationSettingsResult;

import stops.StopEntry;

import app.order2.OrderStream;
import app.order2.Signal;

import app.booking.ui.OrderScreenCommand;
import app.booking.ui.PointInfo;

import common.CollectionUtils;
import app.util.FeedGroup;

import visibility.ViewState;

public final class PresenterObserver implements Consumer {
    public final int mode;
    public final RideOrderPresenter presenter;

    public PresenterObserver(RideOrderPresenter rideOrderPresenter, int mode) {
        this.mode = mode;
        this.presenter = rideOrderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Modes 1 and 3 both reset the active field to pickup.
        LocationField pickupField = LocationField.PICKUP_LOCATION;
        RideOrderPresenter rideOrderPresenter = this.presenter;
        switch (this.mode) {
            case 0:
                {
                    FeedGroup group = (FeedGroup) obj;
                    StopEntry stopListContext = (StopEntry) group.value;
                    // While the stop list is suppressed, null is dispatched in place of the entry.
                    rideOrderPresenter.dispatch(OrderScreenCommand.SHOW_CURRENT_ITEM, !rideOrderPresenter.stopList.suppressed ? stopListContext : null);
                    return;
                }
            case 1:
                {
                    // Stores the controller on the presenter before loading, so mode 10 sees it
                    // while this load runs. The load's subscription goes to PresenterListener mode
                    // 2 and is kept in the presenter's subscriptions.
                    SessionController controller = rideOrderPresenter.bottomSheetController = (SessionController) obj;
                    rideOrderPresenter.activeField = pickupField;
                    CardRepository repository = rideOrderPresenter.orderManager;
                    rideOrderPresenter.subscriptions.addAll(new Disposable[]{repository.load(rideOrderPresenter, new ControllerSupplier(repository, controller, 5), new WalletStep(repository, 29)).subscribe(new PresenterListener(rideOrderPresenter, 2))});
                    return;
                }
            case 2:
                {
                    LocationSettingsResult settingsResult = (LocationSettingsResult) obj;
                    rideOrderPresenter.dispatch(OrderScreenCommand.REQUEST_LOCATION_SERVICES, settingsResult);
                    return;
                }
            case 3:
                // Reverses mode 1: clears the controller, resets the active field to pickup and
                // refreshes.
                rideOrderPresenter.bottomSheetController = null;
                rideOrderPresenter.activeField = pickupField;
                rideOrderPresenter.refresh();
                return;
            case 4:
                {
                    PointInfo pointInfo = (PointInfo) obj;
                    rideOrderPresenter.dispatch(OrderScreenCommand.SET_POINT_STATE, pointInfo);
                    return;
                }
            case 5:
                // Modes 5 and 13 clear and set confirmPending respectively; the incoming value is
                // ignored.
                rideOrderPresenter.confirmPending = false;
                return;
            case 6:
                {
                    Signal signal = (Signal) obj;
                    // Only signals whose code passes TemplateFormatter.matches(code, 2) clear the
                    // timestamps and report the payload as a create-order error. Other signals are
                    // ignored.
                    if (TemplateFormatter.matches(signal.code, 2)) {
                        int errorCode = OrderErrors.DEFAULT_CODE;
                        rideOrderPresenter.orderState.timestamps.post(Optional.empty());
                        rideOrderPresenter.dispatch(OrderScreenCommand.NOTIFY_ERROR_ON_CREATE_ORDER, signal.payload);
                    }
                    return;
                }
            case 7:
                {
                    Optional optional = (Optional) obj;
                    // priceReady is true exactly when the Optional holds a price.
                    rideOrderPresenter.priceReady = optional.isPresent();
                    rideOrderPresenter.updateConfirmEnabled();
                    return;
                }
            case 8:
                rideOrderPresenter.updatePrice((Optional) obj);
                return;
            case 9:
                rideOrderPresenter.waypointStates = (Set) obj;
                rideOrderPresenter.updateConfirmEnabled();
                return;
            case 10:
                {
                    Set set = (Set) obj;
                    List list;
                    boolean creating;
                    // The create trigger is checked first, so when both triggers are present the
                    // create list decides. For example, {STATE_USER_TRIGGER_CREATE,
                    // STATE_CREATE_ORDER_CREATING} gives true, {STATE_USER_TRIGGER_CANCEL,
                    // STATE_CREATE_ORDER_CANCELLING} gives true, and a set with neither trigger
                    // gives false.
                    if (set.contains("STATE_USER_TRIGGER_CREATE")) {
                        list = Arrays.asList(new String[]{"STATE_TIMESTAMPS_REQUESTING",
                                "STATE_ETA_WITH_DRIVERS_WORKING", "STATE_CREATE_ORDER_CREATING",
                                "STATE_CREATE_ORDER_OK"});
                        creating = CollectionUtils.containsAny(set, list);
                    } else if (!set.contains("STATE_USER_TRIGGER_CANCEL")) {
                        creating = false;
                    } else {
                        list = Arrays.asList(new String[]{"STATE_CREATE_ORDER_CANCELLING",
                                "STATE_CREATE_ORDER_NOT_CANCELED"});
                        creating = CollectionUtils.containsAny(set, list);
                    }
                    // The creating indicator is shown only while no bottom sheet controller is
                    // set.
                    rideOrderPresenter.dispatch(OrderScreenCommand.SHOW_ORDER_CREATING, creating && rideOrderPresenter.bottomSheetController == null);
                    boolean editable = !creating;
                    Boolean editableValue = editable;
                    OrderPanel panel = rideOrderPresenter.stateMachine;
                    // The enabled state is pushed on every call, but visibility changes only when
                    // editability flips. Losing editability hides the panel, and regaining it
                    // restores the visibility that stateFor gives for the panel's current mode.
                    panel.views.enabledState.update(editableValue);
                    if (panel.editable != editable) {
                        panel.editable = editable;
                        int panelMode = panel.mode;
                        ViewState viewState = editable ? panel.stateFor(panelMode) : ViewState.INVISIBLE;
                        panel.views.visibilityState.update(viewState);
                    }
                    return;
                }
            case 11:
                // Emits TRUE to loadingSubject; the incoming value is ignored.
                rideOrderPresenter.loadingSubject.onNext(Boolean.TRUE);
                return;
            case 12:
                {
                    Money payable = (Money) obj;
                    Object discount = null;
                    // A null or zero amount becomes an empty Optional. For example, amount 0 posts
                    // Optional.empty(), while amount 150 posts the Money itself. onDiscountChanged
                    // runs after the post.
                    if (payable != null) {
                        if (payable.amount != 0L) {
                            discount = payable;
                        }
                    }
                    rideOrderPresenter.orderState.discount.post(Optional.ofNullable(discount));
                    rideOrderPresenter.onDiscountChanged();
                    return;
                }
            case 13:
                rideOrderPresenter.confirmPending = true;
                return;
            default:
                {
                    // Errors other than DriverSearchException and TimestampsException are only
                    // logged, and the timestamps are not cleared for them. For the two known
                    // types, the timestamps are cleared before the error code is read.
                    Throwable error = (Throwable) obj;
                    OrderStream orderState = rideOrderPresenter.orderState;
                    OrderScreenCommand command;
                    if (!(error instanceof DriverSearchException)) {
                        TagLogger logger = rideOrderPresenter.logger;
                        if (!(error instanceof TimestampsException)) {
                            logger.error("Unhandled error on create order.", error);
                            return;
                        }
                        int errorCode = OrderErrors.DEFAULT_CODE;
                        orderState.timestamps.post(Optional.empty());
                        int reason = ((TimestampsException) error).code;
                        // Timestamp codes: 1 only logs. 2 and 3 log the pickup duration and show
                        // the non-existent or double pickup-time message. 4 and 5 log diagnostics
                        // and return without a command. Any other code returns silently.
                        if (reason == 1) {
                            logger.log("Oh..timestamps failed.");
                            return;
                        }
                        if (reason == 2) {
                            logger.log("YYYYPPPIIII....user select not existen pickup time =). PickupTime = "
                                    .concat(String.valueOf(RxValues.valueOf(orderState.durationMillis))));
                            command = OrderScreenCommand.SHOW_NON_EXISTENT_PICKUP_TIME;
                        } else if (reason == 3) {
                            logger.log("YYYYPPPIIII....user select double pickup time =). PickupTime = "
                                    .concat(String.valueOf(RxValues.valueOf(orderState.durationMillis))));
                            command = OrderScreenCommand.SHOW_DOUBLE_PICKUP_TIME;
                        } else if (reason == 4) {
                            // Logs the list held in the route stage's current Optional value.
                            logger.log("TimestampsNode is ok, but wrong count of received timestamps. Times: "
                                    .concat(String.valueOf((List) ((Optional) RxValues.valueOf(orderState.routeStage)).get())));
                            return;
                        } else if (reason == 5) {
                            logger.log("Unexpected state of timestampsNode. Tags: "
                                    + ListHelper.describe((Set) BlockingValues.firstValue(orderState.searchSource.tags)));
                            return;
                        } else {
                            return;
                        }
                    } else {
                        int errorCode = OrderErrors.DEFAULT_CODE;
                        orderState.timestamps.post(Optional.empty());
                        int reason = ((DriverSearchException) error).code;
                        // Driver-search codes: 1 becomes NO_SUITABLE_TARIFFS, 2 becomes
                        // NO_AVAILABLE_DRIVERS, and other codes dispatch nothing.
                        if (reason == 1) {
                            command = OrderScreenCommand.NOTIFY_NO_SUITABLE_TARIFFS;
                        } else if (reason == 2) {
                            command = OrderScreenCommand.NOTIFY_NO_AVAILABLE_DRIVERS;
                        } else {
                            return;
                        }
                    }
                    // Reached only from the branches that assign command; all other paths have
                    // returned already.
                    rideOrderPresenter.dispatch(command, null);
                    return;
                }
        }
    }
}
