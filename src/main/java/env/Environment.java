package env;

import android.content.Context;

/**
 * What a map screen runs in (see app.env.Environment), with what it asks the device's location
 * with: the context, the location permissions and the client of the location settings.
 */
public interface Environment extends app.env.Environment {
    Context context();

    /** Asks for and tells the location permissions (a location.LocationPermissions ...). */
    Object permissions();

    /** Checks and asks for the device's location settings. */
    Object settingsClient();
}
