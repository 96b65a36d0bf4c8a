package compat;

import android.os.Handler;

/** What a camera device's calls need: the handler its callbacks run on. */
public final class DeviceParams {
    public final Handler handler;

    public DeviceParams(Handler handler) {
        this.handler = handler;
    }
}
