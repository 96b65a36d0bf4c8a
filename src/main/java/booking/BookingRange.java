package booking;

/**
 * Which copy of a loadable module to use: the versions found locally and remotely, and the chosen
 * source (0 none, -1 local, 1 remote).
 */
public final class BookingRange {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
