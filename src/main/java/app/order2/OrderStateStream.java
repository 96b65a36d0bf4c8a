/*
 * Turns a caller's order decisions into a stream of FeedGroup items. process reads each
 * CreateOrderData: a confirmed decision starts a cached creation chain in pendingOrder, a declined
 * one pulls the last order's task out of the session's queue or else waits on the pending
 * creation, and every other case emits one placeholder item tagged with an OrderStateAction code.
 * A new creation chain is built only while pendingOrder is null. The longer constructor also joins
 * controller and map states and passes them to bind. pendingOrder, orderCreated, creating and
 * errorLogger are inherited state shared with the handlers built here.
 */
package app.order2;

import app.order.ConfirmOrderCustomerRequest;

import app.fensatix.PaymentMethodsFlow;

import orderflow.OrderFlowState;

import app.dispatch8.DispatchService;
import app.dispatch8.MultiStep;
import app.dispatch8.MultiTypeHandler;

import app.dispatch9.CallableTask;

import app.connection.ErrorLogConsumer;

import app.core2.TagLogger;

import app.state.NodeInput;

import app.state2.StateValidator;

import app.ride.RideFunction;

import app.bootstrap2.NetworkCallback;

import order2.CancelOrderHandler;
import order2.CreateOrderController;
import order2.CreateOrderData;
import order2.CreateOrderResultHandler;
import order2.OrderFunctions;
import order2.OrderStateAction;

import session.FirebaseSession;
import session.SessionFunction;

import flow.FlowController;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.single.SingleCache;
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnEvent;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;

import java.util.Objects;
import java.util.Optional;

import java.util.Iterator;
import java.util.LinkedList;

import tasks.CancelSignal;
import tasks.TaskEntry;
import tasks.TaskHost;
import tasks.TaskQueue;
import tasks.ValueTaskEntry;

import app.util.FeedGroup;

public final class OrderStateStream extends OrderFlowState {
    /**
     * Matched by reference against each queued TaskEntry key when a declined decision tries to
     * drop the order's task.
     */
    public ConfirmOrderCustomerRequest lastOrder;
    /**
     * Its callback's target supplies the DispatchService that runs the first step of order
     * creation.
     */
    public final PaymentMethodsFlow stateSource;

    public OrderStateStream(CreateOrderController createController,
                            StateValidator mapStates,
                            PaymentMethodsFlow stateSource, FirebaseSession orderService, NodeInput propertyNames) {
        super(1);
        this.stateSource = stateSource;
        this.orderService = orderService;

        // combineLatest emits only after both controller and map states have emitted once, then on
        // every later change of either. Each pair is merged by RideFunction(29) and then mapped by
        // MultiStep(20).
        final Observable observable = Observable.combineLatest(
                        (Observable) createController.states, mapStates.states, new RideFunction(29))
                .map(new MultiStep(20));

        final Observable updates = Observable.combineLatest(
                (Observable) createController.orders,
                mapStates.updates, new RideFunction(21)
        );
        // Both combined streams go to the inherited bind; the two-argument constructor skips this
        // step.
        bind(observable, updates, propertyNames);
    }

    /**
     * The stream of one order's creation, driven by its caller's decisions (process): the order
     * flow's sync flow, whose callback gives the new order's ids, and the session that creates and
     * cancels it.
     */
    public OrderStateStream(PaymentMethodsFlow stateSource, FirebaseSession orderService) {
        super(1);
        this.stateSource = stateSource;
        this.orderService = orderService;
    }

    /**
     * Emits one FeedGroup with both fields null and then completes, so a doOnComplete action
     * attached to it runs after that single placeholder item.
     */
    public static Observable emptyObservable() {
        return Observable.just(new FeedGroup(null, null));
    }

