package app.payment;

import commands.HistoryCommand;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer of OrderListPresenter's card mode: kind 0 shows the card's transactions (the filtered
 * list with the whole list, a utils.Pair), kind 1 shows the progress when the card's removal
 * starts.
 */
public final class TransactionConsumer implements Consumer {
    public final OrderListPresenter presenter;
    public final int kind;

    public TransactionConsumer(OrderListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                presenter.sendCommand(HistoryCommand.SHOW_TRANSACTIONS, value);
                return;
            case 1:
                presenter.sendCommand(HistoryCommand.SHOW_PROGRESS, Boolean.TRUE);
                return;
            default:
                throw new IllegalStateException("No transaction consumer of kind " + kind);
        }
    }
}
