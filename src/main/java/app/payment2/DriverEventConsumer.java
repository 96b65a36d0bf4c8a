/*
 * Reacts to the trip screen's event streams on behalf of one TripPresenter. The kind fixed at
 * construction picks which handler runs, and each handler casts the incoming data to the type that
 * kind expects, so a stream must be paired with the matching kind or the cast fails. Handlers read
 * and change the presenter's shared state (trip, couponSelection, exitReason, mapController,
 * disposables) and push commands to the view through sendCommand. A handler that leaves the screen
 * sets exitReason before calling finish, and any kind outside 0 to 15 simply finishes the
 * presenter.
 */
package app.payment2;

import app.factory.CardRepository;
import app.factory.ControllerSupplier;
import app.factory.PassengerRouteConsumer;

import app.payment.PaymentSelectedEvent;

import session.OrderModel;

import coupons.CouponSelection;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

import layers.MapLayer;

import map.TripMapController;

import mapview.MapBinding;

import markers.PickupMarker;
import markers.RouteOverlay;

import app.domain.ResultItem;

import model.Stop;
import app.order.TripStatus;

import model.Route;

import app.bootstrap.PreferenceStore;

import store.ReviewManager;
import prefs.ReviewPreferences;

import routing.RouteEstimate;

import screen.OrderCancelledInfo;
import app.booking.ui.ReassignmentCommand;
import app.booking.ui.TripScreenCommand;

import presenter.ExitReason;
import app.presenter.NavTarget;

import app.booking.pricing.OrderStatuses;

import helpers.TripChecks;

import cards.CardStore;

