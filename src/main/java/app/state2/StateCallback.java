/*
 * An RxJava consumer whose kind, fixed at construction, picks one of thirteen handlers, each of
 * which casts target and value to the types that handler expects. Most handlers push the value
 * into a state binding, set a state on a node or feed a subject. Others clear a held value, post
 * work to a handler, or flush a queue once time sync is ready. Any kind above 11 logs the value as
 * a navigation error.
 */
package app.state2;

import app.handlers.DependencyTask;
import app.order.RegionInfo;
import app.order.TripStatus;
import app.order4.OrderSessionHolder;
import app.passenger.binding.NetworkStateFeature;
import app.regions.RegionUtils;
import app.state.CheckoutNode;
import app.ui.binding.ScreenBinding;

import chat.compose.ComposePresenter;

import dependencies.DependencyEvent;

import io.reactivex.rxjava3.core.Notification;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import java.util.LinkedList;
import java.util.List;

import elements.SelectableItem;

import predicates.SameItemPredicate;

import orderflow.OrderHandler;

import remoteconfig.RemoteConfigRepository;

import screens.ScreenController;

import app.domain.ResultItem;
import entities.RouteInfo;

import decisions.DecisionSource;
import decisions.ResultHolder;

import utils.RouteUtils;

import screenholder.ScreenHolder;

import chatscreen.ChatScreenModel;

import timesync.TimeSyncedQueue;

import clock.TimeSyncer;

import app.tracking.SingletonHolder;

public final class StateCallback implements Consumer {

    public final Object target;

    public final int kind;

    public StateCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0 -> ((StateValidator) target).publish((List) value);
            case 1 -> {
                Optional optional = (Optional) value;
                StateBinding binding = (StateValidator) target;
                // getClass() here only throws a NullPointerException when target is null.
                binding.getClass();
                // An empty Optional publishes nothing, so the binding keeps its current selection.
                if (optional.isPresent()) {
                    var list = (List) optional.get();
                    int size = list.size();
                    SelectableItem selectableItem = null;
                    // A single item is chosen directly. With two items, the one matching the
                    // current selection is kept. With any other count, or no match, an empty
                    // Optional is published. In the two-item case the binding must already hold an
                    // Optional.
                    if (size == 1) {
                        selectableItem = (SelectableItem) list.get(0);
                    } else if (size == 2) {
                        Optional optional1 = (Optional) binding.value;
                        if (optional1.isPresent()) {
                            var selectableItem1 = (SelectableItem) optional1.get();
                            selectableItem = (SelectableItem) list.stream().filter(
                                            new SameItemPredicate(selectableItem1, 9))
                                    .findFirst()
                                    .orElse(null);
                        }
                    }
                    binding.publish(Optional.ofNullable(selectableItem));
                }
            }
            case 2 -> {
                Optional orderBonusData = (Optional) value;
                var checkoutNode = (CheckoutNode) target;
                ResultItem resultItem = (ResultItem) checkoutNode.api;
                RouteInfo routeInfo = RouteUtils.toRouteInfo(resultItem);
                // The Optional must be present, because get() throws on an empty one. A region
                // that matches the route gives STATE_REGION_INFO_OK, and anything else gives the
                // EMPTY state.
                boolean hasMatch = RegionUtils.hasMatch((RegionInfo) orderBonusData.get(), routeInfo);
                String string = hasMatch ? "STATE_REGION_INFO_OK" : "STATE_REGION_INFO_OK_EMPTY";
                checkoutNode.setState(string);
            }
            case 3 -> {
                Boolean needFetch = (Boolean) value;
                var remoteConfigRepository = (RemoteConfigRepository) target;
                remoteConfigRepository.getClass();
                // The flag is cleared in storage before the update is signalled, so a later true
                // value starts a new fetch. A false value does nothing.
                if (needFetch) {
                    remoteConfigRepository.storage.putString("remoteConfigNeedFetch", Boolean.FALSE.toString());
                    SingletonHolder update = SingletonHolder.INSTANCE;
                    remoteConfigRepository.updates.onNext(update);
                }
            }
            case 4 -> {
                ResultItem result = (ResultItem) value;
                var orderHandler = (OrderHandler) target;
                var state = orderHandler.orderState.getValue();
                TripStatus status = TripStatus.TRANSFERRING;
                // Results are dropped while the order is TRANSFERRING, and every other state
                // forwards them.
                if (state != status) {
                    orderHandler.handleResult(result);
                }
            }
            case 5 -> {
                Boolean ready = (Boolean) value;
                var s = (TimeSyncedQueue) target;
                s.getClass();
                // A false value leaves the queue waiting and its pending results kept.
                if (ready) {
                    s.ready = true;
                    long time = s.clock.get();
                    TimeSyncer syncer = s.timeSyncer;
                    long now = System.currentTimeMillis();
                    long timestamp = 0L;
                    synchronized (syncer) {
                        // More sync requests than completions means no usable offset yet, so this
                        // throws instead of computing one.
                        if (syncer.requested > syncer.completed) {
                            throw new RuntimeException("TimeSyncer is not initialized");
                        } else {
                            timestamp = now + syncer.now();
                        }
                    }
                    // The offset is synced time minus local clock time. For example, now 1000 plus
                    // a syncer value of 50, against a clock of 900, gives 150.
                    s.offsetMillis = timestamp - time;
                    LinkedList pending = s.pending;
                    // Pending results are sent in their queued order, and only after the offset is
                    // set. The list is then cleared so none is sent twice.
                    for (Object result : pending) {
                        s.dispatch((ResultItem) result);
                    }
                    pending.clear();
                }
            }
            case 6 -> {
                Optional nextAction = (Optional) value;
                var networkStateFeature = (NetworkStateFeature) ((ScreenBinding) target).feature;
                // The Optional payload is ignored, and every event only resets the receiver to
                // null.
                networkStateFeature.connectivityReceiver.setValue(null);
            }
            case 7 -> {
                DependencyEvent dependencyEvent = (DependencyEvent) value;
                ScreenController screenController = (ScreenController) target;
                screenController.getClass();
                // Posting the task makes the event run later on the handler's thread instead of
                // inside this callback.
                DependencyTask task = new DependencyTask(screenController, dependencyEvent, 1);
                screenController.handler.post(task);
            }
            case 8 -> {
                SingletonHolder update = (SingletonHolder) value;
                ChatScreenModel chatScreenModel = (ChatScreenModel) ((ScreenHolder) target).screen;
                // The payload is ignored, and each update clears the current selection.
                chatScreenModel.selectionSubject.setValue(null);
            }
            case 9 -> {
                var result = (Boolean) value;
                ((ComposePresenter) target).busy = false;
            }
            case 10 -> {
                // Every notification, whatever its type, sends FALSE.
                Notification notification = (Notification) value;
                ((ResultHolder) target).result.onNext(Boolean.FALSE);
            }
            case 11 -> {
                Notification event = (Notification) value;
                ((DecisionSource) target).result.onNext(Boolean.FALSE);
            }
            default -> {
                // Any kind without its own case ends here, so the value must be a Throwable.
                var th = (Throwable) value;
                ((OrderSessionHolder) target).logger.error("Error on processing navigation info", th);
            }
        }
    }
}
