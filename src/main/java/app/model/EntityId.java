package app.model;

/** The identifier of a server-side entity (account, wallet ...), as requests carry it. */
public interface EntityId {
}
