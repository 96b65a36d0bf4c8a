package app.dispatch9;

import java.util.HashMap;

/**
 * Data kept per card, by the card's id; a change of a card drops what was kept for it and a
 * session reload drops everything (account.sync.SubjectBinder wires both).
 */
public final class SecondaryStore {
    public final HashMap items = new HashMap();
}
