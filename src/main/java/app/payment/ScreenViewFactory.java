package app.payment;

import app.booking.pricing.OrderSummary;
import app.booking.ui.AddressEvent;
import app.booking.ui.AddressScreenCommand;
import app.booking.ui.RatingScreenCommand;
import app.booking.ui.TimeBounds;
import app.booking.ui.TimeEvent;
import app.model.GeoLocation;

import commands.BookingTimeCommand;
import commands.BookingTimeCommandType;
import commands.RatingCommand;
import commands.RatingCommandType;
import commands.TimeRange;

import domain.Payable;

import java.math.BigDecimal;
import java.util.Optional;

import java.util.function.BiFunction;

import money.CurrencyDigits;

import payment.Money;
import payment.PaymentType;

import rating.PaymentSummary;

/**
 * Makes the commands that the navigator-hosted presenters send to their screens' bindings, by kind
 * of screen: 16 the preorder time screen (app.ui.binding.ScreenBinding 7), whose command types
 * follow the presenter's TimeEvent one for one; 17 the trip rating (app.ui.binding.ScreenBinding 8),
 * whose commands set the payment summary and the stars; 18 the address search
 * (app.adapter.ScreenBinding 3), whose input is filled from a point.
 */
public final class ScreenViewFactory implements BiFunction {
    public final int kind;

    public ScreenViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object type, Object payload) {
        switch (kind) {
            case 16: {
                BookingTimeCommandType commandType = BookingTimeCommandType.values()[((TimeEvent) type).ordinal()];
                // The picker takes the bounds as a from/to range.
                if (payload instanceof TimeBounds bounds) {
                    payload = new TimeRange(bounds.minTime, bounds.maxTime);
                }
                return new BookingTimeCommand(commandType, payload);
            }
            case 17: {
                // The rating screen shows the order's payment as a payment summary.
                if (type == RatingScreenCommand.SHOW_PAYMENT_STATUS) {
                    return new RatingCommand(RatingCommandType.SET_PAYMENT_SUMMARY, paymentSummary((OrderSummary) payload));
                }
                if (type == RatingScreenCommand.SHOW_RATING) {
                    return new RatingCommand(RatingCommandType.SET_RATING, payload);
                }
                throw new IllegalArgumentException("The rating screen has no command " + type);
            }
            case 18: {
                // The binding writes the address of a point into the input: a waypoint's location
                // is handed over as that point.
                if (type == AddressScreenCommand.SET_ADDRESS_VALUE && payload instanceof GeoLocation location) {
                    payload = new geo.GeoPoint(location.latitude, location.longitude, null, null, null);
                }
                return new AddressEvent((Enum) type, payload);
            }
            default:
                throw new IllegalStateException("No screen of kind " + kind);
        }
    }

    /**
     * The rating screen's payment summary of an order: paid (state 1) when the order's payment is
     * paid, else not paid (state 3); by card when a card's logo is given; the amount paid.
     */
    private static PaymentSummary paymentSummary(OrderSummary order) {
        Payable paid = order.paidAmount;
        Money amount = paid == null ? null : new Money(BigDecimal.valueOf(paid.amount,
                CurrencyDigits.fractionDigits(paid.currency)), paid.currency == null ? null : paid.currency.code);
        return new PaymentSummary(order.orderNumber > 0 ? 1 : 3,
                Optional.ofNullable(order.sourceName != null ? PaymentType.CREDIT_CARD : null), amount, null);
    }
}
