package loaders;

import android.util.Log;

import app.signin.CredentialsStep;
import io.reactivex.rxjava3.functions.Consumer;

/** What a CredentialsStep's loader (owner) does when its event fails, by kind: 1 logs the error. */
public final class LoaderCallback implements Consumer<Throwable> {
    public final CredentialsStep.Loader owner;
    public final int kind;

    public LoaderCallback(CredentialsStep.Loader owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 1:
                Log.w("CredentialsStep", "The loader's event failed", error);
                return;
            default:
                throw new IllegalArgumentException("Unknown loader callback " + kind);
        }
    }
}
