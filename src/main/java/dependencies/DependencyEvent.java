package dependencies;

/** A dependency of a screen that has become available: its name and the object itself. */
public final class DependencyEvent {
    public final String name;
    public final Object dependency;

    public DependencyEvent(String name, Object dependency) {
        this.name = name;
        this.dependency = dependency;
    }
}
