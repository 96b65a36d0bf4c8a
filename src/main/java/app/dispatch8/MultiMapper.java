/*
 * Implements four RxJava callback shapes in one class. A one-argument Function does a small
 * mapping chosen by kind, a Predicate filters payment method entries, a BiFunction removes
 * matching entries from a list, and a Function4 searches three collections. Many Function kinds
 * read a label or caption out of a method's PaymentMethodInfo and wrap it in an Optional. The
 * wallet mapper classes pass these to mapOptional, so a null field leaves the result empty. Other
 * kinds reshape grouped observables into FeedGroup pairs or fold a list into one value.
 */
package app.dispatch8;

import amount.TitledAmount;
import app.fare.FareFunction;
import app.model.PromoBanner;
import core.EmptyResult;
import dana.DanaPaymentMethod;
import domain.DeleteCardResult;
import domain.PaymentCategory;
import domain.PaymentMethodStatus;
import gopay.GoPayPaymentMethod;
import helpers.MappingFunction;
import helpers.MatchPredicate;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function4;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.observables.GroupedObservable;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import linkedwallet.LinkedWalletMethod;
import payment.MerchantGateways;
import app.paymentmethods.PaymentMethodEntry;
import paymentmethod.PaymentMethodInfo;
import app.util.FeedGroup;
import common.Utils;

// One Rx callback class for many small mappings; kind picks the behaviour.
public final class MultiMapper implements Function, BiFunction, Predicate, Function4 {
    public final int kind;

