package app.booking.ui;

import app.booking.pricing.ServiceKey;

import java.util.List;
import java.util.Map;

import model.MeasurementSystem;

/**
 * Immutable bundle of everything needed to render the service class list.
 */
public final class ServiceClassesInfo {

  public final List serviceClasses;
  public final Map serviceClassesCost;
  public final Map serviceClassImages;
  public final ServiceKey selectedServiceClass;
  public final boolean showEstimateCost;
  public final MeasurementSystem measurement;

  /**
   * The collections are stored as passed, without copying, so later changes by the caller show
   * through here.
   */
  public ServiceClassesInfo(List serviceClasses, Map serviceClassesCost, Map serviceClassImages, ServiceKey selectedServiceClass,
    boolean showEstimateCost, MeasurementSystem measurement) {
    this.serviceClasses = serviceClasses;
    this.serviceClassesCost = serviceClassesCost;
    this.selectedServiceClass = selectedServiceClass;
    this.showEstimateCost = showEstimateCost;
    this.measurement = measurement;
    this.serviceClassImages = serviceClassImages;
  }

  @Override
  public String toString() {
    return "ServiceClassesInfo{" +
      "serviceClasses=" + serviceClasses +
      ", serviceClassesCost=" + serviceClassesCost +
      ", serviceClassImages=" + serviceClassImages +
      ", selectedServiceClass=" + selectedServiceClass +
      ", showEstimateCost=" + showEstimateCost +
      ", measurement=" + measurement +
      '}';
  }

}
