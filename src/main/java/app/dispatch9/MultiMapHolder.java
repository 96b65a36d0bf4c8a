/*
 * Holds the HashMap that SetUpdateAction treats as a key-to-set multimap.
 */
package app.dispatch9;

import java.util.HashMap;

public final class MultiMapHolder {
    public final HashMap map = new HashMap();
}
