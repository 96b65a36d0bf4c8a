package lookup;

/** A contact of the phone's address book found for a number: the name it is shown by. */
public final class Coordinator {
    private final String displayName;

    public Coordinator(String displayName) {
        this.displayName = displayName;
    }

    public String displayName() {
        return displayName;
    }
}
