package app.common;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Small helpers over lists, optionals and strings.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The first element of the list that is an instance of type, or the fallback's value when the
     * list is null or holds none.
     */
    public static <T> T findOfType(List<?> list, Class<T> type, Supplier<? extends T> fallback) {
        if (list != null) {
            for (Object item : list) {
                if (type.isInstance(item)) return type.cast(item);
            }
        }
        return fallback.get();
    }

    /**
     * Maps the present values of the list, in order, skipping the empty optionals (and null
     * entries).
     */
    public static <T, R> List<R> mapPresent(List<Optional<T>> list, Function<? super T, ? extends R> mapper) {
        List<R> result = new ArrayList<>(list.size());
        for (Optional<T> item : list) {
            if (item != null && item.isPresent()) {
                result.add(mapper.apply(item.get()));
            }
        }
        return result;
    }

    /**
     * The text in Unicode compatibility form (NFKC; full-width digits become ASCII digits and a
     * no-break space a plain space) with surrounding whitespace trimmed; null stays null.
     */
    public static String normalize(String text) {
        if (text == null) return null;
        return Normalizer.normalize(text, Normalizer.Form.NFKC).trim();
    }

    /** The items' texts given by toText, in list order, separated by separator; null gives null. */
    public static String join(List<?> items, String separator, Function toText) {
        if (items == null) return null;
        StringBuilder text = new StringBuilder();
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                text.append(separator);
            }
            first = false;
            text.append(toText.apply(item));
        }
        return text.toString();
    }

    /** The SHA-256 digest of the bytes as lower-case hex text. */
    public static String hash(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : app.encoding.Serialization.sha256(bytes)) {
            text.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return text.toString();
    }

    /** The cached value, or the supplier's value when nothing is cached yet. */
    public static Object getOrCompute(Object cached, Supplier<?> supplier) {
        return cached != null ? cached : supplier.get();
    }

    /**
     * The payload as JSON text: an object with each of its public instance fields (the field's
     * name and value).
     */
    public static String encode(Object payload) throws java.io.IOException {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (java.lang.reflect.Field field : payload.getClass().getFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    json.put(field.getName(), org.json.JSONObject.wrap(field.get(payload)));
                }
            }
        } catch (org.json.JSONException | IllegalAccessException e) {
            throw new java.io.IOException("Cannot encode " + payload.getClass().getName(), e);
        }
        return json.toString();
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether the text is null or has no characters. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** The optional's value, or null when it is empty or itself null. */
    public static Object unwrap(Optional<?> optional) {
        return optional == null ? null : optional.orElse(null);
    }

    /** A new list of the mapper's results for each item, in order. */
    public static ArrayList map(List<?> items, Function mapper) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /** The list, or an empty one for null. */
    public static <T> java.util.List<T> orEmpty(java.util.List<T> list) {
        return list != null ? list : java.util.Collections.emptyList();
    }

    /** The text, or null when it is null or only blanks. */
    public static String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text;
    }

    /** Whether the text has a character other than blanks. */
    public static boolean hasText(CharSequence text) {
        return text != null && text.toString().trim().length() > 0;
    }
}
