package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.base.BaseActivity;
import app.base.BaseMapFragment;
import app.domain.ResultItem;
import app.factory.CardRepository;
import app.factory.ComponentHolder;
import app.handlers.ControllerHost;
import app.order.AccountSettings;
import app.order2.OrderStream;
import app.order3.OrderRouter;
import app.order3.RideOrderPresenter;
import app.payment.ScreenPresenter;
import app.pricing.PriceList;
import app.pricing.PriceOption;
import app.booking.pricing.ServiceKey;
import app.order.ServiceClass;
import api.TariffOption;
import domain.Currency;
import domain.Payable;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;

import com.lanviren.taxi.passenger.R;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import model.Waypoint;
import model.WaypointType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stops.StopList;

import testsupport.Booking;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerConfirmOrderActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void pinContentFollowsThePinOnTheMap() {
        try (ActivityController<PassengerConfirmOrderActivity> controller =
                     Robolectric.buildActivity(PassengerConfirmOrderActivity.class).setup()) {
            PassengerConfirmOrderActivity activity = controller.get();
            assertTrue(activity.getPresenter().getValue() instanceof BaseMapFragment);
            View pin = activity.findViewById(R.id.apvPin);
            View pinContent = activity.findViewById(R.id.vPinContent);

            pin.setVisibility(View.GONE);
            assertEquals(View.GONE, pinContent.getVisibility());

            pin.setVisibility(View.VISIBLE);
            assertEquals(View.VISIBLE, pinContent.getVisibility());
        }
    }

    @Test
    public void showsThePickupAndOpensItsDetailsForTheOrder() {
        Context context = RuntimeEnvironment.getApplication();
        StopList stops = new StopList();
        Waypoint pickup = new Waypoint(WaypointType.ADDRESS_POINT);
        pickup.name = "Main Street 1";
        stops.push(stops.createStop(pickup));
        OrderStream order = new OrderStream(stops, null);
        order.vehicle.post(Optional.empty());
        // The opener launches the ride order for its order: the presenter waits under the request
        // code the activity is started with.
        CardRepository opener = new CardRepository(context);
        RideOrderPresenter[] made = new RideOrderPresenter[1];
        int[] code = new int[1];
        opener.start(null, () -> made[0] = new RideOrderPresenter(new OrderRouter(new ControllerHost("order"), null),
                        PassengerConfirmOrderActivity.orderContext(new ComponentHolder(context).screenContext(), context), order),
                requestCode -> code[0] = (Integer) requestCode).subscribe();
        Intent intent = new Intent(context, PassengerConfirmOrderActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerConfirmOrderActivity> controller =
                     Robolectric.buildActivity(PassengerConfirmOrderActivity.class, intent).setup()) {
            PassengerConfirmOrderActivity activity = controller.get();
            assertSame(made[0], activity.orderPresenter);
            assertEquals("Main Street 1", ((TextView) activity.findViewById(R.id.confirmOrder_pickup)).getText().toString());
            // Confirming waits for the order's price.
            assertFalse(activity.findViewById(R.id.confirmOrder_confirmButton).isEnabled());

            // Tapping the pickup opens its details (contact name, comment) for this order.
            activity.findViewById(R.id.confirmOrder_pickup).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(PassengerPickupDetailsActivity.class.getName(), next.getComponent().getClassName());
            Object details = handlers.ChildLauncher.takeChild(next.getIntExtra(BaseActivity.EXTRA_REQUEST_CODE, 0));
            assertTrue(details instanceof ScreenPresenter);
            assertEquals(2, ((ScreenPresenter) details).kind);
        }
    }

    @Test
    public void showsThePickedTariffsPriceWhenTheAccountSeesTariffCosts() {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        AccountSettings settings = new AccountSettings();
        settings.costVisible = true;
        app.getBackendSession().config = settings;
        StopList stops = new StopList();
        Waypoint pickup = new Waypoint(WaypointType.ADDRESS_POINT);
        pickup.name = "Main Street 1";
        stops.push(stops.createStop(pickup));
        OrderStream order = new OrderStream(stops, null);
        ServiceKey economy = new ServiceKey(ServiceClass.ECONOMY, null);
        order.vehicle.post(Optional.of(economy));
        CardRepository opener = new CardRepository(app);
        int[] code = new int[1];
        opener.start(null, () -> new RideOrderPresenter(new OrderRouter(new ControllerHost("order"), null),
                        PassengerConfirmOrderActivity.orderContext(new ComponentHolder(app).screenContext(), app), order),
                requestCode -> code[0] = (Integer) requestCode).subscribe();
        Intent intent = new Intent(app, PassengerConfirmOrderActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerConfirmOrderActivity> controller =
                     Robolectric.buildActivity(PassengerConfirmOrderActivity.class, intent).setup()) {
            TextView price = controller.get().findViewById(R.id.confirmOrder_price);
            assertEquals(View.GONE, price.getVisibility());

            TariffOption tariff = new TariffOption();
            tariff.key = "ECONOMY";
            tariff.name = "Economy";
            order.prices.onNext(Optional.of(new PriceList(List.of(
                    new PriceOption(economy, null, tariff, new Payable(1250L, new Currency("USD")))))));
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(View.VISIBLE, price.getVisibility());
            assertEquals("Economy $12.50", price.getText().toString());
        }
    }

    @Test
    public void confirmingSendsTheOrderToTheBackendAndOpensTheTripOfTheCreatedOrder() throws Exception {
        PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The new account has no wallet (the region's default payment): its region takes cash.
            backend.regionPaymentMethods.retainAll(List.of(model.PaymentMethod.CASH));
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                // Booked by taps from the main screen to the saved office: the order flow sends the
                // order to the backend, which keeps it; the trip screen opens on the created order.
                Intent trip = Booking.book(main.get(), "Office", "ECONOMY");
                assertEquals(1, backend.orders.size());
                String created = backend.orders.keySet().iterator().next();
                assertEquals(created, main.get().presenter.stackTracker.createdOrder.value);
                // The order went with its stops, which the backend keeps for the trips list (the
                // device's location by its coordinates, as the summary shows it).
                assertEquals(List.of("52.52000, 13.40500", "Office"), backend.orders.get(created).stopNames);
                assertEquals(List.of(created), app.getActiveOrders().activeOrders().blockingFirst());
                assertEquals(PassengerTripActivity.class.getName(), trip.getComponent().getClassName());
                try (ActivityController<PassengerTripActivity> tripScreen =
                             Robolectric.buildActivity(PassengerTripActivity.class, trip).setup()) {
                    assertFalse(tripScreen.get().isFinishing());
                    assertEquals(created, tripScreen.get().presenter.trip.id.value);
                    assertEquals(tripScreen.get().getString(R.string.trip_state_search),
                            ((TextView) tripScreen.get().findViewById(R.id.trip_statusText)).getText().toString());
                }
            }
        }
    }

    @Test
    public void aPickedPickupIsCheckedAgainstItsZoneAndTheOrderIsConfirmed() throws Exception {
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        Booking.savePlace("Marienplatz 1", 48.1372, 11.5756);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The new account has no wallet (the region's default payment): its region takes cash.
            backend.regionPaymentMethods.retainAll(List.of(model.PaymentMethod.CASH));
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office")) {
                // The pickup is changed on the summary to a saved place: its region is asked anew.
                summary.get().findViewById(R.id.order_summary_pickupField).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Booking.pickPlace(summary.get(), "Marienplatz 1");
                assertEquals("Marienplatz 1", ((TextView) summary.get().findViewById(R.id.order_summary_pickupField)).getText().toString());
                await(() -> backend.regionRequests.get(backend.regionRequests.size() - 1).latitude == 48.1372);
                try (ActivityController<PassengerConfirmOrderActivity> ride = Booking.toConfirm(main.get(), summary.get(), "ECONOMY")) {
                    PassengerConfirmOrderActivity activity = ride.get();
                    // The pickup's zone is the backend's region, which serves it: the pickup stays and stops loading.
                    await(() -> Boolean.TRUE.equals(activity.orderPresenter.activeSubject.getValue()));
                    assertTrue(activity.orderPresenter.serviceAvailable);
                    assertFalse(activity.orderPresenter.loadingSubject.getValue());
                    assertEquals("Marienplatz 1", ((TextView) activity.findViewById(R.id.confirmOrder_pickup)).getText().toString());
                    Booking.confirm(activity);
                }
                assertEquals(List.of(48.1372, 52.5070), backend.orders.values().iterator().next().stopLatitudes);
            }
        }
    }

    @Test
    public void theRideConfirmationSaysWhatItIsAndShowsNoButtonThatDoesNothing() throws Exception {
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(model.PaymentMethod.CASH));
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office");
                 ActivityController<PassengerConfirmOrderActivity> ride = Booking.toConfirm(main.get(), summary.get(), "ECONOMY")) {
                // Its headline and the line under it; no "Change" that nothing handles.
                assertEquals("Your ride", ((TextView) ride.get().findViewById(R.id.confirmOrder_title)).getText().toString());
                assertEquals("Check the route and the price, then confirm",
                        ((TextView) ride.get().findViewById(R.id.confirmOrder_subtitle)).getText().toString());
                assertEquals(View.GONE, ride.get().findViewById(R.id.confirmOrder_changeButton).getVisibility());
            }
        }
    }
}
