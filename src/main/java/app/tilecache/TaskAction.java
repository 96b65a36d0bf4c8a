/*
 * Holds a target and up to three values and, by kind, either runs one side effect as an RxJava
 * Action or, for kind 2, serves as a Function. As an Action it stores a looked-up result in one of
 * the caches, logs a canceled url, hands a failure to a message repository, or finishes a worker
 * step. As a Function it sends a wallet top-up. The four-argument constructor takes kind last, and
 * the three-argument one fixes kind 6 with the card as value and the string as argument.
 */
package app.tilecache;

import cache.KeyValueCache;

import common.ObserverFactory;

import model.CardRef;
import domain.GeoAddress;
import model.GeoPoint;

import geocache.PointAddressCache;
import geocache.TextAddressCache;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

import domain.Payable;

import java.util.List;
import java.util.Optional;

import location.StateHolder;

import messaging.MessageRepository;

import payments.PaymentMethod;

import tasks.TrackerTask;

import tracker.Tracker;

import worker.WorkerState;

import walletapi.WalletService;

public final class TaskAction implements Action, Function {
    /**
     * Picks the branch both in run and in apply; apply accepts only kind 2 and throws for every
     * other kind.
     */
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object value;
    /** The fourth object of the top-up steps (MultiTaskHandler kind 2); null for the actions. */
    public Object extra;

    public TaskAction(Object target, Object argument, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.value = value;
    }

    @Override
    public final void run() throws Throwable {
        switch (this.kind) {
            case 0:
                CacheHolder holder = (CacheHolder) this.target;
                // Kinds 0 and 1 write straight into the map of one LRU of the holder: the address
                // under its text key, or the result list under its request key.
                holder.secondCache.map.put((String) this.argument, (GeoAddress) this.value);
                return;
            case 1:
                CacheHolder keyHolder = (CacheHolder) this.target;
                keyHolder.firstCache.map.put((RequestKey) this.argument, (List) this.value);
                return;
            case 2:
                ObserverFactory observerFactory = (ObserverFactory) this.target;
                observerFactory.getClass();
                // With argument "img" and value "a.png" the logged line is "img url has been
                // canceled. Url: a.png".
                String message = (String) this.argument + " url has been canceled. Url: " + (String) this.value;
                observerFactory.logger.info(message);
                return;
            case 3:
                MessageRepository repository = (MessageRepository) this.target;
                repository.onFailure(this.argument, (Throwable) this.value);
                return;
            case 4:
                PointAddressCache pointCache = (PointAddressCache) this.target;
                pointCache.lru.map.put((GeoPoint) this.argument, (GeoAddress) this.value);
                return;
            case 5:
                TextAddressCache textCache = (TextAddressCache) this.target;
                textCache.lru.map.put((String) this.argument, (GeoAddress) this.value);
                return;
            case 6:
                StateHolder stateHolder = (StateHolder) this.target;
                // Keyed by the card held in value, with the string from argument as the stored
                // value.
                stateHolder.cache.put((CardRef) this.value, (String) this.argument);
                return;
            default:
                WorkerState worker = (WorkerState) this.target;
                // The worker's status moves to 4 before the upstream action runs, so it already
                // reads 4 while that action runs, and also if it throws.
                worker.status.moveTo(4);
                Action upstreamAction = (Action) this.argument;
                // If this action throws, the tracker task and the callback below are skipped and
                // the exception leaves run.
                upstreamAction.run();
                Tracker tracker = Tracker.getInstance();
                tracker.getClass();
                TrackerTask unregisterAction = new TrackerTask(tracker, 8);
                // The tracker task goes to the worker's scheduler rather than running here, and
                // the callback runs right after it is submitted.
                worker.scheduler.submit(unregisterAction);
                Action callbackAction = (Action) this.value;
                callbackAction.run();
                return;
        }
    }

    /**
     * A step of a wallet top-up (MultiTaskHandler kind 2), used as a Function: kind 2 pays the top-up
     * of wallet card {@code argument} with method {@code value} and amount {@code extra}.
     */
    public TaskAction(Object target, Object argument, Object value, Object extra, int kind) {
        this(target, argument, value, kind);
        this.extra = extra;
    }

    /**
     * Kind 2: the optional encrypted security code in, the wallet service's answer to the top-up
     * out (an empty optional sends no code).
     */
    @Override
    public final Object apply(Object input) {
        if (this.kind == 2) {
            String cvv = (String) ((Optional) input).orElse(null);
            return ((WalletService) this.target).topUp((CardRef) this.argument, (PaymentMethod) this.value,
                    (Payable) this.extra, cvv);
        }
        throw new IllegalStateException("TaskAction has no function of kind " + this.kind);
    }

    public TaskAction(StateHolder target, CardRef value, String argument) {
        this.kind = 6;
        this.target = target;
        this.value = value;
        this.argument = argument;
    }
}
