/*
 * Updates an order list presenter's history view from stream values: kind 0 takes a pair of maps
 * and sends the first with a flag for a non-empty second, and every other kind takes the value as
 * a started subscription and shows progress.
 */
package app.payment;

import utils.Pair;
import app.events.TopUpBalance;
import commands.HistoryCommand;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Map;

public final class PaymentStateConsumer implements Consumer {
    public final int kind;
    public final OrderListPresenter presenter;

    public PaymentStateConsumer(OrderListPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                Pair transactions = (Pair) o;

                OrderListPresenter target = presenter;
                target.getClass();

                final Map items = ((Map) transactions.first);
                // Only whether the second map is empty is passed on, not its entries.
                final boolean notEmpty = !((Map) transactions.second).isEmpty();

                target.sendState(HistoryCommand.SHOW_TRANSACTIONS, new TopUpBalance(items, notEmpty));
                break;
            }
            default: {
                Disposable disposable = (Disposable) o;
                presenter.sendState(HistoryCommand.SHOW_PROGRESS, true);
                break;
            }
        }
    }
}
