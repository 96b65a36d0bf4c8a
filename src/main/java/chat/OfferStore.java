package chat;

import java.util.HashMap;

import app.actions.ActionEntry;
import model.CardRef;

/**
 * The offers the app keeps, by the id they are filed under (their key).
 */
public final class OfferStore {
    public final HashMap<CardRef, ActionEntry> entries = new HashMap<>();
}
