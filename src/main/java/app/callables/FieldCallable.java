package app.callables;

import app.wallet.WalletSession;

import java.util.concurrent.Callable;

/** Reads a field of its owner when called, by kind: 7 the wallet id of a WalletSession (null when none). */
public final class FieldCallable implements Callable {
    public final Object owner;
    public final int kind;

    public FieldCallable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 7:
                return ((WalletSession) owner).walletId;
            default:
                throw new IllegalStateException("FieldCallable kind " + kind);
        }
    }
}
