package app.order.payment;

import selection.PaymentSelection;

import app.dns.server.MappingFunction;

import app.booking.pricing.PriceMapper;

import app.order.Booking;
import app.order.PriceInfo;
import app.order.TripDetails;

import app.passenger.ui2.PassengerScreenSelector;

import checkout.model.CheckoutQuote;

import checks.Conditions;

import compare.Comparators;

import orders.OrderStore;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import options.OptionData;

import state.LoadState;

import fares.FareRules;

import model.FareExpansion;
import domain.Payable;
import model.Payment;
import model.PaymentMethod;
import model.PriceOption;

import format.MessageFormatter;

import tuples.Tuple;

import app.util.FeedGroup;
import utils.Lists;

/**
 * One class serves several roles chosen by kind, so each instance acts as either a mapper or a
 * filter depending on the value passed in.
 */
public final class PaymentMethodMapper implements Predicate, io.reactivex.rxjava3.functions.Function {
    public final int kind;
    /** The order it works for: an orders.OrderStore, or the order under another of its names (a session.OrderModel, a session.SessionController, a cancel screen's trip). */
    public final Object store;

    public PaymentMethodMapper(Object store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                // Combines the trip details and the option list into a load state for the current booking
                Tuple tuple = (Tuple) obj;
                List options = (List) tuple.second;
                
                LoadState result;
                
                // An empty option list or absent trip details yields the shared empty state before
                // the store is read.
                if (options.isEmpty() || !((Optional) tuple.first).isPresent()) {
                    result = LoadState.EMPTY;

                } else {
                    Booking booking = state().booking;

                    // Without a booking the state keeps the options but carries no booking and no
                    // selected route.
                    if (booking == null) {
                        result = new LoadState(options, null, null);
                    } else {
                        // Convert option data to price options
                        List<PriceOption> items = new ArrayList(options.size());
                        for (OptionData item : (List<OptionData>) options) {
                            PriceOption priceOption = new PriceOption();
                            priceOption.label = item.label;
                            priceOption.code = item.code;
                            priceOption.value = item.value;
                            priceOption.extra = item.extra;
                            items.add(priceOption);
                        }
                        
                        // Get stops from the trip details
                        ArrayList stops = ((TripDetails) ((Optional) tuple.first).get()).stops;
                        FareExpansion payableCurrency = FareExpansion.USD;
                        
                        Optional quoteOpt;
                        PriceInfo price = booking.price;
                        // A missing or estimated price means no fixed total, so the cheapest
                        // candidate is computed from the options instead.
                        if (price == null || price.estimated) {
                            // No fixed price: pick the lowest option from the items
                            if (Lists.isEmpty(items)) {
                                // With no options the quote comes from the fare rules alone.
                                quoteOpt = FareRules.defaultQuote(booking, null);
                            } else {
                                quoteOpt = items.stream()
                                    .map(new PriceMapper(booking))
                                    .filter(new Conditions(12))
                                    .map(new MappingFunction(2))
                                    .min(new Comparators(6));
                            }
                        } else {
                            // Use the fixed price of the booking
                            Payable total = new Payable(booking.price.amount, payableCurrency);
                            PriceOption firstItem = (PriceOption) Lists.firstOrNull(items);
                            // The payment check runs against an empty stop list here, not the trip
                            // stops.
                            List routeStops = Collections.emptyList();
                            boolean requiresPayment = FareRules.needsPayment(booking, routeStops);
                            List paymentItems = routeStops;
                            quoteOpt = Optional.of(new CheckoutQuote(total, firstItem, requiresPayment, paymentItems, 1.0));
                        }
                        
                        // Resolve the selected option
                        PriceOption route = (PriceOption) quoteOpt.map(new PriceMapper(booking, stops))
                            .map(new PassengerScreenSelector(16))
                            .orElse(null);
                        
                        // If no option was found, fall back to the empty option
                        OptionData defaultRoute = route == null ? OptionData.NONE : new OptionData(route);
                        // The selected route is never null here; a missing route becomes the
                        // shared empty option.
                        result = new LoadState(options, booking, defaultRoute);
                    }
                }

                return result;
            default:
                // Select payment method from available methods
                // If cash is available, prefer it; otherwise use first available
                List<PaymentMethod> methods = (List<PaymentMethod>) obj;
                
                // Cash wins whenever present, regardless of position; otherwise the first listed
                // method is used.
                if (!methods.isEmpty()) {
                    PaymentMethod selected = methods.contains(PaymentMethod.CASH) 
                        ? PaymentMethod.CASH 
                        : methods.get(0);
                    return Single.just(new PaymentSelection(selected, null));
                }
                
                // An empty method list fails the stream with an error naming the order id rather
                // than emitting a selection.
                return Single.error(new IllegalArgumentException(
                    MessageFormatter.concat("Order ", String.valueOf(state().orderId), 
                        " issue with payment types selection")));
        }
    }

    @Override
    public boolean test(Object obj) {
        // Kind 0 compares store references, not equality; any other kind filters wallet payments
        // for this order.
        boolean result;
        
        switch (this.kind) {
            case 0:
                // Filter by store identity
                result = obj == this.store;
                break;
            default:
                // Filter Apple Pay payments for this order
                FeedGroup feedGroup = (FeedGroup) obj;
                result = false;

                // Only payments of the same order, made with Apple Pay and carrying a wallet
                // token, pass.
                if (((OrderStore) feedGroup.first).state().orderId == state().orderId) {
                    Payment payment = (Payment) feedGroup.second;
                    result = payment.method == PaymentMethod.APPLE_PAY && payment.walletToken != null;
                }
                break;
        }
        
        return result;
    }

    /** The order's state as its store knows it; an order given under another name has no id (0) or booking known here. */
    private OrderStore.State state() {
        return store instanceof OrderStore orderStore ? orderStore.state() : new OrderStore.State(0L, null);
    }
}
