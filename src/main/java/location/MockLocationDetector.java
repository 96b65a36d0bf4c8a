package location;

import android.content.Context;

import containers.PointSet;

/** Finds mocked location fixes: the points that mock providers gave so far. */
public final class MockLocationDetector {
    public final Context context;
    /** The points of the mocked fixes seen so far. */
    public final PointSet knownPoints = new PointSet();

    public MockLocationDetector(Context context) {
        this.context = context;
    }
}
