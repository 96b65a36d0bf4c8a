package app.dispatch5;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of camera options, each value kept under its option key (what app.pipeline.HasConfig
 * gives).
 */
public class OptionsBundle {
    protected final Map<Object, Object> options = new LinkedHashMap<>();
}
