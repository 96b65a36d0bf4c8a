/*
 * Provides two Rx mapping steps over a card service, with kind choosing the step. Kind 0 writes a
 * merchant's gateway list through the card store's DAO and then passes the same MerchantGateways
 * on. Any other kind fans out over a collection, runs every element through CardTaskMapper, and
 * gathers the results into one list.
 */
package app.dispatch8;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.Objects;

import java.util.Collection;

import app.dispatch.DispatchingHandler;
import app.tilecache.UpdateAction;
import chat.GatewayStore;
import datasource.CardStore;
import payment.MerchantGateways;
import services.CardService;

public final class CardCompletionMapper implements Function {
    public final int kind;
    public final CardService service;

    public CardCompletionMapper(CardService cardService, int i) {
        this.kind = i;
        this.service = cardService;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                MerchantGateways merchantGateways = (MerchantGateways) obj;
                CardService cardService = this.service;
                cardService.getClass();
                Single single = Single.just(merchantGateways);
                GatewayStore dao = ((CardStore) cardService.cardStore).dao;
                Objects.requireNonNull(dao);
                // The write is wrapped in a Completable, and onErrorComplete(alwaysTrue) swallows
                // any failure. A failed store therefore does not stop the MerchantGateways value
                // from continuing down the chain.
                Completable update = Completable.fromAction(new UpdateAction(11, dao, merchantGateways));
                Objects.requireNonNull(update);
                Completable completable = update.onErrorComplete(Functions.alwaysTrue());
                Objects.requireNonNull(single);
                Objects.requireNonNull(completable);
                return single.flatMap(new DispatchingHandler(completable, 26));
            default:
                Collection collection = (Collection) obj;
                CardService cardService2 = this.service;
                cardService2.getClass();
                // With maxConcurrency set to Integer.MAX_VALUE, every element's task is subscribed
                // at once. flatMap emits inner results in the order they arrive, not in input
                // order. toList waits for all of them and emits a single list, which is empty for
                // an empty collection.
                return Observable.fromIterable(collection).flatMap(new CardTaskMapper(cardService2, false, 1), Integer.MAX_VALUE).toList().toObservable();
        }
    }
}
