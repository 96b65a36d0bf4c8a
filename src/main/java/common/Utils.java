package common;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/** Small helpers for lists and texts. */
public final class Utils {
    private Utils() {
    }

    /** A new list with the mapper applied to each item, in order. */
    public static ArrayList map(Collection items, Function mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    public static boolean isNotEmpty(Collection items) {
        return items != null && !items.isEmpty();
    }

    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** True when the collection is null or has no items. */
    public static boolean isEmpty(Collection items) {
        return items == null || items.isEmpty();
    }

    /** The mapper's results for the items as a set, in first-seen order, without repeats. */
    public static LinkedHashSet collect(Collection items, Function mapper) {
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /** The same as {@link #map} (the name the mappers call it under). */
    public static ArrayList mapList(Collection items, Function mapper) {
        return map(items, mapper);
    }

    /** The same as {@link #map} (the Kotlin callers' name). */
    public static ArrayList mapToList(Collection items, Function mapper) {
        return map(items, mapper);
    }

    /** True when the text is null or has no characters. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** True when the text has at least one character. */
    public static boolean isNotEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    /** A new list of the items in the comparator's order. */
    public static List sortedList(Collection items, Comparator comparator) {
        ArrayList sorted = new ArrayList(items);
        sorted.sort(comparator);
        return sorted;
    }

    /** The object's public fields (not static ones) as a JSON object text; null fields are left out. */
    public static String toJson(Object data) throws IOException {
        JSONObject json = new JSONObject();
        try {
            for (Field field : data.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                Object value = field.get(data);
                if (value != null) {
                    json.put(field.getName(), value instanceof Enum || value instanceof CharSequence
                            || value instanceof Number || value instanceof Boolean ? value : String.valueOf(value));
                }
            }
        } catch (JSONException | IllegalAccessException e) {
            throw new IOException("Can't encode " + data.getClass().getSimpleName(), e);
        }
        return json.toString();
    }
}
