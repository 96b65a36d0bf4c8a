package places;

/**
 * A place the passenger saved: its id, its name and whether it is hidden from the lists.
 */
public final class SavedPlace {
    public final int id;
    public final String name;
    public final boolean hidden;

    public SavedPlace(int id, String name, boolean hidden) {
        this.id = id;
        this.name = name;
        this.hidden = hidden;
    }
}
