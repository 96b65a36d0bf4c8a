/*
 * Serves as both the filter and the mapper for payment steps of the order screen, with step
 * selecting the branch in each. As a predicate, results pass only while no pending task is in
 * progress, and for steps other than 0 only when the screen also has a selection. As a mapper,
 * steps 2 to 7 turn a payment state, collection or list into wallet, card or delivery operations,
 * some built from ListMapper instances. Every other step, including 0 and 1, looks up a cached
 * result with a deferred fallback.
 */
package app.payment;

import analytics.Analytics;
import app.results.cache.CachedResultRepository;
import app.dispatch8.WalletRepository;
import app.factory.CardRepository;
import app.factory.PresetSupplier;
import app.factory.WalletErrorStep;
import filters.CardPredicate;
import app.orderflow.ResultLookup;
import mapping.LocationMapper;
import app.lookup.DeferredCall;
import model.CardRef;
import app.domain.ResultItem;
import app.onboarding.MultiFunctionAdapter;
import tasks.PendingTask;
import billing.PaymentStatus;
import payment.GatewayProvider;
import payment.PaymentState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.single.SingleDefer;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.util.Collection;
import java.util.List;

public final class PaymentStepFunction implements Predicate, Function {
    public final int step;
    public final OrderScreen presenter;

    public PaymentStepFunction(OrderScreen orderScreen, int i) {
        this.step = i;
        this.presenter = orderScreen;
    }

    @Override
    public boolean test(Object obj) {
        ResultItem resultItem = (ResultItem) obj;
        switch (this.step) {
            case 0:
                PendingTask pendingState = this.presenter.pendingDisposable;
                // A null pending task counts as idle, so the filter passes before any task has
                // been started.
                return !(pendingState != null && pendingState.inProgress);
            default:
                PendingTask pendingState2 = this.presenter.pendingDisposable;
                return (pendingState2 == null || !pendingState2.inProgress) && this.presenter.findSelection().isPresent();
        }
    }

    @Override
    public Object apply(Object obj) {
        Completable completableIgnoreElement;
        switch (this.step) {
            case 2:
                OrderScreen orderScreen3 = this.presenter;
                PaymentState paymentState3 = (PaymentState) obj;
                return orderScreen3.walletRepository.resolve(paymentState3);
            case 3:
                OrderScreen orderScreen4 = this.presenter;
                PaymentState paymentState4 = (PaymentState) obj;
                // The fallback maps lists with ListMapper step 0, the launcher path.
                return orderScreen4.walletRepository.resolveOrDefault(paymentState4, new ListMapper(orderScreen4, 0));
            case 4:
                OrderScreen orderScreen5 = this.presenter;
                Collection collection = (Collection) obj;
                orderScreen5.getClass();
                // Only the first gateway provider's merchant is used; an empty collection passes
                // null to deleteCard.
                CardRef merchant = collection.isEmpty() ? null : ((GatewayProvider) collection.iterator().next()).merchant;
                return orderScreen5.cardStore.deleteCard(merchant);
            case 5:
                OrderScreen orderScreen6 = this.presenter;
                List list = (List) obj;
                orderScreen6.getClass();
                Analytics.track("DEV_Deep_Link_Card_Add");
                Maybe maybeResolveDelivery = orderScreen6.deliveryRepository.resolveDelivery(orderScreen6, list);
                maybeResolveDelivery.getClass();
                // Wrapping the Maybe drops its value, so the returned Completable only signals
                // completion or the error of the delivery resolution.
                return new MaybeIgnoreElementCompletable(maybeResolveDelivery);
            case 6:
                OrderScreen orderScreen7 = this.presenter;
                PaymentState paymentState5 = (PaymentState) obj;
                WalletRepository walletRepository2 = orderScreen7.walletRepository;
                CardPredicate cardPredicate = new CardPredicate(orderScreen7, 8);
                ListMapper listMapper = new ListMapper(orderScreen7, 1);
                walletRepository2.getClass();
                // mapCards is called statically, so the repository is only dereferenced above;
                // ListMapper step 1 maps lists by resolving delivery for them.
                return WalletRepository.mapCards(paymentState5, cardPredicate, listMapper);
            case 7:
                OrderScreen orderScreen8 = this.presenter;
                PaymentState paymentState6 = (PaymentState) obj;
                orderScreen8.getClass();
                // Coupon payments complete with one preset supplier and error step pair, and every
                // other status with another; the rest of the call is the same.
                if (paymentState6.status.equals(PaymentStatus.BY_COUPON)) {
                    CardRepository cardRepository3 = orderScreen8.deliveryRepository;
                    cardRepository3.getClass();
                    completableIgnoreElement = cardRepository3.completeWith(orderScreen8, new PresetSupplier(cardRepository3, paymentState6, 3), new WalletErrorStep(cardRepository3, 18));
                } else {
                    CardRepository cardRepository4 = orderScreen8.deliveryRepository;
                    cardRepository4.getClass();
                    completableIgnoreElement = cardRepository4.completeWith(orderScreen8, new PresetSupplier(cardRepository4, paymentState6, 2), new WalletErrorStep(cardRepository4, 10));
                }
                return completableIgnoreElement;
            default:
                OrderScreen orderScreen9 = this.presenter;
                ResultItem resultItem = (ResultItem) obj;
                ResultLookup locationContext = orderScreen9.paymentContext;
                // The cached source is queried first; the repository must be a
                // CachedResultRepository or the cast throws ClassCastException.
                Maybe maybeFetchFor = ((CachedResultRepository) locationContext.repository).source.find(resultItem, 1000L);
                MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(11);
                maybeFetchFor.getClass();
                Maybe mapped = new MaybeMap(maybeFetchFor, multiFunctionAdapter);
                DeferredCall locationSupplier = new DeferredCall(locationContext, resultItem, 2);
                // The deferred call runs only when the cache lookup completes empty, and it runs
                // again for each subscription that finds the cache empty.
                Single singleV = mapped.switchIfEmpty(new SingleDefer(locationSupplier));
                LocationMapper locationMapper = new LocationMapper(resultItem, 2);
                // Both paths end mapped by LocationMapper and are exposed as an Observable of a
                // single item.
                return new SingleMap(singleV, locationMapper).toObservable();
        }
    }
}
