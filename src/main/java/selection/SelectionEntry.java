package selection;

/** An entry of a selection: its primary value and the secondary one that goes with it. */
public class SelectionEntry {
    public final Object primary;
    public final Object secondary;

    public SelectionEntry(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
