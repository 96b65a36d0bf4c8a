/*
 * Pairs a Tariff with a raw list of services, taken as an ArrayList and exposed as List.
 */
package app.booking.ui;

import java.util.ArrayList;
import java.util.List;

import api.Tariff;

public final class ServiceList {

    public final Tariff tariff;
    public final List services;

    public ServiceList(final Tariff tariff, final ArrayList services) {
        this.tariff = tariff;
        this.services = services;
    }
}
