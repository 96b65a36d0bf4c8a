package handlers;

import events.TopUpMethodsEvent;
import events.TopUpMethodsEventType;

import io.reactivex.rxjava3.functions.Consumer;

import ui.Screen;

/**
 * Callbacks of the wallet's screens, by kind: 1 reports a tapped top-up method as the screen's
 * METHOD_SELECTED event.
 */
public final class MultiCallback implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public MultiCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 1 -> ((Screen) owner).emit(new TopUpMethodsEvent(TopUpMethodsEventType.METHOD_SELECTED, value));
            default -> throw new IllegalStateException("No callback of kind " + kind);
        }
    }
}
