package account.sync;

import app.booking.pricing.ServiceKey;
import app.core2.TagLogger;
import app.dispatch4.ActionSupplier;
import app.dispatch9.EnumRegistry;
import app.order.ServiceClass;
import avatars.AvatarSource;
import functions.IndexedSelector;
import sources.ServiceSource;
import app.util.TagUtil;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.mixed.MaybeFlatMapObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSwitchIfEmpty;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class ItemRepository {

    public final TagLogger logger = TagLogger.forClass(ItemRepository.class);
    public final ServiceSource source;
    public final EnumRegistry store;

    public ItemRepository(ServiceSource source, EnumRegistry store) {
        this.source = source;
        this.store = store;
    }

    /**
     * Keys are matched by service class, so two keys sharing a class both receive the same source.
     */
    public static HashMap filterByKeys(Map map, List keys) {
        HashMap result = new HashMap();
        for (ServiceKey key : (List<ServiceKey>) keys) {
            if (map.containsKey(key.serviceClass)) {
                result.put(key, (AvatarSource) map.get(key.serviceClass));
            }
        }
        return result;
    }

    /**
     * The pictures of the keys' service classes from the source (the backend), kept in the store and
     * given by key (ResultMapper 1).
     */
    public Observable fetch(List keyList) {
        ArrayList classes = new ArrayList(new HashSet(TagUtil.mapAll(keyList, new IndexedSelector(18))));
        return source.fetch(classes).flatMapObservable(new ResultMapper(this, keyList, 1));
    }

    public Observable observeByKeys(ArrayList keyList) {
        // Duplicate classes collapse, so each cached class is looked up only once.
        HashSet classes = new HashSet(TagUtil.mapAll(keyList, new IndexedSelector(18)));
        EnumRegistry store = this.store;
        store.getClass();
        EnumMap cached = new EnumMap(ServiceClass.class);
        for (ServiceClass item : (HashSet<ServiceClass>) classes) {
            EnumMap cache = store.map;
            if (cache.containsKey(item)) {
                cached.put(item, (AvatarSource) cache.get(item));
            }
        }
        Maybe maybe;
        // An empty cache result yields an empty Maybe, which switches the whole request over to
        // the network.
        if (cached.size() > 0) {
            maybe = Maybe.just(cached);
        } else {
            maybe = MaybeEmpty.INSTANCE;
        }
        ResultMapper transform = new ResultMapper(this, keyList, 0);
        maybe.getClass();
        MaybeFlatMapObservable flatMapped = new MaybeFlatMapObservable(maybe, transform);
        Observable network = Observable.defer(() -> fetch(keyList));
        return new ObservableSwitchIfEmpty(flatMapped, network);
    }
}
