/*
 * Kotlin Function0 that builds a new, empty android.graphics.Path on each invoke, exposed through
 * one shared INSTANCE.
 */
package app.platform.android;

import android.graphics.Path;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class PathFactory extends Lambda implements Function0 {
    public static final PathFactory INSTANCE = new PathFactory(0);

    @Override
    public final Object invoke() {
        return new Path();
    }

    /**
     * The int is the arity handed to Lambda, and INSTANCE passes 0 to match Function0.
     */
    public PathFactory(int i) {
        super(i);
    }
}
