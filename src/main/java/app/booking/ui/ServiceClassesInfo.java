/*
 * Bundles the service classes on offer with their costs and images, the selected key, a flag for
 * showing estimated costs and the service filter. The list and maps are kept as given, not copied.
 * toString prints all six fields.
 */
package app.booking.ui;

import app.booking.pricing.ServiceKey;

import java.util.List;
import java.util.Map;

import model.ServiceFilter;

public final class ServiceClassesInfo {

  public final List serviceClasses;
  public final Map serviceClassesCost;
  public final Map serviceClassImages;
  public final ServiceKey selectedServiceClass;
  public final boolean showEstimateCost;
  /** Which service classes are offered. */
  public final ServiceFilter serviceFilter;

  public ServiceClassesInfo(List serviceClasses, Map serviceClassesCost, Map serviceClassImages, ServiceKey selectedServiceClass,
    boolean showEstimateCost, ServiceFilter serviceFilter) {
    this.serviceClasses = serviceClasses;
    this.serviceClassesCost = serviceClassesCost;
    this.selectedServiceClass = selectedServiceClass;
    this.showEstimateCost = showEstimateCost;
    this.serviceFilter = serviceFilter;
    // Assigned last although declared third; order makes no difference, since each final field is
    // set exactly once here.
    this.serviceClassImages = serviceClassImages;
  }

  @Override
  public String toString() {
    // Prints every field, serviceFilter included, so logs show the whole state.
    return "ServiceClassesInfo{" +
      "serviceClasses=" + serviceClasses +
      ", serviceClassesCost=" + serviceClassesCost +
      ", serviceClassImages=" + serviceClassImages +
      ", selectedServiceClass=" + selectedServiceClass +
      ", showEstimateCost=" + showEstimateCost +
      ", serviceFilter=" + serviceFilter +
      '}';
  }

}
