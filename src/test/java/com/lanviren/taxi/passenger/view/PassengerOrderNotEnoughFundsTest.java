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
}