public final class DriverEventConsumer
implements Consumer
{
    /**
     * Chooses the handler in accept and so also the type the accepted data must have, for example
     * a PaymentSelectedEvent for 0, an OrderModel for 4, 14 and 15, and a CouponSelection for 13.
     */
    public final int kind;
    public final TripPresenter owner;

    public
    DriverEventConsumer(TripPresenter owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public
    void accept(Object data)
    {
        final TripPresenter p = owner;
        switch (kind)
        {
            case 0:
            {
                final PaymentSelectedEvent event = (PaymentSelectedEvent) data;
                // A selection without a newly added card sends nothing; with one, the card's
                // display name travels with the notice.
                if (event.cardAdded)
                {
                    p.sendCommand(
                        TripScreenCommand.NOTIFY_CARD_ADDED,
                        event.card.displayName()
                    );
                }
                return;
            }
            case 14:
            {
                final OrderModel order = (OrderModel) data;
                final TripStatus status;
                // A review is sent for a STARTED order only when statusEntry finds no
                // CANCELLED_BY_DRIVER entry; any other status except TRANSFERRING sends nothing.
                if
                (
                    (status = order.status())
                    ==
                    TripStatus.STARTED
                    &&
                    order.statusEntry(TripStatus.CANCELLED_BY_DRIVER, true) == null
                )
                {
                    final ReviewManager rh = p.storeReview;
                    final int orderCount;
                    // The rating sent is the integer average of the stored rating sum over the
                    // stored order count, so a sum of 14 over 3 orders sends 4, and a count of 0
                    // sends 0 instead of dividing by zero; the subscription joins the presenter's
                    // disposables.
                    p.disposables.add(rh.sendReview((orderCount = rh.preferences.getInt("store_review_orders_count_tag", 0)) > 0 ? rh.preferences.getInt("store_review_rating_sum_tag", 0)/orderCount : 0, 0, "started").subscribe());
                }
                else if (status == TripStatus.TRANSFERRING)
                {
                    final ReviewManager rh = p.storeReview;
                    final int orderCount;
                    // Same average as the STARTED branch, tagged "transferring" instead of
                    // "started".
                    p.disposables.add(rh.sendReview((orderCount = rh.preferences.getInt("store_review_orders_count_tag", 0)) > 0 ? rh.preferences.getInt("store_review_rating_sum_tag", 0) / orderCount : 0, 0, "transferring").subscribe());
                }
                return;
            }
            case 15:
            {
                final OrderModel order = (OrderModel) data;
                final TripStatus status;
                // This set is tested before the general cancelled set, so a status found in both
                // finishes the screen rather than showing the cancel notice.
                if (OrderStatuses.cancelledNotToGoStatuses.contains(status = order.status()))
                {
                    p.exitReason = ExitReason.PICKUP_LOCATION;
                    p.finish();
                    return;
                }
                if (OrderStatuses.cancelledStatuses.contains(status))
                {
                    // Tracking stops before the notice, whose status, cancel reason and final cost
                    // are read from the presenter's stored trip, not from the order just received.
                    p.stopTracking();
                    p.sendCommand(
                        TripScreenCommand.NOTIFY_ORDER_CANCELLED,
                        new OrderCancelledInfo(p.trip.status(), p.trip.getCancelReason(), p.trip.finalCost().amount, p.trip.finalCost().currency.code)
                    );
                    return;
                }
                // A reassigned order only gets the notice and returns before the detail, status
                // and SOS refresh below.
                if (status == TripStatus.ASSIGNED)
                {
                    p.sendCommand(TripScreenCommand.NOTIFY_ORDER_FAILED, ReassignmentCommand.ORDER_WAS_REASSIGNED);
                    return;
                }
                // Searching again counts as an unassignment only if a driver was once attached;
                // the trip shows it searching, with no driver, under the notice.
                if (status == TripStatus.SEARCH && order.hadDriver())
                {
                    p.actionShowDetail();
                    p.sendCommand(
                        TripScreenCommand.NOTIFY_ORDER_FAILED,
                        ReassignmentCommand.DRIVER_WAS_UNASSIGNED
                    );
                    return;
                }
                // For every other status these four refreshes run in this order.
                p.updateOperationSettings();
                p.actionShowDetail();
                p.updateTripStatus();
                // The order's company (its emergency phone) comes with its driver.
                p.updateSosContacts();
                return;
            }
            case 12:
                // Kind 12 ignores its data and only refreshes the operation settings.
                p.updateOperationSettings();
            return;
            case 7:
                // The add-card hint is true only when the cached card map is empty and the trip's
                // payment method requires a card; otherwise false is sent.
                p.sendCommand(
                    TripScreenCommand.SHOW_ADD_CARD_INFO,
                    owner.tipsUseCase.store.cache.cards.values().isEmpty() && TripChecks.requiresCard(owner.trip.paymentMethod)
                );
                p.updateOperationSettings();
                return;
            case 2:
            {
                final RouteEstimate eta = (RouteEstimate) data;
                // The ETA offset is stored on the presenter before the routes are drawn.
                p.etaOffset = eta.etaOffset;
                final TripMapController mapController = p.mapController;
                final ArrayList route = eta.getRoutes();
                final RouteOverlay overlay = mapController.routeOverlay;
                overlay.setRoutes(route);
                mapController.refresh();
                // Visibility follows the overlay's own route list after setRoutes, so an estimate
                // with no routes hides the overlay.
                if (overlay.routes.isEmpty())
                {
                    overlay.setVisible(false);
                }
                else
                {
                    // The active flag is set only when routes are shown; hiding leaves it as it
                    // was.
                    overlay.active = true;
                    overlay.setVisible(true);
                }
                p.updateChat();
                return;
            }
            case 1:
            {
                // Kind 1 ignores its data and only refreshes the chat.
                p.updateChat();
                return;
            }
            case 6:
            {
                // Kind 6 ignores its data and only refreshes the trip status.
                p.updateTripStatus();
                return;
            }
            case 3:
            {
                owner.notificationService.getSettings();
                // The view is asked to request push notifications after the notification settings
                // are fetched.
                p.sendCommand(
                    TripScreenCommand.REQUEST_PUSH_NOTIFICATIONS,
                    Boolean.TRUE
                );
                return;
            }
            case 5:
            {
                final Route route = p.trip.details.route;
                ResultItem from = null;
                if (route != null)
                {
                    // The pickup is the route's first stop; with no route or an empty route, from
                    // stays null and the marker and pickupLocation are set to null.
                    final Stop pickup = route.stopCount() == 0 ? null : (Stop) route.stop(0);
                    if (pickup != null)
                    {
                        from = pickup.point;
                    }
                }
                final TripMapController bc = p.mapController;
                bc.pickupLocation = from;
                final PickupMarker marker = bc.pickupMarker;
                marker.setLocation(from);
                // The marker is flagged shown even when it has no binding yet; its layer is made
                // visible only when a binding exists, and only on the first pass.
                if (!marker.shown)
                {
                    marker.shown = true;
                    final MapBinding binding = marker.binding;
                    if (binding != null)
                    {
                        ((MapLayer) binding.layer).setVisible(true);
                    }
                }
                // The camera is updated on every call, whether or not the marker was already
                // shown.
                bc.updateCamera(true);
                return;
            }
            case 8:
            {
                final Boolean unread = (Boolean) data;
                p.sendCommand(
                    TripScreenCommand.SET_HAS_UNREAD_MESSAGE,
                    unread
                );
                return;
            }
            case 9:
            {
                // Any other navigation target is ignored.
                if ((NavTarget) data == NavTarget.PICKUP_LOCATION)
                {
                    final OrderModel trip = p.trip;
                    if (trip != null)
                    {
                        // The trip is reset only when one is held, then the presenter exits with
                        // the pickup-location reason.
                        trip.reset();
                    }
                    p.exitReason = ExitReason.PICKUP_LOCATION;
                    p.finish();
                }
                return;
            }
            case 4:
            {
                final OrderModel order = (OrderModel) data;
                // The received order replaces the presenter's trip before either branch runs.
                p.trip = order;
                if (order.hadDriver())
                {
                    p.exitReason = ExitReason.PICKUP_LOCATION;
                    final CardRepository at = p.routeHelper;
                    // The supplier and consumer share the same repository and kind 11, both handed
                    // to completeWith together.
                    final ControllerSupplier controllerSupplier = new ControllerSupplier(at, order, 11);
                    final PassengerRouteConsumer passengerRouteConsumer = new PassengerRouteConsumer(at, 11);
                    // When the chain completes, OrderCleanupAction of kind 1 finishes the
                    // presenter, which by then carries the exit reason set above.
                    p.disposables.addAll(at.completeWith(p, controllerSupplier, passengerRouteConsumer).
                        subscribe(new OrderCleanupAction(p, 1)));
                }
                else
                {
                    p.actionShowDetail();
                    p.updateTripStatus();
                }
                return;
            }
            case 11:
            {
                final String url = (String) data;
                // The received link is passed unchanged with the share command.
                p.sendCommand(TripScreenCommand.SHARE_ORDER_WITH_LINK, url);
                return;
            }
            case 13:
            {
                final CouponSelection couponSelection = (CouponSelection) data;
                // The comparison is by identity: the same selection instance returns at once, so
                // updateOperationEnabled runs only when the instance changes.
                if (p.couponSelection == couponSelection)
                {
                    return;
                }
                p.couponSelection = couponSelection;
                p.updateOperationEnabled();
                return;
            }
            case 10:
            {
                final Disposable disposable = (Disposable) data;
                // Kind 10 turns the progress indicator on; OrderCleanupAction kinds 0 and 2 turn
                // it off again.
                p.sendCommand(
                    TripScreenCommand.SHOW_PROCESSING_PROGRESS,
                    Boolean.TRUE
                );
                return;
            }
            default:
            {
                p.finish();
            }
        }
    }
}
