/*
 * Builds Rx Completables for one stored item, with the branch picked by id. Id 0 runs the client
 * supplier and then the store update for the item. Any other id reads from the store, converts and
 * looks up the result, and passes it to an OptionalMapper. That mapper yields the item only when
 * it differs from what was read, and the item then goes through a new chain with id 0, so only a
 * changed item is sent and stored.
 */
package app.bootstrap;

import app.dispatch.LookupFunction;
import app.dispatch2.ReadTask;
import app.dispatch4.ActionSupplier;
import app.holder.MultiTypeHolder;
import app.ride.Dependencies;
import app.tilecache.UpdateAction;

import client.ClientSupplier;

import convert.ConvertFunction;

import entity.StoredItem;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

public final class CompletableChain implements Function {

    public final int id;
    public final Dependencies holder;

    public CompletableChain(Dependencies holder, int id) {
        this.id = id;
        this.holder = holder;
    }

    @Override
    public final Object apply(Object obj) {

        switch (id) {
            case 0:
                StoredItem apply = (StoredItem) obj;

                ClientSupplier cart = (ClientSupplier) holder.client;

                Completable action = Completable.fromSupplier(new ActionSupplier(3, cart, apply));

                MultiTypeHolder flowHolder = (MultiTypeHolder) holder.store;

                // andThen subscribes the update only after the supplier completes, so an error
                // from the supplier ends the chain without the update.
                return action.andThen(Completable.fromAction(new UpdateAction(2, flowHolder, apply)));

            default:
                StoredItem apply1 = (StoredItem) obj;
                MultiTypeHolder coordinator = (MultiTypeHolder) holder.store;

                Maybe maybe1 = Maybe.fromCallable(new ReadTask(coordinator, 2));

                // If the read yields nothing, toSingle signals NoSuchElementException instead of
                // completing.
                return maybe1.map(new ConvertFunction(17))
                        .map(new LookupFunction(coordinator, 15))
                        .toSingle()
                        .flatMapMaybe(new OptionalMapper(apply1, 0))
                        .flatMapCompletable(new CompletableChain(holder, 0));

        }
    }
}
