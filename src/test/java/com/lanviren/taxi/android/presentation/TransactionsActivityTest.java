package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testsupport.MainLooper.await;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.api.WalletRequest;
import app.keys.MapKey;
import app.payment.OrderListPresenter;

import backend.BackendServer;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.android.presentation.transactiondetails.TransactionDetailsActivity;
import com.lanviren.taxi.passenger.R;

import data.CardData;
import domain.Currency;
import domain.Payable;
import model.CardRef;
import orders.OrderStore;
import sources.HistoryApi;
import transactions.TransactionFilter;
import transactions.TransactionItem;

import urls.DefaultUrls;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TransactionsActivityTest {

    @Test
    public void aPickedFilterShowsItsTransactionsAndATransactionOpensItsDetails() {
        try (ActivityController<TransactionsActivity> controller =
                     Robolectric.buildActivity(TransactionsActivity.class).setup()) {
            TransactionsActivity activity = controller.get();
            OrderListPresenter presenter = activity.presenter;
            CardRef card = (CardRef) presenter.order;
            HistoryApi history = ((CardData) ((OrderStore) presenter.source).data).source.historyApi;
            TransactionItem topUp = new TransactionItem("t1", TransactionFilter.TOP_UP, new Payable(1250, Currency.USD), 0L);
            Map<Object, Object> histories = new HashMap<>();
            histories.put(new MapKey(card, TransactionFilter.ANY), Collections.singletonMap(0L, Collections.singletonList(topUp)));
            histories.put(new MapKey(card, TransactionFilter.TOP_UP), Collections.singletonMap(0L, Collections.singletonList(topUp)));
            history.update(histories);

            RecyclerView filters = activity.findViewById(R.id.transactions_filterList);
            RecyclerView list = activity.findViewById(R.id.transactions_list);
            layOut(filters);
            layOut(list);
            // ANY, TOP_UP, PAYMENT, FINE; ANY's history: the month's header and the top-up.
            assertEquals(4, filters.getAdapter().getItemCount());
            assertEquals(2, list.getAdapter().getItemCount());

            filters.findViewHolderForAdapterPosition(2).itemView.performClick();
            layOut(list);
            assertEquals(0, list.getAdapter().getItemCount());

            layOut(filters);
            filters.findViewHolderForAdapterPosition(1).itemView.performClick();
            layOut(list);
            assertEquals(2, list.getAdapter().getItemCount());

            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
            assertNotNull(opened);
            assertEquals(TransactionDetailsActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void theRemoveButtonRemovesTheCardOnTheBackendAndClosesTheHistory() throws Exception {
        String[] builtIn = DefaultUrls.URLS;
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            // The passenger's wallet, kept on the backend.
            AtomicReference<Object> created = new AtomicReference<>();
            ((PassengerApplication) RuntimeEnvironment.getApplication()).getWallets()
                    .createWallet(new WalletRequest()).subscribe(created::set, created::set);
            await(() -> created.get() != null);
            assertEquals(1, backend.wallets.size());

            Intent opened = new Intent(RuntimeEnvironment.getApplication(), TransactionsActivity.class)
                    .putExtra(TransactionsActivity.EXTRA_CARD, "wallet-1");
            try (ActivityController<TransactionsActivity> controller =
                         Robolectric.buildActivity(TransactionsActivity.class, opened).setup()) {
                TransactionsActivity activity = controller.get();
                activity.findViewById(R.id.transactions_removeCardButton).performClick();
                await(activity::isFinishing);
                assertTrue(backend.wallets.isEmpty());
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
    }
}
