package app.payment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Consumer of MultiStopPresenter's order streams: kind 0 (the region info changed) and kind 1 (the
 * order's state changed) both show the stops anew, with the limits that now apply.
 */
public final class StreamConsumer implements Consumer {
    public final MultiStopPresenter presenter;
    public final int kind;

    public StreamConsumer(MultiStopPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 1:
                presenter.updateStops();
                return;
            default:
                throw new IllegalStateException("No stream consumer of kind " + kind);
        }
    }
}
