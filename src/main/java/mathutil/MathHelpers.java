package mathutil;

/**
 * Small float arithmetic helpers.
 */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** (to - from) * fraction + base: the point a fraction of the way from "from" to "to", offset by base. */
    public static float interpolate(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
