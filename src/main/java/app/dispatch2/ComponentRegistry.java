package app.dispatch2;

/**
 * Whether the app's components are active; a locked registry goes inactive at the next
 * deactivation check, an unlocked one stays as it is.
 */
public final class ComponentRegistry {
    public boolean active;
    public boolean locked;
}
