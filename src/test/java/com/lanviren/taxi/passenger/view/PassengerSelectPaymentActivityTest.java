package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.RegionInfoResponse;

import app.booking.pricing.ServiceKey;
import app.domain.ResultItem;
import app.factory.CardRepository;
import app.factory.ProviderSupplier;
import app.factory.WalletStep;
import app.order.Offer;
import app.order.PaymentMethodHolder;
import app.order2.OrderPricing;
import app.order2.OrderStream;
import app.passenger.ui.PassengerSelectPaymentViewFactory;
import app.passenger.ui.TextItemViewHolder;
import app.region.RegionInfoContainer;
import app.route.RouteModel;

import backend.BackendServer;

import com.lanviren.taxi.passenger.R;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;

import lists.SimpleRecyclerListView;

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

@RunWith(RobolectricTestRunner.class)
public class PassengerSelectPaymentActivityTest {
    private final String[] builtIn = DefaultUrls.URLS;

    @After
    public void restoreTheUrlSetting() {
        DefaultUrls.URLS = builtIn;
        stubs.PlacesHost.SAVED.clear();
    }

    @Test
    public void paymentRowsScrollTheirMethodLabelAndHideAnEmptyExtraLine() {
        try (ActivityController<PassengerSelectPaymentActivity> controller =
                     Robolectric.buildActivity(PassengerSelectPaymentActivity.class).setup()) {
            SimpleRecyclerListView list = (SimpleRecyclerListView)
                    new PassengerSelectPaymentViewFactory(controller.get(), 2).invoke();
            RecyclerView view = list.recyclerView;
            TextItemViewHolder row = (TextItemViewHolder) view.getAdapter().onCreateViewHolder(view, 0);

            assertTrue(row.selectableLabel.label.isSelected());
            row.extraInfo.setText("");
            assertEquals(View.GONE, row.extraInfo.view.getVisibility());
            row.extraInfo.setText("12/29");
            assertEquals(View.VISIBLE, row.extraInfo.view.getVisibility());
        }
    }

