package app.payment;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;

import uicommands.OrderListCommand;

/**
 * Steps of OrderListPresenter's order mode: kind 0 shows the order that the user picked once the
 * store has found it; kind 1 closes the screen once the screen opened for a result gave one.
 */
public final class OrderListFunction implements Function {
    public final OrderListPresenter presenter;
    public final int kind;

    public OrderListFunction(OrderListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return Completable.fromAction(() -> {
                    ((StateHolder) presenter.stateHolder).put(OrderListCommand.SHOW_ORDER, value);
                    presenter.sendCommand(OrderListCommand.SHOW_ORDER, value);
                });
            case 1:
                return Completable.fromAction(presenter::finish);
            default:
                throw new IllegalStateException("No order list step of kind " + kind);
        }
    }
}
