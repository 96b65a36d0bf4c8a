package ride;

/** The ride as it stood at one moment, handed to whoever follows the ride screen. */
public final class RideSnapshot {
}
