// Stand-in for Google Play services' settings provider failure (Gservices; renamed internal of
// play-services-measurement, which the registry doesn't serve), under the name the code uses.
package com.google.android.gms.internal.measurement;

/** The settings provider could not be queried. */
public final class K1_2 extends Exception {
    public K1_2(String message) {
        super(message);
    }
}
