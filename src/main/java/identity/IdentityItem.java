package identity;

/**
 * An item of a list whose rows are told apart by equals: two items that are equal are the same row.
 */
public interface IdentityItem {
}
