/*
 * Creates the dependency chosen by the index given at construction, with one switch branch per
 * index, so a single provider class can supply 30 different objects through the InstanceProvider
 * interface. Branches that use new build a fresh object on every get() call. The string, the
 * default store configuration and the current schema version are returned as shared values
 * instead.
 */
package app.tilecache;

import chat.AmountStore;
import chat.CardStore;
import chat.ChatStore;
import chat.GatewayProviderStore;
import chat.GatewayStore;
import chat.GroupedStore;
import chat.MerchantStore;
import chat.OfferStore;
import chat.PromoBannerStore;
import chat.ServiceStore;
import chat.ValueStore;

import clock.ModeClock;

import eventstore.SchemaVersion;
import eventstore.StoreConfig;

import executors.SerialExecutor;

import fonts.FontRequestConfig;

import geocache.DistanceCache;
import geocache.PlaceCache;
import geocache.PointAddressCache;
import geocache.RouteCache;
import geocache.SearchCache;
import geocache.SuggestionCache;
import geocache.TextAddressCache;
import geocache.ZoneCache;

import injection.InstanceProvider;

import java.util.concurrent.Executors;

import sync.SyncStore;

public final class FactoryProvider implements InstanceProvider {
    /**
     * Fixed at construction. Values 0 to 28 select their own branch, and every other value,
     * negative ones included, gives a new DistanceCache.
     */
    public final int index;

    public FactoryProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: return new CacheHolder();
            case 1: return new SessionRegistry();
            case 2: return new CandidateRegistry();
            case 3: return new FontRequestConfig(5);
            // Each call wraps its own newly started single-thread executor.
            case 4: return new SerialExecutor(Executors.newSingleThreadExecutor());
            case 5: return "com.google.android.datatransport.events";
            case 6: return StoreConfig.defaultConfig;
            case 7: return SchemaVersion.current;
            // The two clocks differ only in the mode number passed: 1 here and 0 below.
            case 8: return new ModeClock(1);
            case 9: return new ModeClock(0);
            case 10: return new MerchantStore();
            case 11: return new GatewayStore();
            case 12: return new ChatStore();
            case 13: return new ValueStore();
            case 14: return new CardStore();
            case 15: return new AmountStore();
            case 16: return new PromoBannerStore();
            case 17: return new OfferStore();
            case 18: return new GroupedStore();
            case 19: return new GatewayProviderStore();
            case 20: return new ServiceStore();
            case 21: return new SyncStore();
            case 22: return new PointAddressCache();
            case 23: return new RouteCache();
            case 24: return new ZoneCache();
            case 25: return new TextAddressCache();
            case 26: return new PlaceCache();
            case 27: return new SuggestionCache();
            case 28: return new SearchCache();
            default: return new DistanceCache();
        }
    }
}
