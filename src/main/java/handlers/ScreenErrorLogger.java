package handlers;

import io.reactivex.rxjava3.functions.Consumer;

import logging.Logger;

/** Logs an error of a screen's stream, by kind: 17 an order screen's order that failed to load. */
public final class ScreenErrorLogger implements Consumer<Throwable> {
    public final Object screen;
    public final int kind;

    public ScreenErrorLogger(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 17:
                Logger.error(screen.getClass().getSimpleName(), "Error on loading order details", error);
                return;
            default:
                throw new IllegalStateException("ScreenErrorLogger kind " + kind);
        }
    }
}
