package drafts;

import app.status.SyncStatus;
import io.reactivex.rxjava3.functions.Supplier;

/** Values of the draft sync, by kind: 1 the status of a sync that went through. */
public final class DraftSuppliers implements Supplier<Object> {
    public final int kind;

    public DraftSuppliers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return SyncStatus.OK;
            default:
                throw new IllegalStateException("DraftSuppliers kind " + kind);
        }
    }
}
