/*
 * Caches one search result list under a key made from the query, filter and weight it was built
 * with. The write runs through a Completable that is subscribed on the spot.
 */
package app.bootstrap;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.tilecache.CacheHolder;
import app.tilecache.RequestKey;
import app.tilecache.TaskAction;

import model.SearchFilter;

public final class ResultConsumer implements Consumer {

    public final SessionContext holder;
    public final String query;
    public final SearchFilter filter;
    public final Float weight;

    public ResultConsumer(SessionContext holder, String query, SearchFilter filter, Float weight) {
        this.holder = holder;
        this.query = query;
        this.filter = filter;
        this.weight = weight;
    }

    @Override
    public final void accept(Object items) {
        List resultList = (List) items;
        SessionContext sessionContext = this.holder;
        CacheHolder cache = sessionContext.repo;
        RequestKey key = new RequestKey(this.query, this.filter, this.weight);
        // Subscribed with no scheduler, so the task action runs on the calling thread. With no
        // error callback, errors go to the global Rx error handler.
        Disposable rx = Completable.fromAction(new TaskAction(cache, key, resultList, 1)).subscribe();
        // A write that has not finished keeps its disposable in the context so it can be disposed
        // together with the others.
        if (!rx.isDisposed()) {
            sessionContext.disposables.add(rx);
        }
    }
}
