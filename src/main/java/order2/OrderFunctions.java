/*
 * Bundles many small stream functions into one class; the kind fixed at construction picks the
 * branch inside whichever interface method the stream calls. The one-argument apply and test
 * handle route and address edit events, turning them into text/field pairs, field constants or
 * flags. The two-argument apply combines streams, among them kind 1 for the request and decision
 * pair that CreateOrderController builds. The two-argument test, applyUpdate and onSuccess ignore
 * the kind.
 */
package order2;

import itinerary.ItineraryUtils;

import bindings.RegistryPair;

import input.AddressEvent;

import registry.ComponentRegistry;

import model.OrderRequest;

import binding.UpdateApplier;
import binding.UpdateTarget;

import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import java.util.List;

import app.domain.ResultItem;
import entities.Waypoint;

import geo.RouteUtils;
import app.util.FeedGroup;

import results.CreatedOrder;
import events.AddressChange;
import stops.StopSelection;
import texts.TextUpdate;
import address.AddressField;

public final class OrderFunctions implements Function, BiFunction, Predicate, UpdateApplier, OnSuccessListener, BiPredicate {
    public final int kind;

    public OrderFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch(this.kind) {
            case 0:
                return new FeedGroup(null, null);
            case 2:
                // Kind 2 maps a created order to an Optional, which is empty when the order is
                // null.
                return Optional.ofNullable((CreatedOrder) value);
            case 4:
                {
                    routeevents.RouteEditEvent change = (routeevents.RouteEditEvent) value;
                    // Kind 4 pairs the new text from a value change with the destination field;
                    // kind 14 does the same for pickup.
                    return new FeedGroup((String) change.payload, AddressField.DESTINATION);
                }
            case 7:
                return AddressField.DESTINATION;
            case 8:
                // Kinds 8 and 23 report whether the group's first element is set.
                return ((FeedGroup) value).first != null;
            case 12:
                return AddressField.PICKUP;
            case 14:
                {
                    routeevents.RouteEditEvent change = (routeevents.RouteEditEvent) value;
                    return new FeedGroup((String) change.payload, AddressField.PICKUP);
                }
            case 17:
                return AddressField.DESTINATION;
            case 19:
                return (String) ((AddressChange) value).value;
            case 20:
                {
                    String text = (String) value;
                    return new FeedGroup(text, AddressField.DESTINATION);
                }
            case 22:
                {
                    AddressField field = (AddressField) value;
                    // Pairs an empty string with the given field.
                    return new FeedGroup("", field);
                }
            case 23:
                return ((FeedGroup) value).first != null;
            default:
                // Every kind not listed ends here; Optional.of throws NullPointerException on a
                // null list.
                return Optional.of((List) value);
        }
    }

    /**
     * Ignores kind: two selections match when RouteUtils.sameResult holds for their waypoints'
     * result items, and a missing waypoint is compared as a null item.
     */
    @Override
    public boolean test(Object first, Object second) {
        final StopSelection firstSelection = (StopSelection) first;
        final StopSelection secondSelection = (StopSelection) second;
        final Waypoint firstWaypoint = firstSelection.waypoint;
        final ResultItem item = (firstWaypoint != null) ? firstWaypoint.resultItem : null;
        final Waypoint secondWaypoint = secondSelection.waypoint;
        return RouteUtils.sameResult(item, (secondWaypoint != null) ? secondWaypoint.resultItem : null, false);
    }

    @Override
    public void applyUpdate(Object value, UpdateTarget target) {
        TextUpdate update = (TextUpdate) value;
        RegistryPair pair = (RegistryPair) target;
        // Registers the primary text in the first registry, then the secondary text in the second.
        ComponentRegistry first = pair.first;
        String text = update.primary;
        first.register(text);

        ComponentRegistry second = pair.second;
        text = update.secondary;
        second.register(text);

    }

    @Override
    public void onSuccess(Object installationId) {
        // Ignores kind and logs the installation ID it receives, cast to a string.
        ItineraryUtils.logInfo("Starting InAppMessaging runtime with Installation ID " + (String) installationId);
    }

    @Override
    public boolean test(Object value) {
        switch(this.kind) {
            case 3:
                // Kinds 3, 5, 10 and 13 each accept only view events of one route edit type.
                return ((app.screen.ViewEvent) value).type == routeevents.RouteEditEventType.DESTINATION_VALUE_CHANGED;
            case 5:
                return ((app.screen.ViewEvent) value).type == routeevents.RouteEditEventType.DESTINATION_FOCUS_CHANGED;
            case 6:
                // Kinds 6, 11 and 16 and the default unbox a Boolean, so a null payload or value
                // throws NullPointerException.
                return (Boolean) ((routeevents.RouteEditEvent) value).payload;
            case 10:
                return ((app.screen.ViewEvent) value).type == routeevents.RouteEditEventType.PICKUP_FOCUS_CHANGED;
            case 11:
                return (Boolean) ((routeevents.RouteEditEvent) value).payload;
            case 13:
                return ((app.screen.ViewEvent) value).type == routeevents.RouteEditEventType.PICKUP_VALUE_CHANGED;
            case 15:
                // Kinds 15 and 18 filter address changes by their event type.
                return ((AddressChange) value).type == AddressEvent.DESTINATION_FOCUS_CHANGED;
            case 16:
                return (Boolean) ((AddressChange) value).value;
            case 18:
                return ((AddressChange) value).type == AddressEvent.DESTINATION_VALUE_CHANGED;
            default:
                return (Boolean) value;
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        switch(this.kind) {
            case 1:
                {
                    FeedGroup pair = (FeedGroup) first;
                    // Kind 1 ignores the second value, the decision, and keeps only the request
                    // from the group's first element.
                    return Optional.ofNullable((OrderRequest) pair.first);
                }
            case 9:
                {
                    Boolean left = (Boolean) first;
                    Boolean right = (Boolean) second;
                    // Kind 9 is true only when both inputs are true.
                    return left && right;
                }
            case 21:
                {
                    Boolean left = (Boolean) first;
                    Boolean right = (Boolean) second;
                    // Kind 21 is false only when left is true and right is false; for example,
                    // (true, false) gives false while (false, false) gives true.
                    return !left || right;
                }
            default:
                {
                    StopSelection selection = (StopSelection) first;
                    Optional optional = (Optional) second;
                    // Any other kind pairs a stop selection with its Optional in one group.
                    return new FeedGroup(selection, optional);
                }
        }
    }
}
