package checkout;

import drivers.DriverSearch;

import io.reactivex.rxjava3.functions.Action;

/**
 * An action run when a stream completes, with the owner and a value captured, by kind: 17 a driver
 * search that failed keeps its error (the value) once its empty result has been given.
 */
public final class CapturedFunction implements Action {
    public final int kind;
    public final Object owner;
    public final Object value;

    public CapturedFunction(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((DriverSearch) owner).failure = (Throwable) value;
                return;
            default:
                throw new IllegalStateException("CapturedFunction kind " + kind);
        }
    }
}
