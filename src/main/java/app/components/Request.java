package app.components;

/** The container a component factory looks its dependencies up in. */
public interface Request {
    /** The component registered for the type, or null when there is none. */
    Object get(Class type);
}
