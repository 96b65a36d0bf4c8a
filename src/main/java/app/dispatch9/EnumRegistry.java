/*
 * An EnumMap keyed by VehicleClassOption that iterates in enum declaration order.
 */
package app.dispatch9;

import app.order.ServiceClass;

import java.util.EnumMap;

public final class EnumRegistry {
    public final EnumMap map = new EnumMap(ServiceClass.class);
}
