// Stand-in for a command call value of the rules interpreter inside Google Analytics for Firebase
// (renamed r_2 in the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import java.util.List;

/** A call of the command named a with the arguments b. */
public final class r_2 implements o_2 {
    public final String a;
    public final List<o_2> b;

    public r_2(String a, List<o_2> b) {
        this.a = a;
        this.b = b;
    }
}
