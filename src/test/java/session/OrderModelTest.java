package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.order.TripStatus;

import counters.PaymentCounter;

import domain.Currency;
import domain.Payable;

import model.CardRef;
import model.Payment;
import model.PaymentMethod;
import model.PaymentState;
import model.StatusEntry;

import org.junit.Test;

public class OrderModelTest {
    private static final Currency EUR = new Currency("EUR");

    private static Payment paid(long amount) {
        Payment payment = new Payment(PaymentState.PAID, "fare");
        payment.amount = new Payable(amount, EUR);
        return payment;
    }

    @Test
    public void whatIsLeftToPayIsTheCostLessThePaidPayments() {
        OrderModel order = new OrderModel(new CardRef("order-1"));
        order.paymentMethod = PaymentMethod.CREDIT_CARD;
        assertNull(order.outstanding());
        assertTrue(order.isSettled());

        order.estimatedCost = new Payable(1200, EUR);
        order.payments.add(paid(500));
        assertEquals(new Payable(700, EUR), order.outstanding());
        assertFalse(order.isSettled());
        assertTrue(order.isCashless());
        assertEquals(1, PaymentCounter.countPaid(order));

        order.finalCost = new Payable(500, EUR);
        assertEquals(new Payable(0, EUR), order.outstanding());
        assertTrue(order.isSettled());
    }

    @Test
    public void statusEntryGivesTheFirstOrTheLatestOfTheStatus() {
        OrderModel order = new OrderModel(new CardRef("order-2"));
        StatusEntry first = new StatusEntry(TripStatus.REVIEW_SUMMARY, 10L);
        StatusEntry latest = new StatusEntry(TripStatus.REVIEW_SUMMARY, 30L);
        order.history.add(first);
        order.history.add(new StatusEntry(TripStatus.PAYMENT, 20L));
        order.history.add(latest);

        assertSame(first, order.statusEntry(TripStatus.REVIEW_SUMMARY, true));
        assertSame(latest, order.statusEntry(TripStatus.REVIEW_SUMMARY, false));
        assertNull(order.statusEntry(TripStatus.SEARCH, false));
        assertSame(latest.timestamp, order.statusEntry(TripStatus.REVIEW_SUMMARY, false).timestamp);
    }
}
