package app.functions;

/** An item of a message list: a message with its details, or the row that has none. */
public interface MessageType {
}
