package provider;

/**
 * Supplies a value on demand; implementations may create it lazily or look it up each time.
 */
public interface WeakReferenceHolder {
    Object get();
}
