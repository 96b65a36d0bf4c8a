package chat;

import java.util.HashMap;
import java.util.Map;

import grouped.GroupedRecord;
import model.CardRef;

/**
 * Records kept in groups: by their key, then by the card each belongs to, one record per card in a
 * group. A group whose last card is removed is dropped.
 */
public final class GroupedStore {
    public final HashMap<CardRef, Map<CardRef, GroupedRecord>> entries = new HashMap<>();
}
