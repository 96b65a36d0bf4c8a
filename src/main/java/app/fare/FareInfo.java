/*
 * Holds the data for one row of the fare list. Its type code and fare parts are final and set at
 * construction; the display fields are mutable and set later. FareScreenHandler turns each one
 * into an InfoListItem that copies these values, so changes made after that copy don't reach the
 * list.
 */
package app.fare;

import app.order.FareFieldX;
import app.order.TariffFare;
import app.order.PeriodFare;
import app.order.TaximeterMode;

import domain.MeterFare;

public final class FareInfo {
    /**
     * Type code from 1 to 12; toString names each, and InfoListItem treats 10 and 11 as
     * expandable.
     */
    public final int fareInfoType;
    public final TariffFare tariffFare;
    public final PeriodFare periodFare;
    public final FareFieldX fixedPriceFare;
    public final MeterFare meterFare;
    public TaximeterMode taximeterMode;
    public boolean expanded;
    public int childrenCount;
    public boolean nested = false;
    /**
     * Sets only the tariff part; the period, fixed-price and meter parts stay null.
     */
    public FareInfo(int fareInfoType, TariffFare tariffFare) {
        this(fareInfoType, tariffFare, null, null, null);
    }

    public FareInfo(int fareInfoType, TariffFare tariffFare, PeriodFare periodFare, FareFieldX fixedPriceFare, MeterFare meterFare) {
        this.fareInfoType = fareInfoType;
        this.tariffFare = tariffFare;
        this.periodFare = periodFare;
        this.fixedPriceFare = fixedPriceFare;
        this.meterFare = meterFare;
    }

    @Override
    public String toString() {
        // Stays "null" for a code outside 1 to 12, so the string still builds for any code.
        String type = "null";
        switch (fareInfoType) {
            case 12:
                type = "WORKING";
                break;
            case 9:
                type = "NO_FIXED_PRICE";
                break;
            case 1:
                type = "DISTANCE_PRICE";
                break;
            case 2:
                type = "FARE_PER_HOUR";
                break;
            case 11:
                type = "PERIOD_FARE_EXPANDABLE";
                break;
            case 3:
                type = "FIXED_PRICE_FARE";
                break;
            case 5:
                type = "MAXIMUM_FARE";
                break;
            case 7:
                type = "MIN_KM_FARE";
                break;
            case 4:
                type = "FLAG_DOWN_FEE";
                break;
            case 6:
                type = "MINIMUM_FARE";
                break;
            case 8:
                type = "FEE";
                break;
            case 10:
                type = "FIXED_PRICE_FARE_EXPANDABLE";
        }
        return "FareInfo{" +
                "fareInfoType=" + type +
                ", tariffFare=" + tariffFare +
                ", periodFare=" + periodFare +
                ", fixedPriceFare=" + fixedPriceFare +
                ", taximeterMode=" + taximeterMode +
                ", expanded=" + expanded +
                ", childrenCount=" + childrenCount +
                ", nested=" + nested +
                '}';
    }
}
