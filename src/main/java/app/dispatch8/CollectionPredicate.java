/*
 * Tests whether one field of the given object is in a captured collection, with kind choosing the
 * field. Kind 0 checks the merchant of a MerchantGateways, kind 1 the customer of a
 * GatewayProvider, and any other kind the currency of a Payable. The and, negate and or overrides
 * only call the interface defaults, so combining these predicates works as for any
 * java.util.function.Predicate.
 */
package app.dispatch8;


import java.util.Collection;

import domain.Payable;
import payment.GatewayProvider;
import payment.MerchantGateways;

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
        return java.util.function.Predicate.super.and(predicate);
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate negate() {
        switch (this.kind) {
            case 0:
                return java.util.function.Predicate.super.negate();
            case 1:
                return java.util.function.Predicate.super.negate();
            default:
                return java.util.function.Predicate.super.negate();
        }
    }

    @Override // java.util.function.Predicate
    public final java.util.function.Predicate or(java.util.function.Predicate predicate) {
        int i = this.kind;
        return java.util.function.Predicate.super.or(predicate);
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Membership is decided by the collection's own contains. A HashSet compares by
                // equals and hashCode, while a list scans every element. A null field is passed to
                // contains unchanged.
                return this.collection.contains(((MerchantGateways) obj).merchant);
            case 1:
                return this.collection.contains(((GatewayProvider) obj).customer);
            default:
                return this.collection.contains(((Payable) obj).currency);
        }
    }
}
