package domain;

/**
 * Shared by the fare rows of one tariff group; rows of the same group carry the same instance.
 */
public final class FareExpansion {
}
