package app.device;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core2.TagLogger;

/**
 * The analytics user properties and device attributes of this install, which analytics reports
 * are tagged with; a null value removes a property.
 */
public class DeviceInfoProvider {
    public final TagLogger logger = TagLogger.forClass(DeviceInfoProvider.class);
    public final Map<String, String> userProperties = new LinkedHashMap<>();
    public final Map<String, String> attributes = new LinkedHashMap<>();
    /** The app's context, when the component built this provider with one. */
    public android.content.Context context;

    public DeviceInfoProvider() {
    }

    public DeviceInfoProvider(android.content.Context context) {
        this.context = context;
    }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
        logger.debug("User property " + name + " = " + value);
    }

    public synchronized void setAttribute(String name, String value) {
        if (value == null) {
            attributes.remove(name);
        } else {
            attributes.put(name, value);
        }
    }
}
