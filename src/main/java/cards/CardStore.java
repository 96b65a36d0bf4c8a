package cards;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The passenger's saved cards: each saved payment method (an app.paymentmethods.PaymentMethodEntry)
 * by its id in {@link #cache}, which tells each change.
 */
public final class CardStore {

    /** The saved cards by id, and their changes (the whole collection after each). */
    public static final class CardCache {
        public final LinkedHashMap<Object, Object> cards = new LinkedHashMap<>();
        public final PublishSubject<Collection<Object>> changes = PublishSubject.create();
    }

    public final CardCache cache = new CardCache();

    /** The card the passenger pays with, as a support e-mail names it (brand and last digits); null when none is chosen. */
    public cardmodels.CardInfo selectedCard;

    /** Keeps the saved cards that the backend sent, in place of those kept before. */
    public void replace(Map<Object, Object> received) {
        cache.cards.clear();
        cache.cards.putAll(received);
        cache.changes.onNext(new ArrayList<>(cache.cards.values()));
    }

    /** The saved cards in groups for the card lists: all of them form one group while there are any. */
    public List<Collection<Object>> cardGroups() {
        List<Collection<Object>> groups = new ArrayList<>();
        if (!cache.cards.isEmpty()) {
            groups.add(new ArrayList<>(cache.cards.values()));
        }
        return groups;
    }

    /** Forgets the saved card kept under the id, telling the change; completes once it is done. */
    public Completable deleteCard(Object id) {
        return Completable.fromAction(() -> {
            cache.cards.remove(id);
            cache.changes.onNext(new ArrayList<>(cache.cards.values()));
        });
    }
}
