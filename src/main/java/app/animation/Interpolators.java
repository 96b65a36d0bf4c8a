/*
 * Shared interpolator instances and static helpers that blend two numbers by a fraction.
 * interpolateClamped turns a position within an input range into that fraction and passes it to
 * lerp, which hands it on to MathHelpers.interpolate.
 */
package app.animation;

import mathutil.MathHelpers;
import motion.CurveInterpolator;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Helper class to provide useful interpolators and utility functions for them
 */
public abstract class Interpolators {

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();

    public static final CurveInterpolator easeIn = new CurveInterpolator(1);

    public static final CurveInterpolator easeOut = new CurveInterpolator(0);

    public static final CurveInterpolator easeInOut = new CurveInterpolator(2);

    static {
        new DecelerateInterpolator();
    }

    public static float lerp(float start, float stop, float amount) {
        return MathHelpers.interpolate(stop, start, amount, start);
    }

    /**
     * Interpolates between two ints, rounding the result to the nearest int.
     */
    public static int lerpInt(int start, int stop, float amount) {
        // Only the offset is rounded, then start is added: start 10, stop 20 and amount 0.25 give
        // round(2.5) = 3, so 13.
        return Math.round(amount * (stop - start)) + start;
    }

    public static float interpolateClamped(
            float startIn,
            float endIn,
            float startNormalized,
            float endNormalized,
            float value) {
        // Both bounds are inclusive, so equal startNormalized and endNormalized never reach the
        // division below: every value is then at or beyond one of them.
        if (value <= startNormalized) {
            return startIn;
        } else if (value >= endNormalized) {
            return endIn;
        }
        // With startNormalized 0.2, endNormalized 0.6 and value 0.4 the fraction is 0.2 / 0.4 =
        // 0.5.
        float normalized = (value - startNormalized) / (endNormalized - startNormalized);
        return lerp(startIn, endIn, normalized);
    }


}
