/*
 * Holds a single HashMap whose keys and values are untyped here.
 */
package app.dispatch9;

import java.util.HashMap;

public final class Index {
    public final HashMap map = new HashMap();
}
