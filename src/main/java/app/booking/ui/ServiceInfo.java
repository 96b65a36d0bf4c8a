/*
 * Holds a tariff, a custom-name flag and a passenger count for display.
 */
package app.booking.ui;

import api.Tariff;
import api.TariffInfo;

final public class ServiceInfo {
    public final TariffInfo tariff;
    public final boolean useCustomName;
    public final int passengersCount;

    public ServiceInfo(final Tariff tariff, final boolean useCustomName, final int passengersCount) {
        // A Tariff is accepted but stored as TariffInfo, so Tariff must be assignable to
        // TariffInfo.
        this.tariff = tariff;
        this.useCustomName = useCustomName;
        this.passengersCount = passengersCount;
    }

    public String toString() {
        // String.valueOf prints null rather than throwing when tariff is null.
        return "ServiceInfo{" +
               " tariff=" + String.valueOf(tariff) +
               ", useCustomName=" + useCustomName +
               ", passengersCount=" + passengersCount +
               '}';
    }
}
