// Stand-in for a step of the rules interpreter inside Google Analytics for Firebase (renamed C_2
// in the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

import params.ParamStore;

/** Stores a value of the interpreter and gives the store it went into. */
public interface C_2 {
    ParamStore d(o_2 o);
}
