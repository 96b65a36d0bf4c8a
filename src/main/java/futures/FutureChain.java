package futures;

import concurrent.Completer;

/** A future's place for the completer that will complete it; set once. */
public final class FutureChain {
    public Completer completer;

    @Override
    public String toString() {
        return "FutureChain@" + Integer.toHexString(System.identityHashCode(this));
    }
}
