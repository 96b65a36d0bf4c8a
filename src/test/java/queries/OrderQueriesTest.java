package queries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.order2.OrderPricing;
import app.order2.OrderStream;
import app.route.RouteModel;

import details.OrderDetails;

import domain.Tariff;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.LinkedList;

import org.junit.Test;

import pickup.PickupTimeRange;
import pickup.PickupTimeValidator;

public class OrderQueriesTest {

    private static Tariff tariff(String code) {
        Tariff tariff = new Tariff();
        tariff.code = code;
        return tariff;
    }

    @Test
    public void aScheduledOrderIsCheckedAgainstTheTimesItsDetailsOffer() {
        OrderStream order = new OrderStream(Observable.never(), new RouteModel(), new OrderPricing(Observable.never()));
        assertFalse(OrderQueries.isScheduled(order));
        assertTrue(OrderQueries.availableTariffIds(order).isEmpty());

        OrderDetails details = new OrderDetails();
        details.tariffs = Arrays.asList(tariff("economy"), tariff("comfort"));
        details.scheduleOptions = Arrays.asList(1_000L, 2_000L);
        order.details.onNext(details);
        order.pickupTime.set(2_000L);

        assertTrue(OrderQueries.isScheduled(order));
        assertEquals(Arrays.asList("economy", "comfort"), OrderQueries.availableTariffIds(order));
        LinkedList options = OrderQueries.scheduleOptions(order);
        PickupTimeValidator validator = new PickupTimeValidator(new PickupTimeRange(order, options));
        assertTrue(validator.isAvailable(order.pickupTime.get()));
        assertFalse(validator.isAvailable(3_000L));
        assertTrue(validator.isAvailable(null));
    }

    @Test
    public void anUpdateOfTheOrderTellsItsStateChanges() {
        OrderStream order = new OrderStream(Observable.never(), new RouteModel(), new OrderPricing(Observable.never()));
        int[] changes = {0};
        order.stateChanges.subscribe(change -> changes[0]++);
        order.update(() -> order.selectedCards.set(Arrays.asList("card-1")));
        assertEquals(1, changes[0]);
        order.resetCards();
        assertTrue(order.selectedCards.get().isEmpty());
    }
}
