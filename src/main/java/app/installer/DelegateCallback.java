package app.installer;

import java.util.function.IntConsumer;

import app.base.BaseActivity;
import app.delegates.LauncherDelegate;

/**
 * Callbacks of the launcher delegate, chosen by kind. Kind 14 takes the result code of the Google
 * Play services availability check (0 when available).
 */
public final class DelegateCallback implements IntConsumer {
    public final LauncherDelegate delegate;
    public final int kind;

    public DelegateCallback(LauncherDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void accept(int resultCode) {
        switch (kind) {
            default:
                if (resultCode != 0) {
                    ((BaseActivity) delegate.activity).getLogger()
                            .warning("Google Play services are not available: " + resultCode);
                }
                break;
        }
    }
}
