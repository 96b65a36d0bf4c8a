package app.status;

import app.order.TripStatus;

import settings.AppSettings;

/** Writes a trip status as the screens show it. */
public final class TripStatusFormatter {
    private TripStatusFormatter() {
    }

    /**
     * The status's text in the settings' language (see StatusMapper); without a context, its name;
     * empty for no status.
     */
    public static String format(TripStatus status, AppSettings settings) {
        if (status == null) {
            return "";
        }
        return settings.context() != null ? StatusMapper.map(status, settings.context()) : status.name();
    }
}
