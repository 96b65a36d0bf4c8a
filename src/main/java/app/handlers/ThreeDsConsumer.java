package app.handlers;

import app.message.ThreeDsMessage;
import app.message.ViewMessage;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Results on the 3-D Secure screen: kind 0 shows a loaded redirect page, kind 1 reports that the
 * page could not be loaded and closes the screen, kind 2 reports that completing the payment
 * failed (the screen stays, with its back button restored).
 */
public final class ThreeDsConsumer implements Consumer {
    public final ThreeDsPresenter owner;
    public final int kind;

    public ThreeDsConsumer(ThreeDsPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0 -> owner.postMessage(new ViewMessage(ThreeDsMessage.OPEN_PAGE_BODY, value));
            case 1 -> {
                owner.logger.warning("3-D Secure page failed to load", (Throwable) value);
                owner.close();
            }
            default -> owner.logger.warning("3-D Secure payment failed to complete", (Throwable) value);
        }
    }
}
