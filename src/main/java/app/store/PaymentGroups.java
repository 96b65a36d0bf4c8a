package app.store;

import app.paymentmethods.PaymentMethodEntry;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The passenger's payment methods grouped by the card they belong to (a card and its tokens,
 * wallets and offers), in the order the cards were first filed. Each change is announced on the
 * store's {@code changes}.
 */
public final class PaymentGroups {
    public final Store store = new Store();

    /** The filed methods by card key, and the stream of their changes. */
    public static final class Store {
        public final Map<String, List<PaymentMethodEntry>> entries = new LinkedHashMap<>();
        public final PublishSubject<Object> changes = PublishSubject.create();
    }

    /** Files the method under its card (see {@link PaymentMethodEntry#key}). */
    public void put(PaymentMethodEntry entry) {
        store.entries.computeIfAbsent(entry.key(), key -> new ArrayList<>()).add(entry);
        store.changes.onNext(this);
    }

    /** Drops every method of the card. */
    public void removeCard(String key) {
        if (store.entries.remove(key) != null) {
            store.changes.onNext(this);
        }
    }

    /** The groups that have at least one method, each with its card's methods in filing order. */
    public Collection<Collection<PaymentMethodEntry>> groups() {
        List<Collection<PaymentMethodEntry>> groups = new ArrayList<>();
        for (List<PaymentMethodEntry> group : store.entries.values()) {
            if (!group.isEmpty()) {
                groups.add(new ArrayList<>(group));
            }
        }
        return groups;
    }
}
