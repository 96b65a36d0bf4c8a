/*
 * Turns order requests into create-order submissions and reports progress as state strings. The
 * constructor combines each incoming request with the latest value of decisionSubject and hands
 * that stream and the event stream to the base controller. createOrder then runs for each combined
 * value: it withdraws any active pending requests with id 917, deep-copies the request, submits it
 * through the repository and chains the mapped result, an after-success action and an error
 * fallback. Each run first posts a working state and only then subscribes to the submission.
 * isReady records that a value arrived and lets it through unless suppressed is set.
 */
package order2;

import controllers.ReactiveController;

import model.Budget;
import model.Contact;
import model.CreateOrderBody;
import model.OrderRequest;
import model.Schedule;
import model.Surcharge;

import rxsupport.ErrorMapper;
import rxsupport.FlatMapper;

import fallbacks.ErrorFallback;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeDoAfterSuccess;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapNotification;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import requests.FailRequestAction;
import requests.PendingRequest;
import requests.RequestError;
import requests.RequestQueue;

import entities.Attribute;
import model.CardRef;
import entities.Extra;
import domain.Payable;
import entities.Section;
import entities.SectionItem;
import entities.Waypoint;

import app.util.FeedGroup;

import app.tracking.SingletonHolder;

import session.FirebaseSession;
import session.SessionMapper;

import orderflow.OrderInputs;

import flow.FlowController;

import callbacks.ReleaseAction;

import results.EmptySupplier;

import config.ControllerConfig;

import listeners.AfterSuccessAction;

public final class CreateOrderController extends ReactiveController {
    public static final Error SENTINEL_ERROR = new Error();
    /**
     * When true, isReady turns values away, though it still marks them as received.
     */
    public boolean suppressed;
    public final BehaviorSubject decisionSubject;
    public final FirebaseSession orderRepository;
    /**
     * Set by isReady on every value it sees and never reset in this class.
     */
    public boolean received;
    public final boolean autoCancel;

    public CreateOrderController(OrderInputs inputs, FirebaseSession repository, ControllerConfig config) {
        super(1);
        this.orderRepository = repository;
        this.autoCancel = false;
        this.decisionSubject = BehaviorSubject.create();
        // Seeding the subject means combineLatest can emit as soon as the first request arrives,
        // instead of waiting for a separate decision.
        this.decisionSubject.onNext(SingletonHolder.INSTANCE);
        // Kind 1 of OrderFunctions takes the request from the first element of each request group
        // and wraps it in an Optional, which is empty when that element is null; the decision
        // value itself is not used.
        Observable combined = Observable.combineLatest(inputs.requests, this.decisionSubject, new OrderFunctions(1));
        Observable events = inputs.events;
        this.start(combined, events, config);
    }

    @Override
    public final boolean isReady(Object value) {
        // Marks arrival even when the value is about to be rejected.
        this.received = true;
        return !this.suppressed;
    }

    @Override
    public final boolean isSameItem(Object first, Object second) {
        // Every pair counts as the same item, regardless of the values compared.
        return true;
    }

