package chat;

import java.util.HashMap;

import model.CardRef;
import service.ServiceRecord;

/**
 * The service records the app keeps, by the id they are filed under (their key); a record for the
 * same key replaces the older one.
 */
public final class ServiceStore {
    public final HashMap<CardRef, ServiceRecord> entries = new HashMap<>();
}
