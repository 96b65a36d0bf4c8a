package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.json.JsonObject;
import configstore.ConfigStore;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;
import org.junit.Test;

public class StorageMapUtilsTest {
    private final Map<String, String> stored = new HashMap<>();
    private final ConfigStore store = new ConfigStore() {
        @Override
        public String get(String key) {
            return stored.get(key);
        }

        @Override
        public void putString(String key, String value) {
            stored.put(key, value);
        }
    };
    private final BiFunction<JsonObject, String, Object> getter = (json, key) -> json.getString(key);

    @Test
    public void readsEachMemberOfTheStoredObjectAndNothingFromMissingOrBrokenValues() {
        store.putString("tips", "{\"order-1\":\"10\",\"order-2\":\"15\"}");

        Map map = StorageMapUtils.getStringsMap2(store, "tips", getter);

        assertEquals(2, map.size());
        assertEquals("10", map.get("order-1"));
        assertEquals("15", map.get("order-2"));

        store.putString("broken", "not json");

        assertTrue(StorageMapUtils.getStringsMap2(store, "absent", getter).isEmpty());
        assertTrue(StorageMapUtils.getStringsMap2(store, "broken", getter).isEmpty());
    }
}
