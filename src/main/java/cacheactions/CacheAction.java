package cacheactions;

import app.dispatch8.TypedAttributes;

import io.reactivex.rxjava3.functions.Action;

import model.CardRef;

/**
 * Writes one card of a cards update into the payment cache: slot 1 is the primary card (kept in
 * typedArray), any other slot the secondary card (kept in extra). The profile with its charge is
 * kept in context (DelayedRunnable kind 4).
 */
public final class CacheAction implements Action {
    public final TypedAttributes cache;
    public final CardRef card;
    public final int slot;

    public CacheAction(TypedAttributes cache, CardRef card, int slot) {
        this.cache = cache;
        this.card = card;
        this.slot = slot;
    }

    @Override
    public void run() {
        if (slot == 1) {
            cache.typedArray = card;
        } else {
            cache.extra = card;
        }
    }
}
