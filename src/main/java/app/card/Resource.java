package app.card;

/** A resource of the account that a repository keeps (by session event). */
public interface Resource {
}
