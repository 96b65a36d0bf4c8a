package model;

import java.util.Set;

/** Which service classes the order screen offers: those whose names are in the set; null names: all. */
public final class ServiceFilter {
    public final Set<String> serviceClasses;

    public ServiceFilter(Set<String> serviceClasses) {
        this.serviceClasses = serviceClasses;
    }
}
