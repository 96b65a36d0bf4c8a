package app.booking.pricing;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import app.order.Order;
import domain.ChargeDetails;
import domain.Currency;
import domain.FareAdjustment;
import domain.MeterFare;
import domain.Payable;
import model.ChargeType;
import model.PaymentMethod;

public class PriceCalculatorTest {

    private static MeterFare fee(ChargeType kind, PaymentMethod method, long amount, double percent) {
        MeterFare fare = new MeterFare();
        fare.kind = kind;
        fare.details = new ChargeDetails(method);
        fare.items = Collections.singletonList(new FareAdjustment(amount, percent));
        return fare;
    }

    @Test
    public void transactionalFeesApplyToTheFareWithAdditionalFees() {
        Order order = new Order();
        order.fareItems = Arrays.asList(
                fee(ChargeType.ADDITIONAL_ON_TOP, null, 100, 0),
                fee(ChargeType.TRANSACTIONAL, PaymentMethod.CORPORATE_ACCOUNT, 0, 10.0));
        Currency currency = new Currency("USD");

        // 1000 plus the flat 100 gives 1100; the 10% transactional fee is taken from 1100.
        Payable price = PriceCalculator.withFees(order, new Payable(1000, currency), PaymentMethod.CORPORATE_ACCOUNT);

        assertEquals(1210, price.amount);
        assertEquals(currency, price.currency);
    }
}
