package app.section;

/**
 * An item of a sectioned list that the list's differ can compare with another: by identity
 * (isSameItem), by content (hasSameContent), and by the kind of row it is drawn as (getType).
 */
public interface ComparableItem {

    /** The kind of row the item is drawn as; items of different kinds never share a view. */
    Object getType();

    /** Whether the other item shows the same content as this one. */
    boolean hasSameContent(ComparableItem other);

    /** Whether the other item stands for the same thing as this one. */
    boolean isSameItem(ComparableItem other);
}
