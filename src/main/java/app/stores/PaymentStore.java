package app.stores;

/**
 * The store of the passenger's payment state, handed out by the app graph to the wallet.
 */
public class PaymentStore {
    private final io.reactivex.rxjava3.subjects.BehaviorSubject<java.util.List<Object>> methods =
            io.reactivex.rxjava3.subjects.BehaviorSubject.createDefault(java.util.Collections.emptyList());

    /** The passenger's payment methods now, then after each change. */
    public io.reactivex.rxjava3.core.Observable<java.util.List<Object>> observePaymentMethods() {
        return methods;
    }

    /** Takes the payment methods the backend reported. */
    public void updatePaymentMethods(java.util.List<Object> latest) {
        methods.onNext(latest);
    }
}
