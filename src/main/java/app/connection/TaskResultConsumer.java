/*
 * A multi-purpose Consumer whose kind selects a handler. The creator's target and arg are cast to
 * the types that kind expects, and so is the emitted value; a kind paired with other types fails
 * with ClassCastException. Several kinds run Completable.fromAction without a scheduler, so the
 * action runs synchronously on subscribe. They then keep the Disposable in the owner's disposables
 * so it is released with the owner. ConnectionMonitor creates kind 0 with itself and its
 * AppComponent.
 */
package app.connection;

import app.tracking.SingletonHolder;

import app.card.NamedKey;
import app.card.Resource;
import app.card.SessionEvent;
import app.card.SessionRequest;
import model.VerificationResponse;
import app.account.ContactChannel;

import cardevents.CardViewEvent;

import app.bootstrap.SessionContext;
import app.bootstrap.SessionSyncManager;

import app.booking.ui.ProfileCommand;

import app.data.AppLifecycle;

import app.payment.OrderDetailPresenter;
import app.payment.PaymentMethodsViewModel;
import app.payment.UserInfoPresenter;

import app.handlers.VerificationCallbacks;

import app.core.AppComponent;

import colors.ColorResources;

import app.storage.SharedStorage;

import app.recaptcha2.RecaptchaV3Client;
import app.recaptcha2.Coordinator;

import session.FirebaseSession;
import trips.Trip;

import app.dispatch5.StateSource;

import app.state.StateListener;

import app.tariff.TariffSection;

import app.fare.FareInfo;

import ordermodel.OrderEntry;

import app.paymentmethods.PaymentMethodEntry;
import app.methods.PaymentMethodState;

import app.status.AcceptanceState;
import app.status.SyncStatus;

import app.deck.DeckHolder;
import deck.DeckStore;

import chat.ActionTask;
import chat.ChatStore;

import orderlist.EntryState;
import orderlist.OrderList;
import orderlist.SnapshotEntry;

import app.util.FeedGroup;

import app.tilecache.CacheHolder;
import app.tilecache.TaskAction;
import app.tilecache.UpdateAction;
import app.tilecache.SaveCallback;
import app.tilecache.DocumentRepository;

import app.document.SyncDocument;

import app.cards.CardsPresenter;

import app.order4.OrderSessionHolder;

import app.dispatch9.Repository;
import app.dispatch9.SessionStore;

import account.sync.ResourceHolder;
import account.sync.ScopedSubscriptions;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;

