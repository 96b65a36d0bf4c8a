package app.status;

import android.content.Context;

import app.order.TripStatus;

/**
 * The text that a list row shows for an order's status.
 */
public final class StatusMapper {
    private StatusMapper() {
    }

    /** The status's text from the app's resources (string "trip_status_" and the status's name in lower case), else its name. */
    public static String map(TripStatus status, Context context) {
        if (status == null) {
            return "";
        }
        String key = "trip_status_" + status.name().toLowerCase(java.util.Locale.ROOT);
        int id = context.getResources().getIdentifier(key, "string", context.getPackageName());
        return id != 0 ? context.getString(id) : status.name();
    }
}
