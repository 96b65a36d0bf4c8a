/*
 * Holds one HashMap that starts empty, created by FactorySupplier kind 0.
 */
package location;

import java.util.HashMap;

public final class StateHolder
{
    public final HashMap cache = new HashMap<>();
}
