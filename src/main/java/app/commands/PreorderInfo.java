package app.commands;

/** What the preorder info screen shows: the order's title, pickup address and time, and whether it is in the current city. */
public final class PreorderInfo {
    public final String title;
    public final String address;
    /** The pickup time, epoch millis. */
    public final long dateTime;
    /** Whether the pickup is in the city of the region the app is in. */
    public final boolean inCurrentCity;

    public PreorderInfo(String title, String address, long dateTime, boolean inCurrentCity) {
        this.title = title;
        this.address = address;
        this.dateTime = dateTime;
        this.inCurrentCity = inCurrentCity;
    }
}
