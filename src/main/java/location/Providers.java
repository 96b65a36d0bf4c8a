package location;

/**
 * Holds one shared supplier of kind 0, each get of which yields a new StateHolder.
 */
public abstract class Providers
{
    public static final FactorySupplier stateFactory =
        new FactorySupplier(0);
}
