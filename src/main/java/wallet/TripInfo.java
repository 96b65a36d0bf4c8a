package wallet;

/** A trip as a card change refers to it: its key. */
public class TripInfo {
    public final String key;

    public TripInfo(String key) {
        this.key = key;
    }
}
