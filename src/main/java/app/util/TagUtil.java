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
}
