package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

import uicommands.OrderListCommand;

/**
 * Consumer of OrderListPresenter's order mode: kind 0 shows the store's orders with the order
 * shown (a utils.Pair), kind 1 shows the progress when a lookup starts.
 */
public final class OrderListConsumer implements Consumer {
    public final OrderListPresenter presenter;
    public final int kind;

    public OrderListConsumer(OrderListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                show(OrderListCommand.SHOW_ORDERS, value);
                return;
            case 1:
                show(OrderListCommand.SHOW_PROGRESS, Boolean.TRUE);
                return;
            default:
                throw new IllegalStateException("No order list consumer of kind " + kind);
        }
    }

    private void show(OrderListCommand command, Object payload) {
        ((StateHolder) presenter.stateHolder).put(command, payload);
        presenter.sendCommand(command, payload);
    }
}
