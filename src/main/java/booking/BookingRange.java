package booking;

/**
 * The choice a module-loading policy makes: the local and remote versions it read and which one
 * to use (1 remote, -1 local, 0 none).
 */
public class BookingRange {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