    @Test
    public void choosingTheWalletOpensTheWalletPageFirstAndClosesOnceItCloses() {
        try (ActivityController<PassengerOrderSummaryActivity> summary =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            PaymentMethodHolder wallet = new PaymentMethodHolder(PaymentMethod.WALLET);
            RegionInfoResponse region = new RegionInfoResponse(new RegionInfoResponse.Body("region"));
            region.offers = Collections.singletonList(new Offer(null, null, true, true,
                    Arrays.asList(new PaymentMethodHolder(PaymentMethod.CASH), wallet)));
            OrderStream order = new OrderStream(BehaviorSubject.createDefault(new RegionInfoContainer(region, null)),
                    new RouteModel(), new OrderPricing(Observable.never()));
            order.vehicle.publish(Optional.of(new ServiceKey(null, null)));
            CardRepository router = new CardRepository(summary.get());
            TestObserver<Object> launch = router.launch(summary.get(), new ProviderSupplier(router, order, 1),
                    new WalletStep(router, 15)).test();
            Intent opened = shadowOf(summary.get()).getNextStartedActivity();

            try (ActivityController<PassengerSelectPaymentActivity> controller =
                         Robolectric.buildActivity(PassengerSelectPaymentActivity.class, opened).setup()) {
                PassengerSelectPaymentActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.cards_recycler_view);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                View walletRow = null;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (activity.getString(R.string.payment_wallet).contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) {
                        walletRow = row;
                    }
                }
                assertNotNull(walletRow);

                walletRow.performClick();
                shadowOf(Looper.getMainLooper()).idle();

                // The wallet goes into the order; the passenger has no wallet yet, so its page opens.
                assertEquals(Collections.singletonList(wallet), order.options.get());
                Intent walletPage = shadowOf(activity).getNextStartedActivity();
                assertEquals(CustomerWalletActivity.class.getName(), walletPage.getComponent().getClassName());
                assertTrue(!activity.isFinishing());
                try (ActivityController<CustomerWalletActivity> page =
                             Robolectric.buildActivity(CustomerWalletActivity.class, walletPage).setup()) {
                    page.get().finish();
                    page.pause().stop().destroy();
                }
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(activity.isFinishing());
            }
        }
    }

    @Test
    public void choosingCashPutsItIntoTheOrderAndClosesTheScreen() {
        try (ActivityController<PassengerOrderSummaryActivity> summary =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            // The order's vehicle and its region's offer for it, which takes cash and cards.
            PaymentMethodHolder cash = new PaymentMethodHolder(PaymentMethod.CASH);
            RegionInfoResponse region = new RegionInfoResponse(new RegionInfoResponse.Body("region"));
            region.offers = Collections.singletonList(new Offer(null, null, true, true,
                    Arrays.asList(cash, new PaymentMethodHolder(PaymentMethod.CREDIT_CARD))));
            OrderStream order = new OrderStream(BehaviorSubject.createDefault(new RegionInfoContainer(region, null)),
                    new RouteModel(), new OrderPricing(Observable.never()));
            order.vehicle.publish(Optional.of(new ServiceKey(null, null)));
            // The order summary opens the payment type (ProviderSupplier 1, WalletStep 15).
            CardRepository router = new CardRepository(summary.get());
            TestObserver<Object> launch = router.launch(summary.get(), new ProviderSupplier(router, order, 1),
                    new WalletStep(router, 15)).test();
            Intent opened = shadowOf(summary.get()).getNextStartedActivity();

            try (ActivityController<PassengerSelectPaymentActivity> controller =
                         Robolectric.buildActivity(PassengerSelectPaymentActivity.class, opened).setup()) {
                PassengerSelectPaymentActivity activity = controller.get();
                RecyclerView list = activity.findViewById(R.id.cards_recycler_view);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                assertEquals(2, list.getAdapter().getItemCount());
                View cashRow = null;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if ("Cash".contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) {
                        cashRow = row;
                    }
                }
                assertNotNull(cashRow);

                cashRow.performClick();

                assertEquals(Collections.singletonList(cash), order.options.get());
                assertTrue(activity.isFinishing());
                controller.pause().stop().destroy();
                launch.assertValue(activity.presenter);
            }
        }
    }

    @Test
    public void aNewOrderTakesItsPickupsRegionAndTheSummaryListsItsMethods() throws Exception {
        try (BackendServer backend = BackendServer.start();
             ActivityController<PassengerOrderSummaryActivity> summary =
                     Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // A new order on its stops: the backend is asked the region of its pickup.
            StopList stops = new StopList();
            stops.push(stops.createStop(new Waypoint(WaypointType.ADDRESS_POINT, new ResultItem(52.52, 13.40), null)));
            OrderStream order = new OrderStream(stops, null);
            await(() -> order.regionInfo.getValue() != RegionInfoContainer.EMPTY);
            assertEquals(52.52, backend.regionRequests.get(0).latitude, 1e-9);
            assertEquals("default", ((RegionInfoContainer) order.regionInfo.getValue()).regionInfoResponse.body.region);
            order.vehicle.publish(Optional.of(new ServiceKey(app.order.ServiceClass.ECONOMY, null))); // one of the region's tariffs

            // The order summary opens the payment type (ProviderSupplier 1, WalletStep 15): it lists
            // the methods that the region takes, and cash goes into the order.
            CardRepository router = new CardRepository(summary.get());
            router.launch(summary.get(), new ProviderSupplier(router, order, 1), new WalletStep(router, 15)).test();
            Intent opened = shadowOf(summary.get()).getNextStartedActivity();
            try (ActivityController<PassengerSelectPaymentActivity> controller =
                         Robolectric.buildActivity(PassengerSelectPaymentActivity.class, opened).setup()) {
                RecyclerView list = controller.get().findViewById(R.id.cards_recycler_view);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, 1920);
                assertEquals(backend.regionPaymentMethods.size(), list.getAdapter().getItemCount());
                View cashRow = null;
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if ("Cash".contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) {
                        cashRow = row;
                    }
                }
                assertNotNull(cashRow);

                cashRow.performClick();

                assertEquals(PaymentMethod.CASH, order.options.get().get(0).method);
            }
        }
    }
    @Test
    public void theSummaryShowsThePaymentTheOrderTakesAndCashOncePicked() throws Exception {
        testsupport.Booking.locateAt(52.5200, 13.4050); // the new order's pickup
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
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
                    // Picking a class picks the way the order is paid: the label says which (the
                    // region takes no company account, so none is picked).
                    classes.getChildAt(1).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    TextView label = summary.get().findViewById(R.id.order_summary_paymentLabel);
                    assertEquals(PaymentMethod.WALLET, order.options.get().get(0).method);
                    assertEquals("Wallet", label.getText().toString());

                    // The user taps the payment and picks cash: the label says so.
                    summary.get().findViewById(R.id.order_summary_paymentButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent payment = shadowOf(summary.get()).getNextStartedActivity();
                    assertEquals(PassengerSelectPaymentActivity.class.getName(), payment.getComponent().getClassName());
                    try (ActivityController<PassengerSelectPaymentActivity> controller =
                                 Robolectric.buildActivity(PassengerSelectPaymentActivity.class, payment).setup()) {
                        RecyclerView list = controller.get().findViewById(R.id.cards_recycler_view);
                        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                        list.layout(0, 0, 1080, 1920);
                        for (int i = 0; i < list.getChildCount(); i++) {
                            View row = list.getChildAt(i);
                            if ("Cash".contentEquals(((TextView) row.findViewById(R.id.txt_name)).getText())) {
                                row.performClick();
                            }
                        }
                        controller.pause().stop().destroy();
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    assertEquals(PaymentMethod.CASH, order.options.get().get(0).method);
                    assertEquals("Cash", label.getText().toString());
                }
            }
        }
    }
}
