package app.viewmodel;

/**
 * Binds a value to a view once: the first value is shown, later ones are left out.
 */
public final class InitialValueBinder {
    public boolean initialValueApplied;
}
