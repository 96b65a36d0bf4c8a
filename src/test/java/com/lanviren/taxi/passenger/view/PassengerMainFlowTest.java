package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.booking.pricing.ServiceKey;
import app.domain.ResultItem;
import app.order.ServiceClass;
import app.order2.OrderStream;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import model.PaymentMethod;
import model.Waypoint;
import model.WaypointType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stops.StopList;

import urls.DefaultUrls;

/** The booking flow from the main screen: the screens its taps open, each with its presenter. */
@RunWith(RobolectricTestRunner.class)
public class PassengerMainFlowTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void whereYouGoOpensTheRouteEditOnTheOrdersStops() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(PassengerEditWaypointsActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<PassengerEditWaypointsActivity> edit =
                         Robolectric.buildActivity(PassengerEditWaypointsActivity.class, next).setup()) {
                assertFalse(edit.get().isFinishing());
                assertSame(main.get().presenter.stackTracker, edit.get().presenter.appContext);
            }
        }
    }

    @Test
    public void aChosenRouteGoesToTheSummaryWhoseSetPickupOpensTheRideConfirmation() {
        try (ActivityController<PassengerMainActivity> main =
                     Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
            shadowOf(Looper.getMainLooper()).idle();
            main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The route edit closes with its point put into the route: the summary follows.
            try (ActivityController<PassengerEditWaypointsActivity> edit = Robolectric.buildActivity(
                    PassengerEditWaypointsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                edit.get().finish();
            }
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(PassengerOrderSummaryActivity.class.getName(), next.getComponent().getClassName());
            try (ActivityController<PassengerOrderSummaryActivity> summary =
                         Robolectric.buildActivity(PassengerOrderSummaryActivity.class, next).setup()) {
                assertSame(main.get().presenter.orderRouter, summary.get().presenter.navigator);
                summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }

            Intent confirm = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(confirm);
            assertEquals(PassengerConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
            try (ActivityController<PassengerConfirmOrderActivity> ride =
                         Robolectric.buildActivity(PassengerConfirmOrderActivity.class, confirm).setup()) {
                assertSame(main.get().presenter, ride.get().orderPresenter.router.orderScreen);
                assertSame(main.get().presenter.stackTracker, ride.get().orderPresenter.orderState);
            }
        }
    }

    @Test
    public void theSummaryListsTheRegionsTariffsWithTheirFaresAndTheConfirmedOrderCarriesThePickedOne() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                // The region takes cash and cards; with no card saved, the order is paid in cash.
                backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH, PaymentMethod.CREDIT_CARD));
                shadowOf(Looper.getMainLooper()).idle();
                main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The new order's route (it starts on a blank pickup): its destination, and its pickup's
                // place, whose region the backend is asked.
                OrderStream order = main.get().presenter.stackTracker;
                StopList stops = order.stopList;
                stops.push(stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.5070, 13.3320), null)));
                stops.set(0, stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.5200, 13.4050), null)));
                order.rideOptions.selected.put("CHILD_SEAT", Boolean.TRUE);
                try (ActivityController<PassengerEditWaypointsActivity> edit = Robolectric.buildActivity(
                        PassengerEditWaypointsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                    edit.get().finish();
                }
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(main.get()).getNextStartedActivity();
                try (ActivityController<PassengerOrderSummaryActivity> summary =
                             Robolectric.buildActivity(PassengerOrderSummaryActivity.class, next).setup()) {
                    // The backend prices the route for each of its tariffs: the summary lists them with their fares.
                    await(() -> order.prices.getValue().isPresent());
                    RecyclerView classes = summary.get().findViewById(R.id.order_summary_serviceClassList);
                    classes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    classes.layout(0, 0, 1080, 1920);
                    assertEquals(backend.tariffs.size(), classes.getChildCount());
                    assertEquals(List.of(52.5200, 52.5070), backend.fareQueries.get(0).latitudes);
                    long fare = backend.fare("COMFORT", backend.fareQueries.get(0).latitudes, backend.fareQueries.get(0).longitudes);
                    assertTrue(fare > backend.tariffs.get("COMFORT").flagDownAmount);
                    String comfortText = "COMFORT " + new format.PriceFormatter(java.util.Locale.getDefault())
                            .format(new domain.Payable(fare, new domain.Currency(backend.currency)));
                    TextView comfort = (TextView) classes.getChildAt(1);
                    assertEquals(comfortText, comfort.getText().toString());

                    // Picking the class makes it the order's, with the way of paying it takes.
                    comfort.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(Optional.of(new ServiceKey(ServiceClass.COMFORT, null)), order.vehicle.get());
                    assertEquals(PaymentMethod.CASH, order.options.get().get(0).method);

                    summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                Intent confirm = shadowOf(main.get()).getNextStartedActivity();
                try (ActivityController<PassengerConfirmOrderActivity> ride =
                             Robolectric.buildActivity(PassengerConfirmOrderActivity.class, confirm).setup()) {
                    order.state.update(Set.of("STATE_PICKUP_WAYPOINT_OK", "STATE_DROPOFF_WAYPOINTS_OK"));
                    View confirmButton = ride.get().findViewById(R.id.confirmOrder_confirmButton);
                    assertTrue(confirmButton.isEnabled());
                    confirmButton.performClick();

                    // The order that the backend keeps carries its tariff, payment and options.
                    await(() -> !backend.orders.isEmpty());
                    BackendServer.Order created = backend.orders.values().iterator().next();
                    assertEquals("COMFORT", created.tariff);
                    assertEquals("CASH", created.paymentMethod);
                    assertEquals(List.of("CHILD_SEAT"), created.options);
                }
            }
        }
    }

    @Test
    public void theSummarysClassesShowThePictureTheirTariffsBring() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                main.get().findViewById(R.id.passenger_main_bottomPanel).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                OrderStream order = main.get().presenter.stackTracker;
                StopList stops = order.stopList;
                stops.push(stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.5070, 13.3320), null)));
                stops.set(0, stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.5200, 13.4050), null)));
                try (ActivityController<PassengerEditWaypointsActivity> edit = Robolectric.buildActivity(
                        PassengerEditWaypointsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                    edit.get().finish();
                }
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<PassengerOrderSummaryActivity> summary = Robolectric.buildActivity(
                        PassengerOrderSummaryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                    await(() -> order.prices.getValue().isPresent());
                    // The region's comfort tariff brings its picture: the class list takes it for its class.
                    app.region.RegionInfoContainer region = (app.region.RegionInfoContainer) order.regionInfo.getValue();
                    for (Object offer : region.regionInfoResponse.offers) {
                        if (((app.order.Offer) offer).serviceClass == ServiceClass.COMFORT) {
                            ((app.order.Offer) offer).imageUrl = "https://pictures.example/comfort.png";
                        }
                    }
                    order.regionInfo.onNext(region);
                    await(() -> summary.get().presenter.warningsByClass.containsKey(new ServiceKey(ServiceClass.COMFORT, null)));
                    assertEquals("https://pictures.example/comfort.png", ((avatars.AvatarSource)
                            summary.get().presenter.warningsByClass.get(new ServiceKey(ServiceClass.COMFORT, null))).url);
                }
            }
        }
    }
}
