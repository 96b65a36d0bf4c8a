// Stand-in for Google Play services' settings provider addresses (Gservices; renamed internal of
// play-services-measurement, which the registry doesn't serve), under the name the code uses.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

/** The addresses of the settings provider: a: one setting by key; b: all settings under prefixes. */
public final class H1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    private H1_2() {
    }
}