import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskResultConsumer
        implements Consumer {
    public final Object target;
    public final Object arg;
    public final int kind;

    public TaskResultConsumer(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                // Any remote config update, whatever its content, makes the monitor re-read its
                // analytics flag.
                SingletonHolder holder = (SingletonHolder) value;
                ((ConnectionMonitor) this.target).updateAnalyticsEnabled((AppComponent) this.arg);
                break;
            }
            case 1: {
                VerificationResponse user = (VerificationResponse) value;
                // The contact step (SwitchConsumer kind 0) reads the answer as a VerificationResult
                // and the channel as the code's CodeDeliveryChannel.
                ContactChannel contactChannel = (ContactChannel) this.arg;
                app.model.VerificationResult result = new app.model.VerificationResult(user.status, 0);
                result.retryDelay = user.retryDelay;
                result.retryCount = user.retryCount;
                // Any channel other than EMAIL maps to SMS; a null channel stays null.
                app.model.CodeDeliveryChannel delivery = contactChannel == null ? null : contactChannel == ContactChannel.EMAIL ? app.model.CodeDeliveryChannel.EMAIL : app.model.CodeDeliveryChannel.SMS;
                ((UserInfoPresenter) ((VerificationCallbacks) this.target).owner).refreshAction.accept(result, delivery);
                break;
            }
            case 2: {
                // Passing null to the callback lets the caller continue even though the device
                // info request failed.
                Throwable error = (Throwable) value;
                ((SharedStorage) this.target).logger.warning("Error on getDeviceInfo.", error);
                ((java.util.function.Consumer) this.arg).accept(null);
                break;
            }
            case 3: {
                SessionEvent event = (SessionEvent) value;
                SessionContext context = (SessionContext) this.target;
                // Stores the session event for the request's session id via TaskAction kind 0.
                String sessionId = ((SessionRequest) this.arg).sessionId;
                CacheHolder repository = context.repo;
                Disposable disposable = Completable.fromAction(new TaskAction(repository, sessionId, event, 0)).subscribe();
                context.disposables.add(disposable);
                break;
            }
            case 4: {
                Throwable error = (Throwable) value;
                SessionSyncManager manager = (SessionSyncManager) this.target;
                DocumentRepository documentRepository = manager.repo;
                SyncDocument syncDocument;
                // On a save error, UpdateAction kind 1 runs first, and andThen starts the
                // SaveCallback with false only after it completes; the error is then logged.
                Completable completable = Completable.fromAction(new UpdateAction(1, documentRepository, syncDocument = (SyncDocument) this.arg));
                SaveCallback saveCallback = new SaveCallback(documentRepository, syncDocument, false);
                completable.andThen(new CompletableFromAction(saveCallback)).subscribe();
                manager.logger.error("Error on saving document.", error);
                break;
            }
            case 5: {
                // Runs on subscription: it shows progress at once and renders the deck without the
                // card whose id is arg. Each deck entry must be a non-empty collection whose first
                // element is a PaymentMethodEntry.
                Disposable disposable = (Disposable) value;
                CardViewEvent action = CardViewEvent.SHOW_CARD_PROCESSING_PROGRESS;
                Boolean shown = Boolean.TRUE;
                CardsPresenter presenter = (CardsPresenter) this.target;
                presenter.updateView(action, shown);
                Iterable cards = ((DeckStore) presenter.deckHolder.deck).getCards();
                ArrayList entryList = new ArrayList<>();
                // keep every card group whose first entry is not the removed card
                for (Object entry : cards) {
                    if (!Objects.equals(((PaymentMethodEntry) ((Collection) entry).iterator().next()).getId(), (String) this.arg)) {
                        entryList.add(entry);
                    }
                }
                presenter.showCards(entryList);
                break;
            }
            case 6: {
                Boolean granted = (Boolean) value;
                AppLifecycle lifecycle = (AppLifecycle) this.target;
                // Result 0 is Android's granted value, so completion fires only with fine
                // location; the granted flag is forwarded in every case.
                if (ColorResources.checkPermission(lifecycle.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    lifecycle.completion.onComplete();
                }
                ((java.util.function.Consumer) this.arg).accept(granted);
                break;
            }
            case 7: {
                SyncStatus status = (SyncStatus) value;
                DeckHolder deckHolder = (DeckHolder) this.target;
                // Only an OK status acts: accepted or accepted-pending cards run ActionTask kind
                // 1, and all others run kind 2.
                if (status == SyncStatus.OK) {
                    PaymentMethodEntry entry = (PaymentMethodEntry) this.arg;
                    AcceptanceState acceptance = ((PaymentMethodState) entry.data).acceptance;
                    int active = acceptance != AcceptanceState.ACCEPTED && acceptance != AcceptanceState.ACCEPTED_PENDING ? 0 : 1;
                    ChatStore store = deckHolder.chatStore;
                    if (active != 0) {
                        Completable.fromAction(new ActionTask(store, entry, 1)).subscribe();
                    } else {
                        Completable.fromAction(new ActionTask(store, entry, 2)).subscribe();
                    }
                }
                break;
            }
            case 8: {
                SingletonHolder holder = (SingletonHolder) value;
                OrderList sortedList = (OrderList) this.target;
                ArrayList items = sortedList.items;
                int size = items.size();
                SnapshotEntry observedItem = (SnapshotEntry) this.arg;
                // A single-item list cannot reorder, so only the snapshot is refreshed.
                if (size == 1) {
                    observedItem.refreshSnapshot();
                } else {
                    OrderEntry delegate = observedItem.delegate;
                    EntryState snapshot = observedItem.snapshot;
                    // A non-zero comparison means the item's sort key changed since its snapshot.
                    // The item is removed at its old index, re-inserted at its new position, and
                    // the move (old, new) is emitted.
                    if (sortedList.comparator.compare(delegate, snapshot) != 0) {
                        int oldIndex = sortedList.indexOf(observedItem.snapshot);
                        if (oldIndex >= 0) {
                            items.remove(oldIndex);
                        }
                        observedItem.refreshSnapshot();
                        int newIndex = sortedList.indexOf(observedItem);
                        // a negative result encodes the insertion point
                        if (newIndex < 0) {
                            newIndex++;
                            newIndex = -newIndex;
                        }
                        sortedList.items.add(newIndex, observedItem);
                        FeedGroup change = new FeedGroup(oldIndex, newIndex);
                        sortedList.changes.onNext(change);
                    }
                }
                break;
            }
            case 9: {
                Disposable subscription = (Disposable) value;
                // The subscription goes into the shared reference so its holder can dispose it,
                // and into the session's disposables so it ends with the session.
                FirebaseSession session = (FirebaseSession) this.target;
                ((AtomicReference) this.arg).set(subscription);
                session.disposables.add(subscription);
                break;
            }
            case 10: {
                OrderDetailPresenter quotesPresenter = (OrderDetailPresenter) value;
                PaymentMethodsViewModel generator = (PaymentMethodsViewModel) this.target;
                // remove runs only for a valid card, and the view re-renders only when the trip
                // was actually in the list.
                if (quotesPresenter.cardValid && generator.availableWallets.remove((Trip) this.arg)) {
                    generator.renderTrips();
                }
                break;
            }
            case 11: {
                Throwable error = (Throwable) value;
                // The error itself is dropped; the view receives the referral code error together
                // with arg.
                ProfileCommand action = ProfileCommand.SHOW_REFERRAL_CODE_ERROR;
                ((UserInfoPresenter) this.target).dispatchCustom(action, (String) this.arg);
                break;
            }
            case 12: {
                // The emitted value is ignored; the listener is called with the source.
                StateSource source = (StateSource) this.target;
                ((StateListener) this.arg).onState(source);
                break;
            }
            case 13: {
                Disposable disposable = (Disposable) value;
                // Runs on subscription and only logs the requested action.
                RecaptchaV3Client client = (RecaptchaV3Client) this.target;
                String message = "Requested captcha token with action: " + (String) this.arg;
                client.logger.info(message);
                break;
            }
            case 14: {
                // The error is not used; only arg is recorded in the tracker.
                Throwable error = (Throwable) value;
                ((Coordinator) this.target).tracker.record((String) this.arg);
                break;
            }
            case 15: {
                Optional fixedPrices = (Optional) value;
                TariffSection section = (TariffSection) this.target;
                // An empty Optional stores null; collapsing then expanding rebuilds the section
                // with the new fares.
                section.fixedPriceFares = (List) fixedPrices.orElse(null);
                FareInfo fareInfo = (FareInfo) this.arg;
                section.collapse(fareInfo);
                section.expand(fareInfo);
                break;
            }
            case 16: {
                SessionEvent event = (SessionEvent) value;
                ResourceHolder holder = (ResourceHolder) this.target;
                Repository repository = holder.repository;
                // Same pattern as kind 3, using TaskAction kind 4 with a Resource key.
                Disposable disposable = Completable.fromAction(new TaskAction(repository, (Resource) this.arg, event, 4)).subscribe();
                holder.disposables.add(disposable);
                break;
            }
            case 17: {
                SessionEvent event = (SessionEvent) value;
                ScopedSubscriptions subscriptions = (ScopedSubscriptions) this.target;
                // Same pattern as kind 3, using TaskAction kind 5 and the key's name.
                String key = ((NamedKey) this.arg).name;
                SessionStore store = subscriptions.store;
                Disposable disposable = Completable.fromAction(new TaskAction(store, key, event, 5)).subscribe();
                subscriptions.disposables.add(disposable);
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                OrderSessionHolder holder = (OrderSessionHolder) this.target;
                // The integer is appended with no separator; for example, 3 gives "...available3".
                String message = "Trying to order to saved place when it's no longer available" + (Integer) this.arg;
                holder.logger.warning(message, error);
                break;
            }
        }
    }
}
