package com.lanviren.taxi.passenger.view;

import static testsupport.MainLooper.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import api.ServiceListResult;
import api.WalletPricingItem;
import api.WalletPricingRequest;
import api.WalletTariffStatus;

import app.order3.OrderPresenter;
import app.payment.RoutePresenter;
import app.payment.WalletStateConsumer;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import testsupport.Booking;

import predicates.FilterPredicate;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class PassengerOrderNotEnoughFundsTest {

    private final String[] builtIn = DefaultUrls.URLS;

    @Test
    public void aWalletBelowTheFareOpensTheNotEnoughFundsPage() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<PassengerOrderSummaryActivity> controller =
                         Robolectric.buildActivity(PassengerOrderSummaryActivity.class).setup()) {
                PassengerOrderSummaryActivity summary = controller.get();
                OrderPresenter presenter = summary.presenter;
                // The passenger's wallet, opened on the backend with nothing on it.
                AtomicReference<Object> created = new AtomicReference<>();
                ((PassengerApplication) summary.getApplication()).getWallets()
                        .createWallet(new app.api.WalletRequest()).subscribe(created::set, created::set);
                await(() -> created.get() != null);

                // The summary's wallet check of a tariff at its fare goes to the backend through
                // the wallet service of the screen's graph: the wallet takes it but can't pay it.
                WalletPricingItem economy = new WalletPricingItem();
                economy.tariff = "ECONOMY";
                economy.amount = 1500;
                WalletPricingRequest check = new WalletPricingRequest();
                check.items = new ArrayList<>(List.of(economy));
                AtomicReference<Object> answered = new AtomicReference<>();
                presenter.walletService().checkAvailability(check).subscribe(answered::set, answered::set);
                await(() -> answered.get() != null);
                ServiceListResult answer = (ServiceListResult) answered.get();
                WalletTariffStatus status = (WalletTariffStatus) answer.services.get(0);
                assertTrue(status.available);
                assertFalse(status.payable);

                // The presenter takes the answer (WalletStateConsumer 0) and the tariffs the wallet
                // pays, none, as the check's result (WalletStateConsumer 2).
                new WalletStateConsumer(presenter, 0).accept(answer);
                List payable = answer.services.stream().filter(new FilterPredicate(5)).filter(new FilterPredicate(6))
                        .collect(Collectors.toList());
                new WalletStateConsumer(presenter, 2).accept(payable);
                shadowOf(Looper.getMainLooper()).idle();

                // Route 17: the not-enough-funds page on the RoutePresenter the check launched.
                Intent opened = shadowOf(summary).getNextStartedActivity();
                assertEquals(CustomerNotEnoughFoundsActivity.class.getName(), opened.getComponent().getClassName());
                try (ActivityController<CustomerNotEnoughFoundsActivity> page =
                             Robolectric.buildActivity(CustomerNotEnoughFoundsActivity.class, opened).setup()) {
                    assertTrue(page.get().presenter instanceof RoutePresenter);
                    assertEquals(summary.getString(R.string.label_route_title),
                            ((TextView) page.get().findViewById(R.id.bind_wallet_balance)).getText().toString());

                    // Top up opens the wallet (route 20); back closes the page.
                    page.get().findViewById(R.id.bind_wallet_topUpButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent wallet = shadowOf(page.get()).getNextStartedActivity();
                    assertEquals(CustomerWalletActivity.class.getName(), wallet.getComponent().getClassName());

                    page.get().findViewById(R.id.bind_wallet_backButton).performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(page.get().isFinishing());
                }
                // The page answered no top-up (AppInfoFunction 16 reads none): the summary stays.
                shadowOf(Looper.getMainLooper()).idle();
                assertFalse(summary.isFinishing());
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void changingThePaymentOnTheNotEnoughFundsPageBooksWithTheWayPicked() throws Exception {
        Booking.locateAt(52.5200, 13.4050);
        Booking.savePlace("Office", 52.5070, 13.3320);
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // A new account in the default region: the order's class is paid from the wallet, which it has not.
            try (ActivityController<PassengerMainActivity> main = Robolectric.buildActivity(PassengerMainActivity.class).setup();
                 ActivityController<PassengerOrderSummaryActivity> summary = Booking.toSummary(main.get(), "Office")) {
                Booking.tapRow(summary.get().findViewById(R.id.order_summary_serviceClassList), "COMFORT");
                assertEquals("Wallet", ((TextView) summary.get().findViewById(R.id.order_summary_paymentLabel)).getText().toString());
                summary.get().findViewById(R.id.order_summary_setPickupButton).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                try (ActivityController<CustomerNotEnoughFoundsActivity> page = Robolectric.buildActivity(
                        CustomerNotEnoughFoundsActivity.class, shadowOf(summary.get()).getNextStartedActivity()).setup()) {
                    assertEquals("Top up", ((TextView) page.get().findViewById(R.id.bind_wallet_topUpButton)).getText().toString());
                    TextView change = page.get().findViewById(R.id.bind_wallet_changePaymentMethod);
                    assertEquals("Change payment method", change.getText().toString());
                    // Change payment method: the payment list; cash is picked there, the list and the page close.
                    change.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    Intent list = shadowOf(page.get()).getNextStartedActivity();
                    assertEquals(PassengerSelectPaymentActivity.class.getName(), list.getComponent().getClassName());
                    try (ActivityController<PassengerSelectPaymentActivity> payment =
                                 Robolectric.buildActivity(PassengerSelectPaymentActivity.class, list).setup()) {
                        androidx.recyclerview.widget.RecyclerView methods = payment.get().findViewById(R.id.cards_recycler_view);
                        testsupport.WalletTaps.laidOut(methods);
                        for (int i = 0; i < methods.getChildCount(); i++) {
                            if ("Cash".contentEquals(((TextView) methods.getChildAt(i).findViewById(R.id.txt_name)).getText())) {
                                methods.getChildAt(i).performClick();
                            }
                        }
                        assertTrue(payment.get().isFinishing());
                        payment.pause().stop().destroy();
                    }
                    shadowOf(Looper.getMainLooper()).idle();
                    assertTrue(page.get().isFinishing());
                    page.pause().stop().destroy();
                }
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("Cash", ((TextView) summary.get().findViewById(R.id.order_summary_paymentLabel)).getText().toString());
                // The booking goes on: the ride confirmation, Confirm; the backend keeps the order paid in cash.
                Intent ride = shadowOf(main.get()).getNextStartedActivity();
                assertEquals(PassengerConfirmOrderActivity.class.getName(), ride.getComponent().getClassName());
                try (ActivityController<PassengerConfirmOrderActivity> confirm =
                             Robolectric.buildActivity(PassengerConfirmOrderActivity.class, ride).setup()) {
                    Booking.confirm(confirm.get());
                }
                BackendServer.Order created = backend.orders.values().iterator().next();
                assertEquals("COMFORT", created.tariff);
                assertEquals("CASH", created.paymentMethod);
            }
        } finally {
            DefaultUrls.URLS = builtIn;
            stubs.PlacesHost.SAVED.clear();
        }
    }
}
