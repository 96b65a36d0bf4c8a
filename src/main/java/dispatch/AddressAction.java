package dispatch;

import address.AddressCoordinator;

import app.core2.TagLogger;

import io.reactivex.rxjava3.functions.Consumer;

/** What the address coordinator does with an error, by kind: 3 its setup failed, which is logged. */
public final class AddressAction implements Consumer<Throwable> {
    private static final TagLogger LOG = TagLogger.forClass(AddressAction.class);

    public final AddressCoordinator coordinator;
    public final int kind;

    public AddressAction(AddressCoordinator coordinator, int kind) {
        this.coordinator = coordinator;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        if (kind != 3) {
            throw new IllegalStateException("AddressAction kind " + kind);
        }
        LOG.error("Address setup failed", error);
    }
}
