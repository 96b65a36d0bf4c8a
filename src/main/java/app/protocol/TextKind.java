package app.protocol;

/** What a text of a bundle is for; the first commit names none of the kinds the server sends. */
public enum TextKind {
}
