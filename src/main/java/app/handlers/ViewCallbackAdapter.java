package app.handlers;

import app.message.ViewMessage;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Lets a plain consumer follow what a view renders: kind 1 hands it the payload of each command
 * the view renders.
 */
public final class ViewCallbackAdapter implements Consumer<ViewMessage> {
    public final java.util.function.Consumer target;
    public final int kind;

    public ViewCallbackAdapter(java.util.function.Consumer target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(ViewMessage message) {
        switch (kind) {
            default -> target.accept(message.payload);
        }
    }
}
