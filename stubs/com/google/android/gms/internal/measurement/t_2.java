// Stand-in for a command set of the rules interpreter inside Google Analytics for Firebase (renamed
// t_2 in the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import scope.EvalScope;

/** The commands a (by name) and how they run: b evaluates one call in a scope. */
public abstract class t_2 {
    public final ArrayList<F_2> a = new ArrayList<>();

    public abstract o_2 b(String name, EvalScope scope, List<o_2> args);
}
