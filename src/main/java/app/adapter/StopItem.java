package app.adapter;

/** A stop of the route as its row shows it: position, address, whether it is the drop-off, and its key. */
public class StopItem {
    public final String key;
    public final int position;
    public final String address;
    public final boolean isDropoff;

    public StopItem(String key, int position, String address, boolean isDropoff) {
        this.key = key;
        this.position = position;
        this.address = address;
        this.isDropoff = isDropoff;
    }
}
