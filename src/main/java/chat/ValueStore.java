package chat;

import java.util.HashMap;

import app.value.ValueHolder;
import model.CardRef;

/**
 * The value items the app keeps, by the id they are filed under (their key).
 */
public final class ValueStore {
    public final HashMap<CardRef, ValueHolder> entries = new HashMap<>();
}
