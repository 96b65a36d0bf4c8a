package notification;

import app.core2.TagLogger;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Listens to the taps on a screen's rows, by kind: 9 a row of the fare details list (its
 * position). The fare screen's own events already report the tap as its ITEM_SELECTED
 * (FareScreenHandler binds the list's clicks), so the listener only logs it.
 */
public final class NotificationUtil implements Consumer {
    private static final TagLogger LOG = TagLogger.forClass(NotificationUtil.class);

    public final Object owner;
    public final int kind;

    public NotificationUtil(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object row) {
        if (kind != 9) {
            throw new IllegalStateException("NotificationUtil kind " + kind);
        }
        LOG.info("Fare row tapped: " + row);
    }
}
