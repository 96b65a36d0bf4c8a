package cameracompat;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/**
 * What the camera manager's calls share: the handler its requests run on and the wrapper given
 * for each availability callback (guarded by the map itself).
 */
public final class PositionScroller {
    public final Handler handler;
    public final Map<Object, Object> callbacks = new HashMap<>();

    public PositionScroller(Handler handler) {
        this.handler = handler;
    }
}
