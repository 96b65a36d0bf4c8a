package app.settings;

import app.json.JsonObject;

import app.attrs.AttrBase;

/**
 * Adds no behaviour; size is passed unchanged to AttrBase.
 */
public final class SettingsHolder extends AttrBase {
    /** The values put so far, as a JSON object. */
    public final JsonObject json = new JsonObject();

    public SettingsHolder(int size) { super(size); }

    /** Stores the text under key (a null text is stored as it is). */
    public void putString(String key, String value) {
        json.put(value, key);
    }

    /** Stores the value under key, only when it is not null. */
    public void putOrNull(String key, Object value) {
        if (value != null) {
            json.put(value, key);
        }
    }

    /** Stores the value under key; note the value comes first. */
    public void put(Object value, String key) {
        json.put(value, key);
    }

    /** Stores the value under key, value first (as {@link #put}). */
    public void putValue(Object value, String key) {
        json.put(value, key);
    }

    /** Stores the number under key (a null number as it is). */
    public void putNumber(String key, Double value) {
        json.put(value, key);
    }

    /** The money amount the set reports (an order's cost), with its currency; null when none. */
    public Double amount;
    public String currency;
}
