package dialogs;

import app.factory.CardRepository;
import app.factory.ListSupplier;
import java.util.function.Supplier;
import java.util.Collections;
import share.ShareData;

/**
 * Creates the screen that the trip screen's "share" action opens for its order, by kind: 1 the
 * add-a-card step that pays with the card added (ListSupplier 1, a PaymentSelectedEvent, which
 * the trip's DriverEventConsumer 0 reads), offering no particular gateways.
 */
public final class ShareDialogSpec implements Supplier {
    public final CardRepository owner;
    public final ShareData data;
    public final int kind;

    public ShareDialogSpec(CardRepository owner, ShareData data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return new ListSupplier(owner, Collections.emptyList(), 1).get();
            default:
                throw new IllegalStateException("ShareDialogSpec kind " + kind);
        }
    }
}
