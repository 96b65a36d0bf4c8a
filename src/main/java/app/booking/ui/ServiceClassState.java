/*
 * Holds what is shown for one service option: its price, full price, payment option and two
 * display flags. Equality and hash cover only the option (by reference), both prices and
 * showEstimateCost. paymentMethod, showPreorderInfo and the mutable highDemand are left out, so
 * two states that differ only in those fields compare as equal.
 */
package app.booking.ui;

import app.order.ServiceOption;

import billing.PaymentOption;

import java.util.Objects;

import domain.Payable;

import util.ObjectUtils;

public final class ServiceClassState {

  public final ServiceOption serviceClass;
  public final Payable price;
  public final Payable fullPrice;
  public final PaymentOption paymentMethod;
  public final boolean showEstimateCost;
  public final boolean showPreorderInfo;
  /** Whether the class is in high demand now (its price may be raised). */
  public boolean highDemand;

  public ServiceClassState(ServiceOption serviceClass, Payable price, Payable fullPrice, PaymentOption paymentMethod,
    boolean showEstimateCost, boolean showPreorderInfo) {
    this.serviceClass = serviceClass;
    this.price = price;
    this.fullPrice = fullPrice;
    this.paymentMethod = paymentMethod;
    this.showEstimateCost = showEstimateCost;
    this.showPreorderInfo = showPreorderInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || ServiceClassState.class != o.getClass()) return false;
    ServiceClassState that = (ServiceClassState) o;
    return serviceClass == that.serviceClass &&
      ObjectUtils.equal(price, that.price) &&
      ObjectUtils.equal(fullPrice, that.fullPrice) &&
      showEstimateCost == that.showEstimateCost;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal states always hash alike.
    return Objects.hash(serviceClass, price, fullPrice, showEstimateCost);
  }
}
