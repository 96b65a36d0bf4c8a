/*
 * Derives a tips tag from an optional card. A present CardRef gives its toString() followed by
 * _defaultTipsTag, and an empty Optional gives defaultTipsTag alone. Both modes compute the same
 * result, and the worker is only null-checked. Example: a card printing as 42 gives
 * 42_defaultTipsTag.
 */
package account.sync;

import io.reactivex.rxjava3.functions.Function;

import app.trips.TipsStore;

import java.util.Optional;

import model.CardRef;

public final class DefaultTipsTagMapper implements Function {
    public final int mode;
    public final TipsStore worker;

    public DefaultTipsTagMapper(TipsStore backgroundWorker, int i) {
        this.mode = i;
        this.worker = backgroundWorker;
    }

    @Override
    public final Object apply(Object optionalProductId) {
        TipsStore backgroundWorker = this.worker;
        // The input must be an Optional. A null input passes the cast but makes orElse throw
        // NullPointerException.
        Optional<CardRef> optionalProductId2 = (Optional) optionalProductId;
        switch (this.mode) {
            case 0:
                backgroundWorker.getClass();
                CardRef productId2 = optionalProductId2.orElse(null);
                if (productId2 != null) {
                    return productId2.toString().concat("_defaultTipsTag");
                }
                return "defaultTipsTag";
            default:
                backgroundWorker.getClass();
                CardRef productId3 = optionalProductId2.orElse(null);
                if (productId3 != null) {
                    return productId3.toString().concat("_defaultTipsTag");
                } else {
                    return "defaultTipsTag";
                }
        }
    }
}
