package app.payment;

import io.reactivex.rxjava3.functions.Action;

import uicommands.OrderListCommand;

/** Action of OrderListPresenter's order mode: kind 0 takes the progress away when a lookup ends. */
public final class OrderListAction implements Action {
    public final OrderListPresenter presenter;
    public final int kind;

    public OrderListAction(OrderListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((StateHolder) presenter.stateHolder).put(OrderListCommand.SHOW_PROGRESS, Boolean.FALSE);
                presenter.sendCommand(OrderListCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                throw new IllegalStateException("No order list action of kind " + kind);
        }
    }
}
