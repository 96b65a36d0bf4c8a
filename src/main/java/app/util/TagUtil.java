package app.util;

/**
 * Log tags for classes.
 */
public final class TagUtil {

    private TagUtil() {
    }

    /**
     * The class name without its package; nested classes keep their outer name ("Outer$Inner").
     */
    public static String tagFor(Class<?> type) {
        String name = type.getName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** The items of the collection, each mapped by the function, in the collection's order. */
    public static java.util.List mapAll(java.util.Collection items, java.util.function.Function mapper) {
        return common.Utils.map(items, mapper);
    }
}
