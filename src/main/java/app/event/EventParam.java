package app.event;

/**
 * The kinds of event of an event parameter; each is paired with its value into a {@link EventParamValue}.
 */
public enum EventParam {
}