    public MultiMapper(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.rxjava3.functions.Function4
    public Object apply(Object t, Object u, Object v, Object w) {
        // Keeps the first collection's GatewayProvider items whose customer is in the second
        // collection, and expands each through FareFunction(14). It then keeps the Payable items
        // whose currency is in the third collection and reduces them with OptionalReducer, seeded
        // by the fourth argument. The one-argument Stream.reduce returns an empty Optional when
        // nothing passes both filters.
        Collection collection = (Collection) t;
        Collection collection2 = (Collection) u;
        Collection collection3 = (Collection) v;
        Optional optional = (Optional) w;
        return collection.stream().filter(new CollectionPredicate(1, collection2)).flatMap(new FareFunction(14))
                .filter(new CollectionPredicate(2, collection3)).reduce(new OptionalReducer(optional));
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 collects every item of one group into a list. ObservableResultMapper kind
                // 1 then pairs that list with the group's key as a FeedGroup of category and list.
                // Kinds 1 and 2 read that key and value back out.
                GroupedObservable groupedObservable = (GroupedObservable) obj;
                return groupedObservable.toList().map(new ObservableResultMapper(groupedObservable, 1));
            case 1:
                return (PaymentCategory) ((FeedGroup) obj).key;
            case 2:
                return (List) ((FeedGroup) obj).value;
            case 3:
                return Utils.collect((Collection) obj, new MappingFunction(20));
            case 4:
                // Kinds 4 and 5 give the same answer: whether the collection has at least one
                // element.
                return Boolean.valueOf(!((Collection) obj).isEmpty());
            case 5:
                return Boolean.valueOf(!((Collection) obj).isEmpty());
            case 6:
                Collection collection = (Collection) obj;
                // Kind 6 collects the merchants that have at least one gateway, and the HashSet
                // merges repeats. For example, [(m1,[g1]), (m2,[]), (m1,[g2])] gives {m1}.
                HashSet hashSet = new HashSet();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    MerchantGateways merchantGateways = (MerchantGateways) it.next();
                    if (!merchantGateways.gateways.isEmpty()) {
                        hashSet.add(merchantGateways.merchant);
                    }
                }
                return hashSet;
            case 8:
                // Kinds 8 and 15 discard their input and always return the shared
                // EmptyResult.INSTANCE.
                Collection collection2 = (Collection) obj;
                return EmptyResult.INSTANCE;
            case 11:
                return ((PaymentMethodInfo) ((PaymentMethodEntry) obj).data).id;
            case 12:
                // Kind 12 copies the list into a HashSet, dropping duplicates and order.
                return new HashSet((List) obj);
            case 13:
                // Kind 13 folds per-card delete results into one, scanning in list order. The
                // first entry with ordinal 0 returns ERROR and the first with ordinal 2 returns
                // CARD_HAS_ACTIVE_PAYMENTS, while ordinal 1 entries are skipped. Any higher
                // ordinal throws. OK comes back only for an empty list or when every entry has
                // ordinal 1. For example, [ord 1, ord 2, ord 0] returns CARD_HAS_ACTIVE_PAYMENTS,
                // because the scan stops at the second entry.
                Iterator<DeleteCardResult> it2 = ((List) obj).iterator();
                while (it2.hasNext()) {
                    DeleteCardResult next = it2.next();
                    switch (next.ordinal()) {
                        case 0:
                            return DeleteCardResult.ERROR;
                        case 1:
                            break;
                        case 2:
                            return DeleteCardResult.CARD_HAS_ACTIVE_PAYMENTS;
                        default:
                            throw new IllegalArgumentException("Unknown type of DeleteCardResult");
                    }
                }
                return DeleteCardResult.OK;
            case 15:
                PaymentMethodEntry entry = (PaymentMethodEntry) obj;
                return EmptyResult.INSTANCE;
            case 16:
                // Optional.ofNullable turns a null label or caption into Optional.empty instead of
                // failing, so a method without that text simply yields no value.
                return Optional.ofNullable(((PaymentMethodInfo) ((DanaPaymentMethod) obj).data).label);
            case 17:
                return Optional.ofNullable(((PaymentMethodInfo) ((DanaPaymentMethod) obj).data).caption);
            case 18:
                // Kinds 18, 21 and 26 check only the cast to their type and return TRUE for any
                // such object.
                TitledAmount titledAmount = (TitledAmount) obj;
                return Boolean.TRUE;
            case 19:
                return Optional.ofNullable(((PaymentMethodInfo) ((TitledAmount) obj).data).caption);
            case 20:
                return Optional.ofNullable(((PaymentMethodInfo) ((TitledAmount) obj).data).label);
            case 21:
                PromoBanner promoBanner = (PromoBanner) obj;
                return Boolean.TRUE;
            case 22:
                return Optional.ofNullable(((PaymentMethodInfo) ((PromoBanner) obj).data).label);
            case 23:
                return Optional.ofNullable(((PaymentMethodInfo) ((PromoBanner) obj).data).caption);
            case 24:
                return Optional.ofNullable(((PaymentMethodInfo) ((GoPayPaymentMethod) obj).data).label);
            case 25:
                return Optional.ofNullable(((PaymentMethodInfo) ((GoPayPaymentMethod) obj).data).caption);
            case 26:
                LinkedWalletMethod linkedWalletMethod = (LinkedWalletMethod) obj;
                return Boolean.TRUE;
            case 27:
                return Optional.ofNullable(((PaymentMethodInfo) ((LinkedWalletMethod) obj).data).caption);
            default:
                return Optional.ofNullable(((PaymentMethodInfo) ((LinkedWalletMethod) obj).data).label);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public boolean test(Object obj) {
        // Kind 9 keeps entries whose status is not EXPIRED. Kind 10 keeps the non-preferred
        // entries and every other kind keeps the preferred ones, so kind 10 and the default split
        // a list into two disjoint parts.
        switch (this.kind) {
            case 9:
                return !(((PaymentMethodInfo) ((PaymentMethodEntry) obj).data).status == PaymentMethodStatus.EXPIRED);
            case 10:
                return !((PaymentMethodInfo) ((PaymentMethodEntry) obj).data).preferred;
            default:
                return ((PaymentMethodInfo) ((PaymentMethodEntry) obj).data).preferred;
        }
    }

    @Override // io.reactivex.rxjava3.functions.BiFunction
    public Object apply(Object t, Object u) {
        // Returns a new list, so the input list is never changed. A null list gives null. When
        // Utils.isEmpty reports the collection empty, the plain copy is returned. Otherwise each
        // collection element is mapped through FareFunction(10), and a copy entry is removed when
        // MatchPredicate(2), given those mapped values and FareFunction(9), accepts it.
        final List list = (List) t;
        final Collection collection = (Collection) u;
        final FareFunction fareFunction = new FareFunction(9);
        final FareFunction fareFunction2 = new FareFunction(10);
        ArrayList arrayList;
        if (list == null) {
            arrayList = null;
        } else {
            arrayList = new ArrayList(list);
            if (!Utils.isEmpty(collection)) {
                ArrayList mapped = Utils.map(collection, fareFunction2);
                arrayList.removeIf(new MatchPredicate(2, mapped, fareFunction));
            }
        }
        return arrayList;
    }
}
