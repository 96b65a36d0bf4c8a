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

import app.booking.pricing.ServiceKey;
import app.order.ServiceClass;
import app.order2.OrderStream;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import java.util.List;
import java.util.Optional;

import model.PaymentMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import urls.DefaultUrls;

/** The order summary started again (back from a page it opened) on the class and payment picked. */
@RunWith(RobolectricTestRunner.class)
public class PassengerOrderSummaryRestartTest {
    private final String[] builtIn = DefaultUrls.URLS;

    /** The device is at Berlin's centre: the new order's pickup (see PassengerOrderSummaryChoicesTest.summaryOnARoute). */
    @org.junit.Before
    public void locate() {
        testsupport.Booking.locateAt(52.5200, 13.4050);
    }

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void aLaterStartKeepsTheOrdersClassAndPaymentWithTheClassesFares() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.regionPaymentMethods.retainAll(List.of(PaymentMethod.CASH));
            try (ActivityController<PassengerMainActivity> main =
                         Robolectric.buildActivity(PassengerMainActivity.class).setup()) {
                Intent opened = PassengerOrderSummaryChoicesTest.summaryOnARoute(main.get());
                OrderStream order = main.get().presenter.stackTracker;
                try (ActivityController<PassengerOrderSummaryActivity> summary =
                             Robolectric.buildActivity(PassengerOrderSummaryActivity.class, opened).setup()) {
                    await(() -> order.prices.getValue().isPresent());
                    RecyclerView classes = summary.get().findViewById(R.id.order_summary_serviceClassList);
                    classes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    classes.layout(0, 0, 1080, 1920);
                    String comfortText = ((TextView) classes.getChildAt(1)).getText().toString();
                    classes.getChildAt(1).performClick();
                    shadowOf(Looper.getMainLooper()).idle();

                    // Away to another page and back: the summary starts again.
                    summary.pause().stop().restart().start().resume();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(Optional.of(new ServiceKey(ServiceClass.COMFORT, null)), order.vehicle.get());
                    assertEquals(PaymentMethod.CASH, order.options.get().get(0).method);
                    // The list still shows the class picked, with its fare for the payment picked.
                    classes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                    classes.layout(0, 0, 1080, 1920);
                    TextView comfort = (TextView) classes.getChildAt(1);
                    assertTrue(comfort.isSelected());
                    assertEquals(comfortText, comfort.getText().toString());
                    assertTrue(comfortText.length() > "COMFORT".length());
                }
            }
        }
    }
}
