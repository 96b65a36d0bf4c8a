package net;

/** An open connection to the backend: text frames go out through send, close ends it. */
public interface ConnectionHandle {
    /** Sends the text; binary says whether it goes as a binary frame. */
    void send(String text, boolean binary);

    void close();
}
