// Stand-in for a value of the rules interpreter inside Google Analytics for Firebase (renamed o_2
// in the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

/** A value the interpreter works with. */
public interface o_2 {
}
