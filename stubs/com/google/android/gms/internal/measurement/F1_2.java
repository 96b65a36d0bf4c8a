// Stand-in for Google Play services' settings reader (Gservices; renamed internal of
// play-services-measurement, which the registry doesn't serve), under the name the code uses.
package com.google.android.gms.internal.measurement;

/** Holds the one settings cache of the process. */
public final class F1_2 {
    public static final I1_2 a = new I1_2();

    private F1_2() {
    }
}
