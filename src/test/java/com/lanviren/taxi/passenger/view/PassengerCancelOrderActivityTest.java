package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.TripStatus;
import app.order.UpdateOrderPassengerRequest;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.List;

import model.CancelReason;
import model.CardRef;
import model.Route;
import model.Stop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import session.OrderModel;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerCancelOrderActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void aReasonPickedOnTheTripsCancelScreenCancelsTheOrderOnTheBackend() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            testsupport.Booking.locateAt(52.5200, 13.4050);
            testsupport.Booking.savePlace("Office", 52.5070, 13.3320);
            backend.regionPaymentMethods.retainAll(List.of(model.PaymentMethod.CASH));
            // The order is booked by taps from the main screen; its trip screen opens while a driver is looked for.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                         PassengerTripActivity.class, testsupport.Booking.book(main.get(), "Office", "COMFORT")).setup()) {
                String created = backend.orders.keySet().iterator().next();
                trip.get().findViewById(R.id.trip_cancelButton).performClick();

                // The cancel screen opens as the trip screen's side screen (route 8) and takes the
                // presenter that the trip screen made for the order; it lists the backend's reasons.
                ShadowActivity.IntentForResult started = shadowOf(trip.get()).getNextStartedActivityForResult();
                assertEquals(PassengerCancelOrderActivity.class.getName(), started.intent.getComponent().getClassName());
                try (ActivityController<PassengerCancelOrderActivity> controller =
                             Robolectric.buildActivity(PassengerCancelOrderActivity.class, started.intent).setup()) {
                    PassengerCancelOrderActivity activity = controller.get();
                    RecyclerView reasons = activity.findViewById(R.id.bind_cancel_reasons);
                    await(() -> reasons.getAdapter().getItemCount() == CancelReason.values().length);
                    reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    reasons.layout(0, 0, 1080, 1920);

                    TextView changedMyMind = (TextView) reasons.findViewHolderForAdapterPosition(0).itemView;
                    assertEquals(activity.getString(R.string.cancel_reason_cancelled_decided_not_to_go),
                            changedMyMind.getText().toString());

                    changedMyMind.performClick();

                    BackendServer.Order kept = backend.orders.get(created);
                    await(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog shown
                            && !(shown instanceof ProgressDialog) && shown.isShowing());
                    assertTrue(kept.cancelled);
                    assertEquals(CancelReason.CANCELLED_DECIDED_NOT_TO_GO, kept.cancelReason);
                    // The dialog that tells the order is cancelled closes the screen with its OK.
                    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(activity.isFinishing());
                    assertFalse(trip.get().isFinishing());
                }
            }
        }
    }

    @Test
    public void cancellingAnOrderWithItsDriverAssignedAsksForTheFeeAndAcceptingItCancelsTheOrder() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            OrderModel order = keptOrder(app, "order-31");
            backend.assignDriver("order-31", "Anna", 4.9);
            try (ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup();
                 ActivityController<PassengerCancelOrderActivity> controller = openCancelScreen(trip)) {
                PassengerCancelOrderActivity activity = controller.get();
                pickTheFirstReason(activity);

                // The driver is assigned: the backend asks for its cancellation fee, which the
                // dialog shows; the order stays until the passenger accepts it.
                await(() -> shownDialog() != null
                        && activity.getString(R.string.bind_cancellation_fee_title).equals(shadowOf(shownDialog()).getTitle().toString()));
                BackendServer.Order kept = backend.orders.get("order-31");
                assertTrue(shadowOf(shownDialog()).getMessage().toString().contains("5"));
                assertFalse(kept.cancelled);
                // Declined, the dialog closes and the order stays; picked again, it is asked again.
                shownDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(kept.cancelled);
                assertTrue(shownDialog() == null);
                pickTheFirstReason(activity);
                await(() -> shownDialog() != null);

                shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                await(() -> kept.cancelled);
                assertEquals(new java.math.BigDecimal("5.00"), kept.cancellationFeeCharged.amount);
            }
        }
    }

    @Test
    public void aCancelThatFailsShowsItsDialogWhoseOkWritesToSupport() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            OrderModel order = keptOrder(app, "order-32");
            try (ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup();
                 ActivityController<PassengerCancelOrderActivity> controller = openCancelScreen(trip)) {
                PassengerCancelOrderActivity activity = controller.get();
                RecyclerView reasons = activity.findViewById(R.id.bind_cancel_reasons);
                await(() -> reasons.getAdapter().getItemCount() == CancelReason.values().length);
                // Meanwhile the order was cancelled at the backend: this cancel does not cancel it.
                backend.orders.get("order-32").cancelled = true;
                pickTheFirstReason(activity);

                await(() -> shownDialog() != null && activity.getString(R.string.bind_cancellation_failed)
                        .equals(shadowOf(shownDialog()).getMessage().toString()));
                shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                android.content.Intent email = shadowOf(activity).getNextStartedActivity();
                assertEquals(android.content.Intent.ACTION_SENDTO, email.getAction());
                assertEquals("mailto", email.getData().getScheme());
            }
        }
    }

    @Test
    public void theCancelScreenOpenedFromATripsDetailsClosesWithItsCrossButton() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        app.getBackendSession().config = new AccountSettings();
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The app confirmed an order, which searches for a driver.
            app.order.ConfirmOrderCustomerRequest confirm = new app.order.ConfirmOrderCustomerRequest();
            confirm.orderId = new CardRef("order-33");
            confirm.confirmationId = new CardRef("confirmation-33");
            confirm.secondaryCustomerOrderDetails = new app.order.SecondaryCustomerOrderDetails();
            confirm.secondaryCustomerOrderDetails.addStop("Main Street 1", 52.52, 13.40);
            app.getBackendSession().send(confirm).blockingGet();

            try (ActivityController<PassengerTripsActivity> trips = PassengerTripsActivityTest.openMyTrips()) {
                RecyclerView list = trips.get().findViewById(R.id.trips_recycler_view);
                await(() -> list.getAdapter().getItemCount() == 2);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
                list.getChildAt(1).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<PassengerTripInfoActivity> details = Robolectric.buildActivity(
                        PassengerTripInfoActivity.class, shadowOf(trips.get()).getNextStartedActivity()).setup()) {
                    // The details' action cancels the order, on the cancel screen.
                    TextView action = details.get().findViewById(R.id.screen_actionButton);
                    assertEquals("Cancel order", action.getText().toString());
                    action.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    try (ActivityController<PassengerCancelOrderActivity> controller = Robolectric.buildActivity(
                            PassengerCancelOrderActivity.class, shadowOf(details.get()).getNextStartedActivity()).setup()) {
                        PassengerCancelOrderActivity activity = controller.get();
                        // Its close button is the cross icon, described as Close, not a word made of the icon's name.
                        android.widget.ImageButton close = activity.findViewById(R.id.bind_cancel_backButton);
                        assertEquals(activity.getString(R.string.words_close), close.getContentDescription().toString());
                        assertEquals(R.drawable.ic_cross, shadowOf(close.getDrawable()).getCreatedFromResId());
                        close.performClick();
                        shadowOf(Looper.getMainLooper()).idle();
                        assertTrue(activity.isFinishing());
                        assertFalse(backend.orders.get("order-33").cancelled);
                    }
                }
            }
        }
    }

    /** An order that the backend keeps (the passenger's tip for it was sent), as the app knows it with a driver. */
    private static OrderModel keptOrder(PassengerApplication app, String id) {
        UpdateOrderPassengerRequest tip = new UpdateOrderPassengerRequest();
        tip.orderId = new CardRef(id);
        app.getBackendSession().send(tip).blockingGet();
        OrderModel order = new OrderModel(new CardRef(id));
        order.status = TripStatus.ASSIGNED;
        order.driver = new OrderModel.Driver("Anna", 4.9);
        order.details.route = new Route(List.of(
                new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                new Stop("Station Square", new ResultItem(52.53, 13.42))));
        return order;
    }

    /** The trip screen's cancel button opens the cancel screen (route 8). */
    private static ActivityController<PassengerCancelOrderActivity> openCancelScreen(ActivityController<PassengerTripActivity> trip) {
        trip.get().findViewById(R.id.trip_cancelButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(trip.get()).getNextStartedActivityForResult();
        return Robolectric.buildActivity(PassengerCancelOrderActivity.class, started.intent).setup();
    }

    /** Waits for the backend's reasons and picks the first. */
    private static void pickTheFirstReason(PassengerCancelOrderActivity activity) throws InterruptedException {
        RecyclerView reasons = activity.findViewById(R.id.bind_cancel_reasons);
        await(() -> reasons.getAdapter().getItemCount() == CancelReason.values().length);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, 1920);
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /** The dialog shown last, if it is a showing alert (not a progress). */
    private static AlertDialog shownDialog() {
        return ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog shown
                && !(shown instanceof ProgressDialog) && shown.isShowing() ? shown : null;
    }
}
