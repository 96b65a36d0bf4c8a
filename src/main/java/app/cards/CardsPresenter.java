/*
 * Drives the saved-cards screen. It builds the screen model, keeps the shown list in step with the
 * card store, and turns user actions into Rx chains whose callbacks are the kind-switched
 * CardProcessingAction and CardResultConsumer objects. onStart subscribes to store changes, and
 * each disposable the presenter creates goes into the inherited subscriptions container. Card
 * processing and deletion show a progress indicator on subscribe and hide it when the chain
 * terminates, whatever the outcome. Whether the swipe demo has been seen is kept in the session
 * preference store under DEMO_SWIPE_FOR_CARDS_LIST.
 */
package app.cards;

import app.bootstrap.PreferenceStore;
import app.connection.ErrorLogConsumer;
import app.connection.TaskResultConsumer;
import app.core2.TagLogger;
import app.dispatch.DispatchingHandler;
import app.dispatch3.CaseFunction;
import app.dispatch8.MultiMapper;
import app.deck.DeckHolder;
import app.dns.PushFallbackHandler;
import app.factory.PassengerRouteConsumer;
import app.factory.CardRepository;
import app.factory.ListSupplier;
import app.handlers.BasePresenter;
import app.localization.LocalizationComponent;
import app.tilecache.KeyedCache;

import cardscreen.CardScreen;
import cardscreen.CardScreenView;

import sections.CardSection;

import deck.DeckStore;

import dependencies.AppDependencies;
import events.ScreenEvent;

import app.state.ButtonState;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnTerminate;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.Optional;

import java.util.Collection;
import java.util.List;

import app.util.Logger;

import core.CoreComponent;

import cardresults.CardDeleteResult;

import mapping.DeckSingleMapper;

import screens.ScreenModel;

import cardevents.CardViewEvent;

import wallet.WalletCounter;

import app.core.PresenterContext;

import cardactions.CardsAction;
import cardactions.CardsActionType;

import content.CardContent;

import utils.ListUtils;

public final class CardsPresenter extends BasePresenter {
    /**
     * Its deck field is cast to DeckStore at every use, so it must hold a DeckStore.
     */
    public final DeckHolder deckHolder;
    /**
     * Built from the session preference store and scheduler; its source field is read back as that
     * PreferenceStore when the demo is marked as shown.
     */
    public final PushFallbackHandler demoStore;

    public final CardRepository cardActions;
    /**
     * Card identifiers from the caller, passed both to the add-card launch and to card processing;
     * an empty list sends ALLOW_ADD_CARD as false.
     */
    public final List cardIds;

    public CardsPresenter(PresenterContext context, List cardIds) {
        super(context);
        LocalizationComponent localization = getComponent().localization;
        this.deckHolder = localization.getPaymentMethodStore();
        CoreComponent component = localization.component;
        PreferenceStore preferenceStore = component.getSessionStore();
        Logger.checkNotNull(preferenceStore);
        Scheduler scheduler = component.getSchedulerProvider();
        Logger.checkNotNull(scheduler);
        this.demoStore = new PushFallbackHandler(preferenceStore, scheduler);
        this.cardActions = localization.requestsFactory.getCardRepository();
        this.cardIds = cardIds;

        this.adapter = new WalletCounter(11);
    }

    @Override
    public final void onStart() {
        super.onStart();

        DeckStore deckStore = (DeckStore) deckHolder.deck;
        Disposable[] disposables = new Disposable[1];
        // startWithArray emits the current cards first, so the subscriber renders at once and then
        // again on each change the storage pushes.
        disposables[0] = deckStore.storage.changes.startWithArray(new Collection[]{deckStore.getCards()})
                .subscribe(new CardResultConsumer(this, 1));
        subscriptions.addAll(disposables);

        notifyView(CardViewEvent.ALLOW_ADD_CARD, !cardIds.isEmpty());
        showCards(((DeckStore) deckHolder.deck).getCards());
    }

    public final void showCards(Collection cards) {
        // Each card is mapped through CaseFunction into a screen model, and the same models go
        // both to the view and to the demo check.
        List cardModels = ListUtils.mapList(cards, new CaseFunction(this, 16));
        notifyView(CardViewEvent.SHOW_CARDS, cardModels);
        Completable demo = demoStore.debounceDemoSwipe(cardModels, CardSection.CARDS);
        // A null Completable means no demo for this list; otherwise its completion shows the demo
        // through kind 2, and errors are logged.
        if (demo != null) {
            Disposable[] disposables = new Disposable[1];
            disposables[0] = demo.subscribe(new CardProcessingAction(this, 2),
                    new ErrorLogConsumer(logger, 11));
            subscriptions.addAll(disposables);
        }
    }

