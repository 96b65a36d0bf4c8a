/*
 * Pairs a value emitted for a grouped observable with that group's key in a FeedGroup. Kind 0
 * treats the key as a PaymentMethod and the value as a Map. Any other kind treats them as a
 * PaymentCategory and a List, which is how MultiMapper kind 0 uses it after toList.
 */
package app.dispatch8;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observables.GroupedObservable;

import java.util.List;
import java.util.Map;

import domain.PaymentCategory;
import payment.PaymentMethod;
import app.util.FeedGroup;

public final class ObservableResultMapper implements Function {
    public final int kind;
    public final GroupedObservable observable;

    public ObservableResultMapper(GroupedObservable groupedObservable, int i) {
        this.kind = i;
        this.observable = groupedObservable;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                // The key comes from the captured group on every call, not from the emitted value,
                // so an instance must only receive items from its own group.
                PaymentMethod channel = (PaymentMethod) this.observable.getKey();
                return new FeedGroup(channel, map);
            default:
                List list = (List) obj;
                PaymentCategory category = (PaymentCategory) this.observable.getKey();
                return new FeedGroup(category, list);
        }
    }
}
