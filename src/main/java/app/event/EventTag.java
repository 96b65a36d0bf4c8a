package app.event;

/**
 * The kinds of event of an event tag; each is paired with its value into a {@link EventTagValue}.
 */
public enum EventTag {
}
