// Stand-in for the argument checks of the rules interpreter inside Google Analytics for Firebase
// (renamed V_2 in the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import java.util.Objects;

/** Checks of what evaluations are given. */
public final class V_2 {
    private V_2() {
    }

    /** Throws when there is no scope to evaluate in. */
    public static void g(Object scope) {
        Objects.requireNonNull(scope, "No scope to evaluate in");
    }
}
