/*
 * A function with two modes over quotes. The constructor that takes route items selects mode 0,
 * which rebuilds a CheckoutQuote with its amount raised by PriceCalculator.withFees. Without route
 * items this happens once, with no payment method; otherwise once for each item taken as a payment
 * method, keeping the first result after sorting with Ordering(7). The one-argument constructor
 * selects mode 1, which hands a PriceQuote to QuoteMapper.convert with the order.
 */
package app.booking.pricing;

import app.order.Order;

import checkout.model.CheckoutQuote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import domain.Currency;
import domain.Payable;
import model.PaymentMethod;
import model.PriceQuote;

import quotes.QuoteMapper;

import sorting.Ordering;

import common.CollectionUtils;

public final class PriceMapper implements Function {

  // 0 adds fees to a checkout quote, any other value converts a price quote.
  public final int mode;
  public final Order order;
  public final List routeItems;

  public PriceMapper(Order order) {
    this.mode = 1;
    Currency defaultCurrency = Currency.USD;
    this.order = order;
    // Mode 1 never reads routeItems, so it is left null.
    this.routeItems = null;
  }

  public PriceMapper(Order order, ArrayList routeItems) {
    this.mode = 0;
    this.order = order;
    this.routeItems = routeItems;
  }

  @Override
  public Object apply(Object input) {
    switch (mode) {
      case 0: {
        CheckoutQuote quote = (CheckoutQuote) input;
        Payable price = quote.amount;
        // A quote without an amount keeps a null amount; its other fields are still copied.
        Payable amount = null;
        if (price != null) {
          if (CollectionUtils.isEmpty(routeItems)) {
            amount = PriceCalculator.withFees(order, price, null);
          } else {
            ArrayList payables = new ArrayList();
            for (Iterator items = routeItems.iterator(); items.hasNext(); ) {
              // Each route item is cast to PaymentMethod, so any other element throws
              // ClassCastException.
              Payable fare = PriceCalculator.withFees(order, price, (PaymentMethod) items.next());
              if (fare != null) payables.add(fare);
            }
            Collections.sort(payables, new Ordering(7));
            amount = (Payable) CollectionUtils.first(payables);
          }
        }

        // Builds a new quote instead of changing the input; only the amount differs from it.
        return new CheckoutQuote(
          amount,
          quote.currency,
          quote.express,
          quote.items,
          quote.distanceKm
        );
      }
      default:
        return QuoteMapper.convert(order, (PriceQuote) input);
    }
  }
}
