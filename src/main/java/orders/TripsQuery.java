package orders;

/** A request for a page of the passenger's trips: those numbered below the offset (-1 for the newest). */
public final class TripsQuery {
    public long offset = -1L;
}
