package registry;

/**
 * Keeps the text last registered for one component; each registration replaces the previous one.
 */
public final class ComponentRegistry {
    public String text;

    public void register(String text) {
        this.text = text;
    }
}
