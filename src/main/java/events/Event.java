package events;

/** An event a screen reports to the object that handles it. */
public class Event {
}
