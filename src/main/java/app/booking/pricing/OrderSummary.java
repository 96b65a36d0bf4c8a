package app.booking.pricing;

import app.order.TripStatus;

import java.util.ArrayList;
import java.util.Iterator;

import domain.Payable;
import model.Payment;
import model.PaymentState;
import model.PrepaidInfo;

/**
 * Order snapshot listing each paid item once.
 */
public final class OrderSummary {

  public final int orderNumber;
  public final ArrayList paidItems;
  public final String sourceName;
  public final TripStatus status;
  public final Payable price;
  public final PrepaidInfo payment;
  /** What was paid and the bonus taken off, for the rating screen's summary; null otherwise. */
  public final Payable paidAmount;
  public final Payable bonusAmount;

  /**
   * payments must not be null.
   */
  public OrderSummary(int orderNumber, ArrayList payments, String sourceName,
    TripStatus status, Payable price, PrepaidInfo payment) {
    this.orderNumber = orderNumber;
    ArrayList paidItems = new ArrayList();
    for (Iterator iterator = payments.iterator(); iterator.hasNext(); ) {
      Payment payment2 = (Payment) iterator.next();
      // Only PAID payments count, and a repeated item is added only once, in first-seen order.
      if (payment2.state == PaymentState.PAID && !paidItems.contains(payment2.item)) {
        paidItems.add(payment2.item);
      }
    }
    this.paidItems = paidItems;
    this.sourceName = sourceName;
    this.status = status;
    this.price = price;
    this.payment = payment;
    this.paidAmount = null;
    this.bonusAmount = null;
  }

  /**
   * The rating screen's summary: the first number as above, the order's price, the logo of the
   * card it was paid with (null for none), what was paid and the bonus taken off; it lists no paid
   * items and no trip status.
   */
  public OrderSummary(int orderNumber, Payable price, String cardLogo, Payable paidAmount, Payable bonusAmount,
    PrepaidInfo payment) {
    this.orderNumber = orderNumber;
    this.paidItems = new ArrayList();
    this.sourceName = cardLogo;
    this.status = null;
    this.price = price;
    this.payment = payment;
    this.paidAmount = paidAmount;
    this.bonusAmount = bonusAmount;
  }

}
