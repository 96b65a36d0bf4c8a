package container;

/** Gives the instances of the app's components by their type. */
public interface DependencyContainer {
    /** The instance of type, or null when the container has none. */
    <T> T get(Class<T> type);
}
