package tariffs;

import api.TariffOption;

/** The tariff that a bonus is offered on: its name and the service class it belongs to. */
public final class Tariff extends TariffOption {
    public final String name;
    public final String serviceClass;

    public Tariff(String name, String serviceClass) {
        this.name = name;
        this.serviceClass = serviceClass;
    }
}
