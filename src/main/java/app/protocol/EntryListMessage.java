package app.protocol;

import java.util.ArrayList;

/**
 * A list the server sends in one of two forms: entries (key and value, EntryMessage) or plain items
 * (ids, model.CardRef); entries are read first when both are set.
 */
public class EntryListMessage {
    public ArrayList entries;
    public ArrayList items;
}