    @Override
    public final Observable createOrder(Object value) {
        Optional optional = (Optional) value;
        Observable observable;
        if (!optional.isPresent()) {
            // An empty Optional clears the state: one empty group is emitted, and the null state
            // is posted once that stream completes.
            observable = Observable.just(new FeedGroup(null, null)).doOnComplete(new EtaStateAction(this, 0));
        } else {
            OrderRequest request = (OrderRequest) optional.get();
            FirebaseSession repository = this.orderRepository;
            FlowController flowController = repository.flowController;
            List list;
            // Takes the active pending requests with id 917 out of the queue.
            synchronized (flowController) {
                Iterator iterator = flowController.queue.iterator();
                list = null;
                while (iterator.hasNext()) {
                    PendingRequest pending = (PendingRequest) iterator.next();
                    // Only requests that are both active and have id 917 are removed; inactive
                    // ones stay queued.
                    if (pending.request.getId() == 917 && pending.isActive()) {
                        iterator.remove();
                        if (list == null) {
                            list = new LinkedList<>();
                        }
                        list.add(pending);
                    }
                }
                // The list stays null until the first match, so a pass with no matches allocates
                // nothing and uses the shared empty list.
                if (list == null) {
                    list = Collections.emptyList();
                }
                // Each removed request is handed to the release action while the lock is still
                // held, so the removal and that step happen together for any thread that also
                // locks the flow controller.
                list.forEach(new ReleaseAction(flowController, 8));
            }
            // Failing the removed requests happens outside the lock; each one gets a RequestError
            // built with code 1, the code that CancelOrderHandler's kind 1 compares against for
            // the canceled state.
            if (!list.isEmpty()) {
                RequestError error = new RequestError(1);
                list.forEach(new FailRequestAction(error, 0));
            }
            // Builds a copy of the request. Lists are new; cards, waypoints, extras, surcharges
            // and the payment are copied through their copy methods; attribute, schedule, contact,
            // budget and sections are rebuilt field by field; plain values are assigned. Later
            // changes to the original's lists or nested objects therefore do not reach the
            // submitted body. Null lists and null nested objects stay null in the copy.
            OrderRequest copy = new OrderRequest();
            if (request.waypoints != null) {
                copy.waypoints = new ArrayList<>(request.waypoints.size());
                for (Waypoint waypoint : (ArrayList<Waypoint>) request.waypoints) {
                    copy.waypoints.add(waypoint.copy());
                }
            }
            copy.serviceLevel = request.serviceLevel;
            if (request.cards != null) {
                copy.cards = new ArrayList<>(request.cards.size());
                for (CardRef card : (ArrayList<CardRef>) request.cards) {
                    copy.cards.add(card.copy());
                }
            }
            if (request.tags != null) {
                // Tags and features get new lists only; their elements are shared with the
                // original.
                copy.tags = new ArrayList<>(request.tags);
            }
            copy.comment = request.comment;
            copy.vehicleClass = request.vehicleClass;
            copy.scheduled = request.scheduled;
            if (request.features != null) {
                copy.features = new ArrayList<>(request.features);
            }
            if (request.linkedCards != null) {
                copy.linkedCards = new ArrayList<>(request.linkedCards.size());
                for (CardRef card : (List<CardRef>) request.linkedCards) {
                    copy.linkedCards.add(card.copy());
                }
            }
            copy.reference = request.reference;
            CardRef primaryCard = request.primaryCard;
            if (primaryCard != null) {
                copy.primaryCard = primaryCard.copy();
            }
            copy.passengers = request.passengers;
            copy.luggage = request.luggage;
            Attribute attribute = request.attribute;
            if (attribute != null) {
                Attribute attributeCopy = new Attribute();
                attributeCopy.key = attribute.key;
                attributeCopy.value = attribute.value;
                copy.attribute = attributeCopy;
            }
            copy.promoCode = request.promoCode;
            copy.discount = request.discount;
            CardRef secondaryCard = request.secondaryCard;
            if (secondaryCard != null) {
                copy.secondaryCard = secondaryCard.copy();
            }
            Schedule schedule = request.schedule;
            if (schedule != null) {
                Schedule scheduleCopy = new Schedule();
                scheduleCopy.date = schedule.date;
                scheduleCopy.time = schedule.time;
                scheduleCopy.zone = schedule.zone;
                scheduleCopy.flexible = schedule.flexible;
                copy.schedule = scheduleCopy;
            }
            CardRef backupCard = request.backupCard;
            if (backupCard != null) {
                copy.backupCard = backupCard.copy();
            }
            copy.tip = request.tip;
            copy.currency = request.currency;
            copy.language = request.language;
            Contact contact = request.contact;
            if (contact != null) {
                Contact contactCopy = new Contact();
                contactCopy.name = contact.name;
                contactCopy.phone = contact.phone;
                copy.contact = contactCopy;
            }
            // Sections are rebuilt two levels deep, with each item copied into a new SectionItem.
            if (request.sections != null) {
                copy.sections = new ArrayList<>(request.sections.size());
                for (Section section : (ArrayList<Section>) request.sections) {
                    ArrayList sections = copy.sections;
                    Section sectionCopy = new Section();
                    sectionCopy.id = section.id;
                    sectionCopy.title = section.title;
                    sectionCopy.position = section.position;
                    if (section.items != null) {
                        sectionCopy.items = new ArrayList<>(section.items.size());
                        for (SectionItem item : (List<SectionItem>) section.items) {
                            List items = sectionCopy.items;
                            SectionItem itemCopy = new SectionItem();
                            itemCopy.id = item.id;
                            itemCopy.name = item.name;
                            itemCopy.quantity = item.quantity;
                            items.add(itemCopy);
                        }
                    }
                    sectionCopy.expanded = section.expanded;
                    sections.add(sectionCopy);
                }
            }
            if (request.extras != null) {
                copy.extras = new ArrayList<>(request.extras.size());
                for (Extra extra : (List<Extra>) request.extras) {
                    copy.extras.add(extra.copy());
                }
            }
            copy.source = request.source;
            copy.channel = request.channel;
            if (request.previousCards != null) {
                copy.previousCards = new ArrayList<>(request.previousCards.size());
                for (CardRef card : (List<CardRef>) request.previousCards) {
                    copy.previousCards.add(card.copy());
                }
            }
            if (request.savedCards != null) {
                copy.savedCards = new ArrayList<>(request.savedCards.size());
                for (CardRef card : (ArrayList<CardRef>) request.savedCards) {
                    copy.savedCards.add(card.copy());
                }
            }
            copy.expiresAt = request.expiresAt;
            if (request.surcharges != null) {
                copy.surcharges = new ArrayList<>(request.surcharges.size());
                for (Surcharge surcharge : (List<Surcharge>) request.surcharges) {
                    copy.surcharges.add(surcharge.copy());
                }
            }
            Budget budget = request.budget;
            if (budget != null) {
                Budget budgetCopy = new Budget();
                budgetCopy.amount = budget.amount;
                copy.budget = budgetCopy;
            }
            copy.corporate = request.corporate;
            copy.costCenter = request.costCenter;
            Payable payment = request.payment;
            if (payment != null) {
                copy.payment = payment.copy();
            }
            // The submitted copy carries no sections, whatever the request held; the original
            // request, passed to the flat mapper below, keeps its own.
            copy.sections = null;
            CreateOrderBody body = new CreateOrderBody();
            body.request = copy;
            Maybe maybe = repository.submit(body);
            SessionMapper successMapper = new SessionMapper(repository, 1);
            ErrorMapper errorMapper = new ErrorMapper(16);
            EmptySupplier completeSupplier = new EmptySupplier(0);
            // Routes a success to the session mapper, an error to the error mapper and a
            // completion without a value to the empty supplier, so every outcome of the submission
            // continues as a Maybe.
            MaybeFlatMapNotification notification = new MaybeFlatMapNotification<>(maybe, successMapper, errorMapper, completeSupplier);
            OrderFunctions toOptional = new OrderFunctions(2);
            // Kind 2 wraps each value, cast to CreatedOrder, in Optional.ofNullable.
            Maybe mapped = new MaybeMap<>(notification, toOptional);
            Observable working = Observable.just(new FeedGroup(null, null)).doOnComplete(new EtaStateAction(this, 1));
            // An empty Maybe becomes Optional.empty(), so the flat mapper always receives exactly
            // one value.
            Single single = mapped.defaultIfEmpty(Optional.empty());
            // The flat mapper gets the original request alongside the Optional result, not the
            // copy that was submitted.
            FlatMapper flatMapper = new FlatMapper(9, this, request);
            SingleFlatMapMaybe flatMapped = new SingleFlatMapMaybe<>(single, flatMapper);
            AfterSuccessAction afterSuccess = new AfterSuccessAction(this, 27);
            // The after-success action runs only after the value has been passed downstream.
            Observable created = new MaybeDoAfterSuccess<>(flatMapped, afterSuccess).toObservable();
            // An error from the creation chain switches the stream to the observable that the
            // fallback returns for that error.
            ErrorFallback fallback = new ErrorFallback(this, 18);
            // concat subscribes to the creation chain only after the working stream completes, so
            // STATE_ETA_WITH_DRIVERS_WORKING is posted before the submission is subscribed.
            observable = Observable.concat(working, new ObservableOnErrorNext<>(created, fallback));
        }
        return observable;
    }


}
