package network;

import app.transition.TransitionAnim;

import java.util.function.Consumer;

/**
 * Opens the page of a screen that the network service launched, by kind: 4 the service's screen,
 * from the bottom. It is given the request code of the launch (see handlers.ChildLauncher).
 */
public final class NetworkCallback implements Consumer<Object> {
    public final NetworkService service;
    public final int kind;

    public NetworkCallback(NetworkService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        switch (kind) {
            default -> service.navigator.startScreen(service.screen, (Integer) requestCode, TransitionAnim.TO_BOTTOM);
        }
    }
}
