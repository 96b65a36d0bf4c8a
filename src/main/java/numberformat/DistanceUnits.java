package numberformat;

import java.text.NumberFormat;

/**
 * The units that distances are shown in: miles and yards (imperial) or kilometres and metres, the
 * unit texts (null shows the number alone) and the format of the whole numbers.
 */
public final class DistanceUnits {
    public final boolean imperial;
    public final String shortUnit;
    public final String longUnit;
    public final NumberFormat numberFormat;

    public DistanceUnits(boolean imperial, String shortUnit, String longUnit, NumberFormat numberFormat) {
        this.imperial = imperial;
        this.shortUnit = shortUnit;
        this.longUnit = longUnit;
        this.numberFormat = numberFormat;
    }
}
