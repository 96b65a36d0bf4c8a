package chat;

import java.util.HashMap;

import amount.TitledAmount;
import model.CardRef;

/**
 * The titled amounts the app keeps, by the id they are filed under (their key).
 */
public final class AmountStore {
    public final HashMap<CardRef, TitledAmount> entries = new HashMap<>();
}
