/*
 * Prices a trip with its fees on top. collectCosts picks an order's fare items of one charge type,
 * expands each through ItemMapper mode 0 against a base price, keeps the charges whose payment
 * method doesn't clash, and adds up their amounts. withFees calls it twice: first for additional
 * charges, then for transactional charges measured against the raised amount. The
 * matchesServiceClass overloads compare an order or an offer with a class and ride type by
 * reference.
 */
package app.booking.pricing;

import app.core2.TagLogger;
import app.order.FareCharge;
import app.order.Order;
import app.order.RideType;
import app.order.ServiceClass;

import collecting.ListFinisher;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import mappers.FlatMapper;

import matchers.TypeMatcher;

import model.ChargeType;
import domain.Payable;
import model.PaymentMethod;

import totals.ChargeTotal;

import common.CollectionUtils;

public abstract class PriceCalculator {

  public static final TagLogger LOG = TagLogger.forClass(PriceCalculator.class);

  public static ChargeTotal collectCosts(Payable price, List items, ChargeType feeType, PaymentMethod paymentMethod) {
    // Null items give an empty list instead of a failure.
    List md = (List) (items == null ? Stream.empty() : items.stream())
      .filter(new TypeMatcher(feeType, 2))
      .map(new ItemMapper(price, 0))
      .flatMap(new FlatMapper(12))
      .collect(Collectors.collectingAndThen(Collectors.toList(), new ListFinisher(8)));

    long sum = 0;
    ArrayList filteredItems = new ArrayList();

    List md2 = CollectionUtils.orEmpty(md);
    for (int i = 0; i < md2.size(); ++i) {
      FareCharge item = (FareCharge) md2.get(i);
      PaymentMethod suitablePaymentMethod = item.details.paymentMethod;
      // A charge is dropped only when it and the caller both name a payment method and the two
      // differ; a null on either side keeps it.
      if (suitablePaymentMethod != null && paymentMethod != null && suitablePaymentMethod != paymentMethod) continue;
      sum += item.price.amount;
      filteredItems.add(item);
    }
    return new ChargeTotal(sum, filteredItems);
  }

  public static Payable withFees(Order order, Payable price, PaymentMethod suitablePaymentMethod) {
    // A missing price yields null, not a zero price.
    if (price == null) return null;

    // If the price's amount is null, the unboxing on the next line throws NullPointerException.
    Long amount = price.amount;
    // Additional charges are matched with a null method, so none are dropped for their payment
    // method.
    long withAdditional = amount + collectCosts(new Payable(amount, price.currency), order.fareItems, ChargeType.ADDITIONAL_ON_TOP, null).total;
    // Transactional charges use the total after additional charges as their base: a base of 1000
    // with 200 in additional charges passes 1200 here, and the transactional total is then added
    // to 1200.
    long c = withAdditional + collectCosts(new Payable(withAdditional, price.currency), order.fareItems, ChargeType.TRANSACTIONAL, suitablePaymentMethod).total;
    return new Payable(c, price.currency);
  }

  public static boolean matchesServiceClass(Order order, ServiceClass ac, RideType rt) {
    // Both fields are compared by reference, so a null class or ride type matches only null.
    return order.serviceClass == ac && order.rideType == rt;
  }

  /**
   * Whether a region's offer is for the service class and ride type; compares by reference.
   */
  public static boolean matchesServiceClass(app.order.Offer offer, ServiceClass ac, RideType rt) {
    return offer.serviceClass == ac && offer.serviceType == rt;
  }
}
