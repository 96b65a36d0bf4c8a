package app.dispatch8;

import j$.util.function.Predicate$_CC;

import java.util.Collection;

import api.Payable;
import payment.GatewayProvider;
import payment.MerchantGateways;

/**
 * Tests whether one field of the item is in the given collection; the field depends on kind, so
 * the item type must match it.
 */
public final class CollectionPredicate implements java.util.function.Predicate {
    public final Collection collection;
    public final int kind;

    public CollectionPredicate(int i, Collection collection) {
        this.kind = i;
        this.collection = collection;
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate and(java.util.function.Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate negate() {
        // Every kind uses the default negation, so the switch does not change the result.
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate or(java.util.function.Predicate predicate) {
        int i = this.kind;
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // This runs one contains lookup per item, so a HashSet collection keeps the cost
                // constant, while a list costs time in proportion to its size.
                return this.collection.contains(((MerchantGateways) obj).merchant);
            case 1:
                return this.collection.contains(((GatewayProvider) obj).customer);
            default:
                return this.collection.contains(((Payable) obj).fareExpansion);
        }
    }
}
