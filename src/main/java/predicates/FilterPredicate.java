package predicates;

import api.WalletTariffStatus;

import java.util.function.Predicate;

import model.SyncPayload;

/**
 * Tests the tariffs of a wallet check ({@link WalletTariffStatus}), by kind: 5 and 7 the wallet
 * takes the tariff, 6 the balance covers it, 8 the balance does not cover it. Kind 11 keeps a
 * backend session ({@link SyncPayload}) that has a value; one without a value is no longer held.
 */
public final class FilterPredicate implements Predicate<Object> {
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 5:
            case 7:
                return ((WalletTariffStatus) item).available;
            case 6:
                return ((WalletTariffStatus) item).payable;
            case 8:
                return !((WalletTariffStatus) item).payable;
            case 11:
                return ((SyncPayload) item).value != null;
            default:
                throw new IllegalStateException("FilterPredicate kind " + kind);
        }
    }
}
