package app.tilecache;

import android.app.Activity;

import app.base.BaseActivity;

import java.util.function.Consumer;

/**
 * A command that a screen runs on itself (through {@link BaseActivity#runCommand}); kind picks it.
 * 15: the 3-D Secure page reports its request completed, so the screen closes as a success.
 */
public final class ScreenCommand implements Consumer<BaseActivity> {
    public final int kind;

    public ScreenCommand(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(BaseActivity activity) {
        switch (kind) {
            case 15:
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            default:
                throw new IllegalArgumentException("Unknown screen command " + kind);
        }
    }
}
