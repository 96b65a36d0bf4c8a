package model;

/**
 * A chat message that a chat row shows; the row keeps it as its identity.
 */
public interface Message {
}
