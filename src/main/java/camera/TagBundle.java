package camera;

import java.util.HashMap;
import java.util.Map;

/** The tags a capture request carried, by key; its images bring them back. */
public final class TagBundle {
    public final Map<String, Object> tagMap = new HashMap<>();
}
