/*
 * Assembles, each time get is called, the Single chain that charges an order with a saved card
 * entry. It first resolves an optional card token. Without a token string it starts from an empty
 * Optional. Otherwise it loads the cached tokens for the entry's token card and maps the first
 * emission through CardTokenMapper, then MultiTaskHandler(21). The result goes through
 * ChargeFunction to start the charge and then ChargeResultFunction to handle the outcome, both
 * given the same repository, order, entry and Payable.
 */
package app.dispatch8;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Optional;

import java.util.Collections;
import java.util.Objects;
import java.util.function.Supplier;

import model.CardRef;
import domain.Payable;
import app.dispatch.ChargeFunction;
import app.dispatch2.ChargeResultFunction;
import app.dispatch6.MultiTaskHandler;
import app.paymentmethods.PaymentMethodEntry;
import app.paymentmethods.CardDetails;
import app.tokens.TokenRepository;
import app.wallet.CardTokenMapper;

public final class PaymentSupplier implements Supplier {
    public final PaymentRepository gateway;
    public final CardRef orderId;
    public final PaymentMethodEntry paymentMethod;
    public final Payable paymentMethod2;
    /**
     * May be null. Null skips the token cache entirely, and the null is also passed on to
     * ChargeResultFunction.
     */
    public final String token;

    public PaymentSupplier(PaymentRepository paymentRepository, CardRef cardRef, PaymentMethodEntry paymentMethodEntry, Payable payable, String str) {
        this.gateway = paymentRepository;
        this.orderId = cardRef;
        this.paymentMethod = paymentMethodEntry;
        this.paymentMethod2 = payable;
        this.token = str;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        PaymentRepository repository = this.gateway;
        repository.getClass();
        PaymentMethodEntry paymentMethodEntry = this.paymentMethod;
        CardRef cardRef = ((CardDetails) paymentMethodEntry.data).tokenCard;
        TokenRepository cardCache = (TokenRepository) repository.cardCache;
        Objects.requireNonNull(cardCache);
        String str = this.token;
        // SingleMap and SingleFlatMap built directly act as map and flatMap. firstOrError makes
        // the chain fail if the token load completes without emitting anything.
        Single single = str == null ? Single.just(Optional.empty()) : new SingleMap(new SingleMap(cardCache.loadTokens(Collections.singletonList(cardRef)).firstOrError(), new CardTokenMapper(cardRef)), new MultiTaskHandler(21, cardCache, str));
        Objects.requireNonNull(single);
        SingleFlatMap singleFlatMap = new SingleFlatMap(single, new ChargeFunction(repository, this.orderId, paymentMethodEntry, this.paymentMethod2, 2));
        Objects.requireNonNull(singleFlatMap);
        return new SingleFlatMap(singleFlatMap, new ChargeResultFunction(repository, this.orderId, paymentMethodEntry, this.paymentMethod2, str));
    }
}
