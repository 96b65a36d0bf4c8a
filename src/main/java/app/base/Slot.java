package app.base;

/**
 * A slot of a wallet repository's state: a value that a snapshot of the repository carries.
 */
public interface Slot {
}
