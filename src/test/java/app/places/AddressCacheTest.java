package app.places;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.dispatch4.ActionSupplier;
import app.geo.GeoResolver;
import app.geo.LookupSource;
import app.geocoding.GeocoderSource;

import io.reactivex.rxjava3.core.Maybe;

import model.GeoPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** ActionSupplier kind 16: one running lookup per point, shared, and dropped once it ends. */
@RunWith(RobolectricTestRunner.class)
public class AddressCacheTest {
    @Test
    public void aPointIsLookedUpOnceAtATime() {
        GeocoderSource geocoder = new GeocoderSource(RuntimeEnvironment.getApplication());
        AddressCache cache = new AddressCache(new GeoResolver(new LookupSource(geocoder)));
        GeoPoint point = new GeoPoint(-6.2, 106.8);

        Maybe<?> first = (Maybe<?>) new ActionSupplier(16, cache, point).get();
        Maybe<?> second = (Maybe<?>) new ActionSupplier(16, cache, point).get();
        assertSame(first, second);

        // The test geocoder knows no address: the lookup ends empty and is no longer running.
        first.test().assertComplete().assertNoValues();
        assertTrue(cache.inFlight.isEmpty());
        assertTrue(cache.resolved.isEmpty());

        // Through the cache's own entry point the same holds.
        cache.lookup(point).test().assertComplete().assertNoValues();
        assertTrue(cache.inFlight.isEmpty());
    }
}
