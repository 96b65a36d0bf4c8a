package app.protocol;

/**
 * A message of the session protocol; each type of message has its own id, which the session reads
 * to tell an answer's type.
 */
public interface Message {
    int getId();
}
