/*
 * Runs one of many small deferred actions, chosen by kind, against a target object and a value
 * captured at construction. Each branch casts target and value to the types that branch expects,
 * so the kind passed in must match those objects, or the cast throws ClassCastException when run()
 * is called. The branches update shared state on the target, such as maps, lists, subscriptions
 * and pending actions, and many of them then push the result to a stream the target owns.
 * TypedAttributes.fetchAll builds kind 0 with itself and the requested ids.
 */
package app.dispatch8;

import text.TemplateFormatter;

import app.payment.OrderScreen;
import app.payment.WaypointPresenter;
import app.payment.WaypointPresenter2;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;

import java.util.Objects;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import model.CardRef;
import app.domain.ResultItem;
import models.ProfileEvent;

import net.ConnectionHandle;
import app.dispatch9.LinkedItemRegistry;
import app.dispatch9.SavedPlacesManager;
import app.dispatch9.EventHub;
import session.FirebaseSession;
import app.core2.TagLogger;
import app.state.PickupTimeNode;
import app.recaptcha2.RecaptchaSession;
import orderflow.OrderFlowState;
import app.order3.RideOrderPresenter;
import order2.CreateOrderController;
import location.RecentLocations;
import location.CachedLocation;
import location.TimestampFilter;
import location2.LocationLoader;
import account.sync.ResourceHolder;
import account.sync.TipsSubscriptions;
import disposal.JobIdentity;
import utils.DiagnosticsHolder;
import util.Strings;
import geo.RouteUtils;
import places.Place;
import radar.RadarUpdate;
import radarmodel.RadarItem;
import trips.TripStateHolder;
import app.util.FeedGroup;
import subscriptions.Subscription;

/**
 * Instances are immutable: kind, target and value are fixed when the instance is built, and run()
 * may be called any number of times, repeating the same side effect.
 */
public final class DelayedRunnable implements Action {
    public final int kind;
    public final Object target;
    public final Object value;

