// Stand-in for a command name of the rules interpreter inside Google Analytics for Firebase
// (renamed F_2 in the first commit; the SDK is not served by the registry).
package com.google.android.gms.internal.measurement;

/** The name of one interpreter command. */
public final class F_2 {
    public final String name;

    public F_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
