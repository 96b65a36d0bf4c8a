// Stand-in for Google Play services' settings cache (Gservices; renamed internal of
// play-services-measurement, which the registry doesn't serve), under the name the code uses.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The cached settings. a: set when the provider reports a change, so the next read clears the
 * cache; b: string values by key (null for a key known to be unset), built on first use; c to f:
 * the values read as booleans, ints, longs and floats; g: the token of the cache's current
 * generation; h: whether the values under the prefixes in i were loaded.
 */
public final class I1_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public HashMap<String, String> b;
    public final HashMap<String, Object> c = new HashMap<>(16, 1.0f);
    public final HashMap<String, Object> d = new HashMap<>(16, 1.0f);
    public final HashMap<String, Object> e = new HashMap<>(16, 1.0f);
    public final HashMap<String, Object> f = new HashMap<>(16, 1.0f);
    public Object g;
    public boolean h;
    public String[] i = new String[0];
}
