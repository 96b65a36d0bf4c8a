package availability;

import java.util.List;

/** The cars available for each car class; classes without data are loaded by the loader. */
public class CarAvailability {
    /** The loaders.AvailabilityLoader of the classes without data. */
    public Object loader;

    /** The first entry of a class's availability data; null when it has none yet. */
    public static Object firstAvailable(List<?> entries) {
        if (entries == null) {
            return null;
        }
        for (Object entry : entries) {
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }
}