    public DelayedRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // Any kind not listed below, including negative numbers and values above 21, falls to the
        // default branch.
        switch (this.kind) {
            case 0:
                TypedAttributes attributes = (TypedAttributes) this.target;
                List payment = (List) this.value;
                // getClass() here, and in the later branches, only makes a null target fail at
                // once with NullPointerException.
                attributes.getClass();
                ((TagLogger) attributes.context).error(new IllegalStateException("Add payment account infos is empty for paymentGatewayIds: ".concat(String.valueOf(payment))));
                return;
            case 1:
                FirebaseSession firebaseSession = (FirebaseSession) this.target;
                AtomicReference disposable = (AtomicReference) this.value;
                firebaseSession.getClass();
                // The reference may still be empty if this runs before a subscription was stored
                // in it, and then nothing is removed.
                Disposable subscription = (Disposable) disposable.get();
                if (subscription != null) {
                    firebaseSession.disposables.remove(subscription);
                    return;
                }
                return;
            case 2:
                LinkedItemRegistry itemRegistry = (LinkedItemRegistry) this.target;
                Subscription subscription2 = (Subscription) this.value;
                // Keyed by subscription id, so adding a subscription whose id is already present
                // replaces the earlier entry instead of adding a duplicate.
                itemRegistry.items.put(subscription2.id, subscription2);
                // The whole values view is pushed after every change, so subscribers always
                // receive the full current set rather than a delta.
                itemRegistry.changes.onNext(itemRegistry.items.values());
                return;
            case 3:
                LinkedItemRegistry removalRegistry = (LinkedItemRegistry) this.target;
                // Removal also republishes the full set, even when the key was not present.
                removalRegistry.items.remove((CardRef) this.value);
                removalRegistry.changes.onNext(removalRegistry.items.values());
                return;
            case 4:
                ((TypedAttributes) this.target).context = (FeedGroup) this.value;
                return;
            case 5:
                SavedPlacesManager placesManager = (SavedPlacesManager) this.target;
                TripStateHolder added = (TripStateHolder) this.value;
                placesManager.getClass();
                // The place is stored under its own id before publishing, so subscribers see it in
                // the very next emission.
                placesManager.addPlace(added.id, added);
                placesManager.publishPlaces();
                return;
            case 6:
                SavedPlacesManager updatedPlacesManager = (SavedPlacesManager) this.target;
                Collection updated = (Collection) this.value;
                updatedPlacesManager.getClass();
                // Each element is a key and value pair: the key selects an existing place and the
                // value becomes its importance. Every key is expected to already be in places.
                Iterator it = updated.iterator();
                while (it.hasNext()) {
                    FeedGroup pair = (FeedGroup) it.next();
                    ((TripStateHolder) updatedPlacesManager.places.get(pair.key)).importance = (Integer) pair.value;
                }
                // A single publish follows the whole batch, so subscribers see one emission
                // however many importances changed.
                updatedPlacesManager.publishPlaces();
                return;
            case 7:
                EventHub eventHub = (EventHub) this.target;
                RadarUpdate update = (RadarUpdate) this.value;
                // Updates for keys not in the map are dropped without any emission.
                RadarItem item = (RadarItem) eventHub.map.get(update.key);
                if (item != null) {
                    item.value = update.value;
                    eventHub.updates.onNext(item);
                    return;
                }
                return;
            case 8:
                EventHub disposeHub = (EventHub) this.target;
                CardRef key = (CardRef) this.value;
                // Remove returns the old item, so a non-null result shows the key existed and only
                // then is the removal announced.
                if (disposeHub.map.remove(key) != null) {
                    disposeHub.removals.onNext(key);
                    return;
                }
                disposeHub.log.error(new RuntimeException("Dispose for absent radar item."));
                return;
            case 9:
                EventHub loadHub = (EventHub) this.target;
                // Items are put into the map without emitting anything; only later updates and
                // removals are announced. A repeated key keeps the last item in the list.
                Iterator it2 = ((List) this.value).iterator();
                while (it2.hasNext()) {
                    RadarItem item2 = (RadarItem) it2.next();
                    loadHub.map.put(item2.key, item2);
                }
                return;
            case 10:
                OrderScreen orderScreen = (OrderScreen) this.target;
                // The pending action is cleared before the runnable runs, so if the runnable
                // stores a new pending action, that new one is kept and not wiped afterwards.
                // Kinds 11 to 13 follow the same order.
                orderScreen.pendingAction = null;
                ((Runnable) this.value).run();
                return;
            case 11:
                WaypointPresenter waypointPresenter = (WaypointPresenter) this.target;
                waypointPresenter.pendingAction = null;
                ((Runnable) this.value).run();
                return;
            case 12:
                WaypointPresenter2 waypointPresenter2 = (WaypointPresenter2) this.target;
                waypointPresenter2.pendingAction = null;
                ((Runnable) this.value).run();
                return;
            case 13:
                RideOrderPresenter rideOrderPresenter = (RideOrderPresenter) this.target;
                rideOrderPresenter.pendingAction = null;
                ((Runnable) this.value).run();
                return;
            case 14:
                ((PickupTimeNode) this.target).setState((String) this.value);
                return;
            case 15:
                RecaptchaSession recaptchaSession = (RecaptchaSession) this.target;
                String serverToken = (String) this.value;
                // The token is dropped from both the config store and the token collection before
                // cancel is called for it.
                recaptchaSession.configStore.remove(serverToken);
                recaptchaSession.tokens.remove(serverToken);
                recaptchaSession.cancel(serverToken);
                return;
            case 16:
                ((OrderFlowState) this.target).setState((String) this.value);
                return;
            case 17:
                CreateOrderController orderController = (CreateOrderController) this.target;
                orderController.getClass();
                // The error is compared by identity with SENTINEL_ERROR, so only that exact
                // instance maps to the no-drivers state; any other throwable, even one of the same
                // class, maps to the general failure state.
                orderController.postState(((Throwable) this.value) == CreateOrderController.SENTINEL_ERROR ? "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER" : "STATE_ETA_WITH_DRIVERS_FAILED");
                return;
            case 18:
                RecentLocations recentLocations = (RecentLocations) this.target;
                Place fix = (Place) this.value;
                recentLocations.clock.getClass();
                // The clock field is only checked for null; the time comes straight from
                // System.currentTimeMillis().
                long currentTime = System.currentTimeMillis();
                LinkedList linkedList = recentLocations.entries;
                // The newest fix goes to the head with an expiry of now plus maxAgeMs, for example
                // now 1000 and maxAgeMs 500 give 1500.
                linkedList.addFirst(new CachedLocation(fix, recentLocations.maxAgeMs + currentTime));
                // Entries matched by a TimestampFilter built with the current time are removed.
                linkedList.removeIf(new TimestampFilter(currentTime));
                // The list is then capped at 10 by dropping from the tail, which holds the oldest
                // entries: 12 remaining entries lead to two removeLast calls.
                while (linkedList.size() > 10) {
                    linkedList.removeLast();
                }
                return;
            case 19:
                ((ResourceHolder) this.target).cache.remove((ProfileEvent) this.value);
                return;
            case 20:
                TipsSubscriptions tipsSubscriptions = (TipsSubscriptions) this.target;
                tipsSubscriptions.getClass();
                JobIdentity.dispose((Disposable) this.value);
                tipsSubscriptions.refresh();
                return;
            case 21:
                FirebaseSession session = (FirebaseSession) this.target;
                Throwable th = (Throwable) this.value;
                session.getClass();
                TagLogger reportSink = DiagnosticsHolder.logger;
                StringBuilder sb = TemplateFormatter.format("[#sh_");
                // The hash combines the stack trace and the exception class name, so the same
                // throw site and type give the same tag.
                int hashCode = Objects.hash(Arrays.hashCode(th.getStackTrace()), th.getClass().getName());
                // The hash is written as eight hex digits, most significant first. At k = 0 the
                // shift is 28 bits, at k = 7 it is 0, and each 4-bit digit from 0 to 15 indexes
                // HexDigits.digits. The condition is true for every k, so all eight digits are
                // written, leading zeros included.
                for (int k = 0; k < 8; k++) {
                    int digit = (hashCode >>> ((7 - k) << 2)) & 15;
                    if (digit != 0 || k >= 0) {
                        sb.append(Strings.HEX_DIGITS[digit]);
                    }
                }
                sb.append(']');
                String payload = sb.substring(0);
                // The status is set before sending, and it is set even when there is no connection
                // to send the tag on.
                session.setStatus(4);
                ConnectionHandle connection = session.connection;
                if (connection != null) {
                    connection.send(payload, false);
                    return;
                }
                return;
            default:
                LocationLoader locationLoader = (LocationLoader) this.target;
                ResultItem item3 = (ResultItem) this.value;
                FeedGroup result = locationLoader.cache;
                // The cache is cleared only when its key describes the same route as the given
                // item; otherwise it is kept.
                if (result != null && RouteUtils.sameResult((ResultItem) result.key, item3, false)) {
                    locationLoader.cache = null;
                    return;
                }
                return;
        }
    }
}
