package inject;

/**
 * Supplies an instance on request (a dependency-injection provider: the graph's app.inject.Provider).
 */
public interface InstanceSource extends app.inject.Provider<Object> {

    Object get();
}
