/*
 * Action whose kind picks an analytics event: kind 0 logs Chat_MessageSent and is used by
 * ChatScreen when a send completes, kind 3 logs Delivery_Close, and every other kind does nothing.
 */
package wallet;

import analytics.Analytics;

import io.reactivex.rxjava3.functions.Action;

public final class TrackingAction implements Action {
    public final int kind;

    public TrackingAction(int kind) {
        this.kind = kind;
    }

    private final void noop() {}

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Analytics.logEvent("Chat_MessageSent");
                return;
            case 1: {
                return;
            }
            case 2:
                break;
            case 3: {
                Analytics.logEvent("Delivery_Close");
                break;
            }
            default: {
                return;
            }
        }

        return;
    }
}
