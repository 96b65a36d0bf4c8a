/*
 * Eight FactoryProvider instances, built once when the class loads with arguments 22 to 29 and
 * shared by every user. Because the class is abstract, it cannot be instantiated itself.
 */
package app.dispatch9;

import app.tilecache.FactoryProvider;

public abstract class SharedPresets {
    public static final FactoryProvider preset22 = new FactoryProvider(22);
    public static final FactoryProvider preset23 = new FactoryProvider(23);
    public static final FactoryProvider preset24 = new FactoryProvider(24);
    public static final FactoryProvider preset25 = new FactoryProvider(25);
    public static final FactoryProvider preset26 = new FactoryProvider(26);
    public static final FactoryProvider preset27 = new FactoryProvider(27);
    public static final FactoryProvider preset28 = new FactoryProvider(28);
    public static final FactoryProvider preset29 = new FactoryProvider(29);
}
