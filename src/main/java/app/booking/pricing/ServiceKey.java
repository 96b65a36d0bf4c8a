/*
 * Pairs a service class with a ride type to form a value key. Equality and hash use both fields by
 * reference. Ordering sorts by class first, then by ride type, with null placed before any
 * non-null value. toString prints them as class(rideType).
 */
package app.booking.pricing;

import app.order.RideType;
import app.order.ServiceClass;

import java.util.Objects;

public final class ServiceKey implements Comparable {

  public final ServiceClass serviceClass;
  public final RideType rideType;
  /** The name of the service class, as analytics reports it; null without a class. */
  public final String name;

  public ServiceKey(ServiceClass serviceClass, RideType rideType) {
    this.serviceClass = serviceClass;
    this.rideType = rideType;
    this.name = serviceClass == null ? null : serviceClass.name();
  }

  @Override
  public int compareTo(Object other) {
    ServiceKey that = (ServiceKey) other;
    // Two nulls or the same reference compare as 0 without calling compareTo; a null class sorts
    // before any non-null class.
    int cmp = (this.serviceClass == that.serviceClass) ? 0 : (this.serviceClass == null) ? -1
        : (that.serviceClass == null) ? 1 : this.serviceClass.compareTo(that.serviceClass);
    // The ride type decides the order only when the classes compare as equal.
    return (cmp != 0) ? cmp : (this.rideType == that.rideType) ? 0 : (this.rideType == null) ? -1
        : (that.rideType == null) ? 1 : this.rideType.compareTo(that.rideType);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ServiceKey.class != o.getClass()) return false;
    ServiceKey that = (ServiceKey) o;
    return serviceClass == that.serviceClass &&
      rideType == that.rideType;
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal keys always hash alike; name is
    // left out since it is derived from the class.
    return Objects.hash(serviceClass, rideType);
  }

  @Override 
  public String toString() {
    // A key with a null class and ride type prints as null(null).
    return   String.valueOf(serviceClass)
           + '(' + String.valueOf(rideType) + ')';
  }

}
