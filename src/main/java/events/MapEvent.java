package events;

/** What the user does on the point-on-map screen. */
public enum MapEvent {
    EXIT,
    SELECT
}
