package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.domain.ResultItem;
import app.order.Region;
import app.order.RegionInfo;
import app.order.Tariff;

import cache.ResultCache;
import checkout.CheckoutData;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.Test;

import rides.RideTimeService;

public class CheckoutNodeTest {

    private static CheckoutData picked(ResultItem item) {
        ResultCache cache = new ResultCache();
        cache.store(item);
        return new CheckoutData(cache);
    }

    @Test
    public void aPickedLocationLoadsItsRegionInfoOnceAndSaysWhetherARegionServesIt() {
        RegionInfo served = new RegionInfo(Collections.singletonList(
                new Region(Collections.singletonList(new Tariff(null, null)))));
        CheckoutNode node = new CheckoutNode();
        RideTimeService service = item -> Single.just(item.latitude > 0 ? served : new RegionInfo(null));
        node.logger = service;

        CheckoutData north = picked(new ResultItem(40.4, -3.7));
        assertTrue(node.shouldProcess(north));
        List<Object> values = (List<Object>) node.process(north).toList().blockingGet();
        assertEquals(Optional.empty(), values.get(0));
        assertEquals(Optional.of(served), values.get(1));
        assertEquals("STATE_REGION_INFO_OK", node.state);
        // The same location is not asked for again.
        assertFalse(node.shouldProcess(north));

        CheckoutData south = picked(new ResultItem(-33.9, 18.4));
        assertTrue(node.shouldProcess(south));
        node.process(south).blockingLast();
        assertEquals("STATE_REGION_INFO_OK_EMPTY", node.state);

        // No location: the state is cleared and the next location is asked for in any case.
        assertEquals(Optional.empty(), node.process(new CheckoutData(new ResultCache())).blockingLast());
        assertEquals(null, node.state);
        assertTrue(node.shouldProcess(south));
    }
}
