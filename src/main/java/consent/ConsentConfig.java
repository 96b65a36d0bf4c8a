package consent;

import java.util.EnumMap;
import java.util.Map;

/** The consent settings as configured: for each type, whether consent is granted (absent: not set). */
public final class ConsentConfig {
    public final Map<ConsentType, Boolean> granted = new EnumMap<>(ConsentType.class);
}
