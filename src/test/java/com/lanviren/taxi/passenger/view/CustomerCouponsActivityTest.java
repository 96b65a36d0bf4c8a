package com.lanviren.taxi.passenger.view;

import static com.lanviren.taxi.passenger.view.PassengerMainMenuItemsTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.domain.ResultItem;
import app.order.AccountSettings;
import app.order.TripStatus;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import coupons.Coupon;
import coupons.CouponSelection;

import java.util.List;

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

import session.OrderModel;
import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class CustomerCouponsActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreUrls() {
        DefaultUrls.URLS = builtIn;
    }

    @Test
    public void theTripsCouponChangeOpensTheOrdersCouponsFromTheBackendWithItsCouponMarked() throws Exception {
        try (BackendServer server = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(server.url());
            server.keepAccount("+15550100").coupons.add("WELCOME10");
            OrderModel order = orderWithCoupon("WELCOME10", "10% off a trip");
            PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();

            try (ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup();
                 ActivityController<CustomerCouponsActivity> coupons = openCoupons(trip.get())) {
                RecyclerView list = laidOut(coupons.get().findViewById(R.id.customerCouponsActivity_ctr));
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
                assertEquals(1, list.getAdapter().getItemCount());
                assertEquals("WELCOME10", ((TextView) row.itemView.findViewById(R.id.itemView_couponCode)).getText().toString());
                assertEquals("10% off a trip", ((TextView) row.itemView.findViewById(R.id.itemView_couponTitle)).getText().toString());
                assertTrue(row.itemView.isSelected());
                assertEquals("", ((TextView) coupons.get().findViewById(R.id.customerCouponsActivity_addNewPromoText)).getText().toString());
            }
        }
    }

    @Test
    public void aPromoCodeTheBackendKnowsIsAddedToTheCouponsAndAnUnknownOneIsRefused() throws Exception {
        try (BackendServer server = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(server.url());
            BackendServer.Account account = server.keepAccount("+15550100");
            server.promoCodes.put("SPRING5", "5 off a trip");
            account.coupons.add("SPRING5");
            OrderModel order = orderWithCoupon("SPRING5", "5 off a trip");
            PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();

            try (ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup();
                 ActivityController<CustomerCouponsActivity> coupons = openCoupons(trip.get())) {
                enterPromoCode(coupons.get(), "BOGUS");
                assertEquals(List.of("SPRING5"), account.coupons);
                enterPromoCode(coupons.get(), "WELCOME10");

                assertEquals(List.of("SPRING5", "WELCOME10"), account.coupons);
                RecyclerView list = laidOut(coupons.get().findViewById(R.id.customerCouponsActivity_ctr));
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
                assertEquals("WELCOME10", ((TextView) row.itemView.findViewById(R.id.itemView_couponCode)).getText().toString());
                // The added coupon is the order's now.
                assertTrue(row.itemView.isSelected());
                assertEquals(new CardRef("coupon-WELCOME10"), ((OrderModel) coupons.get().getOrderPresenter().order).couponId);
                assertEquals("WELCOME10", ((Coupon) app.getCoupons().observeCoupon("order-12").blockingFirst().coupon).code);
            }
        }
    }

    @Test
    public void aPromoCodeEnteredForTheTripsUseCouponIsAddedToItsOrder() throws Exception {
        try (BackendServer server = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(server.url());
            BackendServer.Account account = server.keepAccount("+15550100");
            OrderModel order = orderWithCoupon("WELCOME10", "10% off a trip");
            order.couponOrderId = null;
            PassengerApplication app = (PassengerApplication) RuntimeEnvironment.getApplication();

            try (ActivityController<PassengerTripActivity> trip = Robolectric.buildActivity(
                    PassengerTripActivity.class, PassengerTripActivity.intentFor(app, order)).setup()) {
                tapOperation(trip.get(), R.string.trip_operation_use_coupon);
                ShadowActivity.IntentForResult started = shadowOf(trip.get()).getNextStartedActivityForResult();
                try (ActivityController<PassengerAddPromoActivity> promo =
                             Robolectric.buildActivity(PassengerAddPromoActivity.class, started.intent).setup()) {
                    ((EditText) promo.get().findViewById(R.id.passengerAddPromo_codeInput)).setText("WELCOME10");
                    promo.get().findViewById(R.id.passengerAddPromo_applyButton).performClick();
                }
                shadowOf(Looper.getMainLooper()).idle();

                assertEquals(List.of("WELCOME10"), account.coupons);
                assertEquals("WELCOME10", ((Coupon) app.getCoupons().observeCoupon("order-12").blockingFirst().coupon).code);
            }
        }
    }

    /** An assigned order with a coupon order of its own id, given the passenger's coupon of the code before. */
    private static OrderModel orderWithCoupon(String code, String title) {
        ((PassengerApplication) RuntimeEnvironment.getApplication()).getBackendSession().config = new AccountSettings();
        OrderModel order = new OrderModel(new CardRef("order-12"));
        order.status = TripStatus.ASSIGNED;
        order.driver = new OrderModel.Driver("Anna", 4.9);
        order.couponOrderId = "order-12";
        order.details.route = new Route(List.of(
                new Stop("Main Street 1", new ResultItem(52.52, 13.40)),
                new Stop("Station Square", new ResultItem(52.53, 13.42))));
        order.couponId = new CardRef("coupon-" + code);
        ((PassengerApplication) RuntimeEnvironment.getApplication()).getCoupons()
                .select("order-12", new CouponSelection(new Coupon(order.couponId, code, title)));
        return order;
    }

    /** Taps the trip screen's coupon change and opens the screen it starts. */
    private static ActivityController<CustomerCouponsActivity> openCoupons(PassengerTripActivity trip) {
        tapOperation(trip, R.string.trip_operation_change_coupon);
        ShadowActivity.IntentForResult started = shadowOf(trip).getNextStartedActivityForResult();
        assertEquals(CustomerCouponsActivity.class.getName(), started.intent.getComponent().getClassName());
        ActivityController<CustomerCouponsActivity> coupons =
                Robolectric.buildActivity(CustomerCouponsActivity.class, started.intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return coupons;
    }

    /** Taps the trip screen's operation with the label. */
    private static void tapOperation(PassengerTripActivity trip, int label) {
        ViewGroup operations = trip.findViewById(R.id.trip_operations);
        for (int i = 0; i < operations.getChildCount(); i++) {
            Button button = (Button) operations.getChildAt(i);
            if (trip.getString(label).contentEquals(button.getText())) {
                button.performClick();
            }
        }
    }

    /** Taps the coupons screen's add-promo button, types the code on the screen it starts and applies it. */
    private static void enterPromoCode(CustomerCouponsActivity coupons, String code) {
        coupons.findViewById(R.id.customerCouponsActivity_addNewPromoCode).performClick();
        ShadowActivity.IntentForResult started = shadowOf(coupons).getNextStartedActivityForResult();
        assertEquals(PassengerAddPromoActivity.class.getName(), started.intent.getComponent().getClassName());
        try (ActivityController<PassengerAddPromoActivity> promo =
                     Robolectric.buildActivity(PassengerAddPromoActivity.class, started.intent).setup()) {
            ((EditText) promo.get().findViewById(R.id.passengerAddPromo_codeInput)).setText(code);
            promo.get().findViewById(R.id.passengerAddPromo_applyButton).performClick();
            assertTrue(promo.get().isFinishing());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
