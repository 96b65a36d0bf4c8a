package camera;

import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

/** The surfaces that processed frames go to, by slot (null: the slot has none). */
public final class OutputTarget {
    public final Map<Integer, Surface> surfaces = new HashMap<>();

    public void setSurface(int slot, Surface surface) {
        surfaces.put(slot, surface);
    }
}
