package app.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Strings to hide in SDK log output (such as access tokens), each mapped to the text shown instead. */
public final class LogRedactions {
    public static final Map<String, String> replacements = new ConcurrentHashMap<>();

    private LogRedactions() {}
}
