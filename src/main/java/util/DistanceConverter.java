package util;

import model.UnitSettings;

/** Converts a price per kilometre into the price per the region's distance unit. */
public final class DistanceConverter {
    private static final double KILOMETRES_PER_MILE = 1.609344;

    private DistanceConverter() {
    }

    public static long convert(long pricePerKilometre, UnitSettings units) {
        if (units != null && units.miles) {
            return Math.round(pricePerKilometre * KILOMETRES_PER_MILE);
        }
        return pricePerKilometre;
    }
}
