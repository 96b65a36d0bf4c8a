package app.payment;

import host.ScreenHost;

/**
 * Posted by the order screen when it attaches: hands the link the host was opened with (if any)
 * to the host's events, now that the screen listens to them.
 */
public final class HostCallback implements Runnable {
    public final OrderScreen screen;
    public final ScreenHost host;

    public HostCallback(OrderScreen screen, ScreenHost host) {
        this.screen = screen;
        this.host = host;
    }

    @Override
    public void run() {
        Object link = host.pendingLink;
        if (link == null || screen.destroyed) {
            return;
        }
        host.pendingLink = null;
        host.events.onNext(link);
    }
}
