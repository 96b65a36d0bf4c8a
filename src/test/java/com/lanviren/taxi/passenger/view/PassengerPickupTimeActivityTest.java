package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import backend.BackendServer;

import java.text.DateFormat;
import java.util.List;

import model.PaymentMethod;

import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Booking;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerPickupTimeActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void thePreorderShowsTheTimesToPickAndBooksThePickedOneForTheOrder() throws Exception {
        Booking.savePlace("Office", 52.5070, 13.3320);
        Booking.savePlace("Home", 52.5200, 13.4050);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH));
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                shadowOf(Looper.getMainLooper()).idle();
                main.get().findViewById(R.id.passenger_main_addressPanel).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(main.get()).getNextStartedActivity();
                assertEquals(PassengerPickupTimeActivity.class.getName(), next.getComponent().getClassName());

                long picked;
                try (ActivityController<PassengerPickupTimeActivity> time =
                             Robolectric.buildActivity(PassengerPickupTimeActivity.class, next).setup()) {
                    PassengerPickupTimeActivity activity = time.get();
                    assertEquals(activity.getString(R.string.preorder_title),
                            ((TextView) activity.findViewById(R.id.bind_pickup_time_title)).getText().toString());
                    // The device keeps the region's time: no local-time note, and no blank hint line.
                    assertEquals(View.GONE, activity.findViewById(R.id.bind_pickup_time_note).getVisibility());
                    assertEquals(View.GONE, activity.findViewById(R.id.bind_pickup_time_hint).getVisibility());
                    RecyclerView picker = activity.findViewById(R.id.bind_pickup_time_picker);
                    picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    picker.layout(0, 0, 1080, 1920);
                    // The times from five minutes ahead, in five-minute steps: the first one is offered.
                    TextView offered = (TextView) picker.getChildAt(0);
                    assertTrue(offered.isActivated());
                    TextView later = (TextView) picker.getChildAt(2);
                    String laterText = later.getText().toString();

                    // The user taps the time ten minutes later: it is the one booked.
                    later.performClick();
                    await(() -> activity.presenter.selectedTime != 0L
                            && shown(activity, activity.presenter.selectedTime).equals(laterText));
                    picked = activity.presenter.selectedTime;
                    picker.layout(0, 0, 1080, 1920);
                    assertTrue(((TextView) picker.getChildAt(2)).isActivated());
                    activity.findViewById(R.id.bind_pickup_time_book).performClick();
                }
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(picked, (long) main.get().presenter.stackTracker.pickupTime.get());
                // The route editor opens on the destination: the saved office. The preorder's pickup is blank
                // on the summary; the user taps it and picks home, and the summary lists the classes with fares.
                Booking.pickPlace(main.get(), "Office");
                try (ActivityController<PassengerOrderSummaryActivity> summary = Robolectric.buildActivity(
                        PassengerOrderSummaryActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup()) {
                    TextView pickup = summary.get().findViewById(R.id.order_summary_pickupField);
                    assertEquals("", pickup.getText().toString());
                    pickup.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Booking.pickPlace(summary.get(), "Home");
                    assertEquals("Home", pickup.getText().toString());
                    await(() -> main.get().presenter.stackTracker.prices.getValue().isPresent());
                    try (ActivityController<PassengerConfirmOrderActivity> ride =
                                 Booking.toConfirm(main.get(), summary.get(), "COMFORT")) {
                        Intent trip = Booking.confirm(ride.get());
                        assertEquals(PassengerTripActivity.class.getName(), trip.getComponent().getClassName());
                    }
                }
                // The backend keeps the preorder with its booked time, stops, class and payment.
                BackendServer.Order created = backend.orders.values().iterator().next();
                assertEquals(picked, (long) created.scheduledAt);
                assertEquals(List.of("Home", "Office"), created.stopNames);
                assertEquals(List.of(52.5200, 52.5070), created.stopLatitudes);
                assertEquals("COMFORT", created.tariff);
                assertEquals("CASH", created.paymentMethod);
            }
        }
    }

    /** How a time reads on the picker: the device's date and time formats. */
    private static String shown(PassengerPickupTimeActivity activity, long time) {
        DateFormat date = android.text.format.DateFormat.getDateFormat(activity);
        DateFormat clock = android.text.format.DateFormat.getTimeFormat(activity);
        return date.format(time) + " " + clock.format(time);
    }
}
