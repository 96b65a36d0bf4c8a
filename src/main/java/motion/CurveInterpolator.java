package motion;

import android.view.animation.PathInterpolator;

/**
 * The standard motion curves as cubic Bézier interpolators, by kind: 0 ease out (linear out,
 * slow in), 1 ease in (fast out, linear in), 2 ease in and out (fast out, slow in).
 */
public final class CurveInterpolator extends PathInterpolator {
    public final int kind;

    public CurveInterpolator(int kind) {
        super(controlPoints(kind)[0], controlPoints(kind)[1], controlPoints(kind)[2], controlPoints(kind)[3]);
        this.kind = kind;
    }

    private static float[] controlPoints(int kind) {
        switch (kind) {
            case 0:
                return new float[] {0f, 0f, 0.2f, 1f};
            case 1:
                return new float[] {0.4f, 0f, 1f, 1f};
            default:
                return new float[] {0.4f, 0f, 0.2f, 1f};
        }
    }
}
