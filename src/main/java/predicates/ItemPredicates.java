package predicates;

import app.functions.AddWalletRow;
import app.functions.WalletRow;
import app.util.FeedGroup;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

/**
 * Mappers and tests of the wallets screen's list events, chosen by kind: 19 gives the section of the
 * action row the user picked, 20 the wallet of a picked row (a FeedGroup of its position and the row) as an
 * Optional of its merchant, empty for a row that is no wallet, and 21 tests whether a picked row
 * is the row that adds a wallet.
 */
public final class ItemPredicates implements Function, Predicate {
    public final int kind;

    public ItemPredicates(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 19:
                // A row of the actions list (as CaseFunction 1 makes it) stands for its section.
                return obj instanceof app.checkout.view.CheckoutViewState row ? row.section : obj;
            case 20: {
                Object row = ((FeedGroup) obj).second;
                return row instanceof WalletRow wallet ? Optional.ofNullable(wallet.merchant) : Optional.empty();
            }
            default:
                throw new IllegalStateException("ItemPredicates kind " + kind);
        }
    }

    @Override
    public final boolean test(Object obj) {
        return obj instanceof AddWalletRow;
    }
}