    @Override
    public final Observable process(Object o) {
        final CreateOrderData createOrderData = (CreateOrderData) o;
        Observable result;
        // A confirmed decision after an order was already created is reported to the error logger
        // and answered only with the placeholder tagged 3, without building a creation chain.
        if (orderCreated && createOrderData.isComplete() && (Boolean) createOrderData.userDecision.get()) {
            ((TagLogger) errorLogger).error(new IllegalStateException("Trying to create second order by same CreateOrderStream!!! " +
                    "It is logical error!!!"));
            result = emptyObservable().doOnComplete(new OrderStateAction(this, 3));
        } else if (createOrderData.isComplete() && !(Boolean) createOrderData.userDecision.get() || pendingOrder == null) {
            // pendingOrder is null here, so this builds the creation chain: run the dispatch task,
            // map its result with the request data, create the order through the session, map the
            // reply and log any error.
            if (createOrderData.isComplete() && (Boolean) createOrderData.userDecision.get()) {
                final DispatchService dispatchService = (DispatchService) ((NetworkCallback) stateSource.callback).target;
                final SingleFromCallable callable = new SingleFromCallable<>(new CallableTask(dispatchService, 1));
                final SingleMap taskMap = new SingleMap<>(callable, new MultiTypeHandler(1, this, createOrderData));
                final SingleFlatMap orderMap = new SingleFlatMap<>(taskMap, new SessionFunction(orderService, 3));
                final SingleMap resultMap = new SingleMap<>(orderMap, new MultiStep(19));
                final SingleDoOnError singleOrderState = new SingleDoOnError<>(resultMap, new ErrorLogConsumer((TagLogger) errorLogger, 15));

                // SingleCache subscribes upstream once and replays the result, so the creation
                // runs a single time however many subscribers, including a later decline, attach
                // to pendingOrder.
                pendingOrder = new SingleCache<>(singleOrderState);

                final Observable head = emptyObservable().doOnComplete(new OrderStateAction(this, 7));
                final Single pending = pendingOrder;
                final SingleDoOnEvent event = new SingleDoOnEvent<>(pending, new CancelOrderHandler(this, 0));
                final Observable orders = new SingleDoAfterSuccess<>(event, new CreateOrderResultHandler(this, 0)).toObservable();
                // The placeholder tagged 7 goes out first. The cached order follows, with
                // CancelOrderHandler hooks on its event and on error, and CreateOrderResultHandler
                // after success.
                return Observable.concat(head, new ObservableOnErrorNext<>(orders, new CancelOrderHandler(this, 1)));
            }
            if (createOrderData.isComplete() && !(Boolean) createOrderData.userDecision.get()) {
                // Declined with nothing pending: only the placeholder tagged 0.
                if (pendingOrder == null) {
                    return emptyObservable().doOnComplete(new OrderStateAction(this, 0));
                }
                // Take the queued task of the last order out of the service queue, if it can be removed
                final TaskHost host = (TaskHost) orderService;
                final ConfirmOrderCustomerRequest request = lastOrder;
                final FlowController controller = host.controller;
                TaskEntry taskEntry;
                // Holding the controller's lock keeps the scan, the removal and the pending-set
                // update atomic against other code that synchronizes on this controller.
                synchronized (controller) {
                    final Iterator iterator = ((TaskQueue) controller.entries).iterator();
                    Optional found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = Optional.empty();
                            break;
                        }
                        final TaskEntry candidate = (TaskEntry) iterator.next();
                        // Keys are compared by reference, so only the very request object held in
                        // lastOrder matches.
                        if (candidate.key != request) {
                            continue;
                        }
                        // The first matching entry decides. If it cannot be removed, the search
                        // ends empty and the entry stays queued.
                        if (candidate.isRemovable()) {
                            iterator.remove();
                            found = Optional.of(candidate);
                        } else {
                            found = Optional.empty();
                        }
                        break;
                    }
                    taskEntry = (TaskEntry) found.orElse(null);
                    // A removed entry that carries a non-null value is also dropped from the
                    // controller's pending set.
                    if (taskEntry != null && taskEntry.isValued()) {
                        final ValueTaskEntry valueEntry = (ValueTaskEntry) taskEntry;
                        if (valueEntry.value != null) {
                            controller.pending.remove(valueEntry);
                        }
                    }
                }
                // No task was taken out, so the order may already be in flight. This emits the
                // placeholder tagged 1 and may also wait on the cached creation to undo it.
                if (taskEntry == null) {
                    result = emptyObservable()
                            .doOnComplete(new OrderStateAction(this, 1));
                    // The creating flag lets the wait chain start only once; later declines get
                    // just the placeholder tagged 1.
                    if (!creating) {
                        creating = true;
                        final Single pending = pendingOrder;
                        // If pendingOrder fails, a FeedGroup(null, null) takes its place, so the
                        // CancelOrderHandler(2) step still runs.
                        final Single fallback = Single.just(new FeedGroup(null, null));
                        Objects.requireNonNull(fallback, "fallback is null");
                        final Function function = Functions.justFunction(fallback);
                        final SingleResumeNext next = new SingleResumeNext<>(pending, function);
                        final SingleFlatMap orderMap = new SingleFlatMap<>(next, new CancelOrderHandler(this, 2));
                        final SingleDoAfterSuccess success = new SingleDoAfterSuccess<>(orderMap, new CreateOrderResultHandler(this, 1));
                        final Observable mapped = new SingleMap<>(success, new OrderFunctions(0)).toObservable();
                        final ObservableOnErrorNext onError = new ObservableOnErrorNext<>(mapped, new CancelOrderHandler(this, 3));
                        // Action 4 runs when the wait chain ends, whether it completed, failed or
                        // was disposed.
                        result = Observable.concat(result, new ObservableDoFinally<>(onError, new OrderStateAction(this, 4)));
                    }
                    return result;
                }
                // The task came out of the queue before it ran, so it is cancelled directly and
                // the result is the placeholder tagged 5.
                taskEntry.cancel(new CancelSignal(1));
            }
            result = emptyObservable().doOnComplete(new OrderStateAction(this, 5));
        } else {
            // A creation is pending and the input is not a decline: only the placeholder tagged 6.
            result = emptyObservable().doOnComplete(new OrderStateAction(this, 6));
        }
        return result;
    }
}
