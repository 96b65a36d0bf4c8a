/*
 * A ValueAnimator with a public mutable running flag and a zero default state constant.
 */
package app.animation2;

import android.animation.ValueAnimator;

public final class PulseAnimator extends ValueAnimator {
    public static final int DEFAULT_STATE = 0;
    public boolean running;
}
