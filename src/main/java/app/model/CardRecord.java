package app.model;

/** A saved bank card as the server keeps it. */
public final class CardRecord {
}
