package app.slots;

/**
 * A numeric size or limit of a wallet repository's state.
 */
public interface SizeValue {
}
