package remoteconfig;

import java.util.Collections;
import java.util.Map;

/** The remote configuration that is in force: its values by key. */
public final class ActivatedConfig {
    public final Map<String, String> values;

    public ActivatedConfig(Map<String, String> values) {
        this.values = Collections.unmodifiableMap(values);
    }
}
