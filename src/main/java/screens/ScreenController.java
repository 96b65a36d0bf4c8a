package screens;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

/** A screen's controller: the dependencies it has been given by name, changed on its handler's thread. */
public final class ScreenController {
    public final Handler handler;
    public final Map<String, Object> dependencies = new HashMap<>();

    public ScreenController(Handler handler) {
        this.handler = handler;
    }
}
