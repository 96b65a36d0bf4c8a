package inject;

/**
 * Supplies an instance on request (a dependency-injection provider).
 */
public interface InstanceSource {

    Object get();
}