    @Override
    public final ScreenModel createScreenModel(AppDependencies screen) {
        CardScreen view = new CardScreen(screen, 0);
        CardScreenView binding = view.binding;
        binding.backButton.setIcon(view.resources.get("ARROW_LEFT"));
        ButtonState backButton = binding.backButton;
        CardContent content = view.content;
        backButton.setContentDescription(content.texts().backDescription());
        binding.title.setText(content.texts().title());
        binding.subtitle.setText(content.texts().subtitle());

        binding.actionButton.setOnClick(new DispatchingHandler(view, 5));
        // The hint's top and bottom texts are joined with a newline before ListUtils.toDisplay is
        // applied to the whole string.
        binding.hint.setText(ListUtils.toDisplay(content.texts().hintTop() + "\n" + content.texts().hintBottom()));

        return view;
    }

    @Override
    public final void onScreenEvent(ScreenEvent screen) {
        // Any ScreenEvent that is not a CardsAction fails this cast.
        CardsAction action = (CardsAction) screen;
        // Dispatches on the ordinal of the action type
        switch (((CardsActionType) action.type).ordinal()) {
            // The branches follow the raw ordinals, so reordering the CardsActionType constants
            // changes which branch runs.
            case 0:
                close();
                return;

            case 1:
                {
                    // Remember that the swipe demo has been shown
                    PreferenceStore preferenceStore = (PreferenceStore) demoStore.source;
                    // The flag is written as the string "true" and pushed to the key's subject if
                    // one exists, so its observers get the new value without rereading storage.
                    String shown = String.valueOf(true);
                    KeyedCache cache = preferenceStore.cache;
                    cache.editor.putString("DEMO_SWIPE_FOR_CARDS_LIST", shown);
                    Observer observer = (Subject) cache.subjects.get("DEMO_SWIPE_FOR_CARDS_LIST");
                    // With no subject for the key there is nothing to notify; the editor write
                    // still stands.
                    if (observer != null) {
                        observer.onNext(Optional.ofNullable(shown));
                    }
                    return;
                }

            case 2:
                {
                    // The launch receives a supplier over the repository and card ids plus a
                    // callback, and its result event goes to CardResultConsumer kind 0.
                    ListSupplier supplier = new ListSupplier(cardActions, cardIds, 8);
                    PassengerRouteConsumer callback = new PassengerRouteConsumer(cardActions, 0);
                    subscriptions.addAll(cardActions.launcher.launch(this, supplier, callback)
                            .subscribe(new CardResultConsumer(this, 0)));
                    return;
                }

            case 3:
                {
                    // The payload is the card id to process, and progress turns on at subscription
                    // through kind 2.
                    Completable processCompletable = deckHolder.processCard((String) action.payload, cardIds)
                            .doOnSubscribe(new CardResultConsumer(this, 2));
                    CardProcessingAction hideProgress = new CardProcessingAction(this, 0);
                    Consumer noConsumer = Functions.emptyConsumer();
                    Action noAction = Functions.EMPTY_ACTION;
                    // hideProgress fills CompletablePeek's onTerminate slot, so it runs on both
                    // completion and error; the empty consumers and actions fill the other hooks.
                    subscriptions.addAll(new CompletablePeek(processCompletable, noConsumer, noConsumer, noAction,
                            hideProgress, noAction, noAction).subscribe());
                    return;
                }

            case 4:
                {
                    // Each card that matches the id becomes a Single via DeckSingleMapper, and the
                    // results are collected into a list and reduced by MultiMapper into one
                    // result.
                    String cardId = (String) action.payload;
                    DeckStore deckStore = (DeckStore) deckHolder.deck;
                    Observable observable = Observable.fromIterable(deckStore.findCards(cardId));
                    DeckSingleMapper mapper = new DeckSingleMapper(deckStore, 6);
                    // The false argument is delayErrors, so the first failing Single errors the
                    // whole list; if no card matches, an empty list reaches MultiMapper.
                    Single single = new ObservableFlatMapSingle<>(observable, mapper, false).toList();
                    SingleMap map = new SingleMap<>(single, new MultiMapper(13));
                    TagLogger storeLogger = deckHolder.logger;
                    // A failure is logged through the deck holder's logger and then replaced by
                    // CardDeleteResult.ERROR, so CardResultConsumer kind 3 gets a result, never an
                    // error.
                    SingleDoOnError withLog = new SingleDoOnError<>(map, new ErrorLogConsumer(storeLogger, 14));
                    SingleOnErrorReturn withFallback = new SingleOnErrorReturn<>(withLog, null, CardDeleteResult.ERROR);
                    SingleDoOnSubscribe withProgress = new SingleDoOnSubscribe<>(withFallback,
                            new TaskResultConsumer(5, this, cardId));
                    // The terminate action hides progress whether the delete yielded its own
                    // result or fell back to ERROR.
                    subscriptions.addAll(new SingleDoOnTerminate<>(withProgress, new CardProcessingAction(this, 1))
                            .subscribe(new CardResultConsumer(this, 3)));
                    return;
                }

            // Other action types are ignored.
            default:
                return;
        }
    }
}
