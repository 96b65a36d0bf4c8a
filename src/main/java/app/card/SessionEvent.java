package app.card;

/** Something that happened in a backend session, which the session's stores keep. */
public interface SessionEvent {
}
