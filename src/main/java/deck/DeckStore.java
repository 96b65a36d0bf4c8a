package deck;

import app.paymentmethods.PaymentMethodEntry;

import domain.DeleteCardResult;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The passenger's saved cards on this device: their payment methods, grouped by the card they
 * are filed under (a card can carry several methods), in the order they were saved. Each change
 * is told on {@code storage.changes} with the groups as they then are.
 */
public final class DeckStore {
    /** Where the changes of the cards are told. */
    public static final class Storage {
        public final PublishSubject<Collection> changes = PublishSubject.create();
    }

    public final Storage storage = new Storage();
    private final Map<String, List<PaymentMethodEntry>> cards = new LinkedHashMap<>();

    /** The cards: one group of payment methods per card. */
    public synchronized Collection getCards() {
        List<Collection> groups = new ArrayList<>();
        for (List<PaymentMethodEntry> group : cards.values()) {
            groups.add(new ArrayList<>(group));
        }
        return groups;
    }

    /** The payment methods filed under the card (none for an unknown card). */
    public synchronized List findCards(String cardId) {
        List<PaymentMethodEntry> group = cards.get(cardId);
        return group == null ? new ArrayList() : new ArrayList<>(group);
    }

    /** Saves a payment method under its card. */
    public void save(PaymentMethodEntry entry) {
        synchronized (this) {
            cards.computeIfAbsent(entry.getChatId(), id -> new ArrayList<>()).add(entry);
        }
        storage.changes.onNext(getCards());
    }

    /** Removes a payment method; the answer is OK, or ERROR when the store did not have it. */
    public Single<DeleteCardResult> delete(PaymentMethodEntry entry) {
        return Single.fromCallable(() -> {
            boolean removed;
            synchronized (this) {
                List<PaymentMethodEntry> group = cards.get(entry.getChatId());
                removed = group != null && group.remove(entry);
                if (group != null && group.isEmpty()) {
                    cards.remove(entry.getChatId());
                }
            }
            if (removed) {
                storage.changes.onNext(getCards());
            }
            return removed ? DeleteCardResult.OK : DeleteCardResult.ERROR;
        });
    }
}
