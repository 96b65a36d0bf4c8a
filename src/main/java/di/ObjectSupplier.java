package di;

/**
 * Supplies an object each time it is asked, for dependency injection.
 */
public interface ObjectSupplier {
    Object get();
}
