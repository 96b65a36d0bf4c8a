package chat;

import java.util.HashMap;

import merchant.MerchantRecord;
import model.CardRef;

/**
 * The merchant records the app keeps, by the id they are filed under (their key); a record for the
 * same key replaces the older one.
 */
public final class MerchantStore {
    public final HashMap<CardRef, MerchantRecord> entries = new HashMap<>();
}
