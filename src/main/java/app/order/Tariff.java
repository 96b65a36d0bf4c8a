package app.order;

import java.util.List;

import model.PaymentMethod;

/**
 * A tariff of a region as the region info gives it: the vehicle type and the tariff type it is
 * for; a tariff missing either can't be offered.
 */
public final class Tariff {
    public final VehicleType vehicleType;
    public final TariffType tariffType;
    /** The payment methods the tariff can be paid with; null when the region info gives none. */
    public List<PaymentMethod> payments;

    public Tariff(VehicleType vehicleType, TariffType tariffType) {
        this.vehicleType = vehicleType;
        this.tariffType = tariffType;
    }

    @Override
    public String toString() {
        return "Tariff{vehicleType=" + vehicleType + ", tariffType=" + tariffType + '}';
    }
}
