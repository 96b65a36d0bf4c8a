/*
 * Runs the saved-places screen. inject builds the binding, the entry repository held in
 * orderRepository and both interactors, and subscribeToStreams reads that repository, so it must
 * come after inject. Each emitted list is first stored in placesList and then shown through
 * PlacesResultConsumer, so actions that carry a position index the same list the screen shows.
 * onAction turns PlacesEventKind ordinals into closing the screen, adding a place through a picker
 * screen, opening, reordering or deleting a place, or recording that the swipe demo was seen.
 */
package app.payment;

import app.adapter.CallbackAdapter;
import app.adapter.ScreenBinding;
import app.bootstrap.PreferenceStore;
import app.dagger.AppComponent;
import app.dispatch8.DelayedRunnable;
import app.dispatch9.DeferredAction;
import app.dispatch9.SavedPlacesManager;
import app.dispatch9.PlacesCompletableFunction;
import app.dns.PushFallbackHandler;
import app.dns.RxFunctionAdapter;
import app.factory.CardRepository;
import app.factory.ResultMapper;
import app.factory.ScreenSupplier;
import app.factory.WalletStep;
import app.functions.ItemNameProvider;
import app.tilecache.KeyedCache;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.firebase.messaging.q_2;
import app.util.Logger;
import app.core.PresenterContext;
import format.AddressFormatter;
import dependencies.AppDependencies;
import dependencies.UiEvent;
import events.PlacesEvent;
import events.PlacesEventKind;
import app.connection.ErrorLogConsumer;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.subjects.Subject;
import items.IndexedItem;
import java.util.Optional;
import java.util.ArrayList;
import java.util.List;
import mapping.ListMapper;
import app.handlers.BasePresenter;
import account.sync.EntryRepository;
import places.PlacesScreenState;
import app.util.FeedGroup;

public final class PlacesPresenter extends BasePresenter {

    public R1_2 orderRepository;
    public PushFallbackHandler deliveryInteractor;
    public CardRepository routeInteractor;
    /**
     * The last mapped list from the entries stream, set before each display; null until the first
     * emission arrives.
     */
    public List placesList;

    @Override
    public final void subscribeToStreams() {
        super.subscribeToStreams();
        subscriptions.addAll(
                ((EntryRepository) orderRepository.b).observeEntries()
                        .map(new ListMapper(12))
                        .doOnNext(new PlacesResultConsumer(this, 0))
                        .subscribe(new PlacesResultConsumer(this, 1)));
    }

    @Override
    public final void inject(AppComponent context) {
        AppComponent component = ((AppComponent) context.componentHolder);
        AppDependencies coreComponent = component.getCoreComponent();
        Logger.checkNotNull(coreComponent);
        ScreenBinding binding = new ScreenBinding(coreComponent, 1);
        PlacesScreenState state = (PlacesScreenState) binding.state;
        state.backButton.setValue(binding.icons.byName("ARROW_LEFT"));
        String backText = binding.texts.current().backText();
        state.backButton.setDescription(backText);
        String titleText = binding.strings().savedPlacesTitle();
        state.title.setValue(titleText);
        state.addPlaceButton.setValue(binding.strings().addPlaceLabel());
        String emptyText = binding.strings().savedPlacesEmptyText();
        state.emptyView.setValue(emptyText);
        CallbackAdapter callback = new CallbackAdapter(15);
        state.placesList.setBinder(callback);
        binding.addressFormatter = (AddressFormatter) context.addressFormatterProvider.get();
        screenBinding = binding;
        // Its b field is the EntryRepository used here for observing, reordering and deleting
        // places.
        orderRepository = context.createEntryHolder();
        PreferenceStore store = component.getSessionStore();
        Logger.checkNotNull(store);
        Scheduler scheduler = component.getSchedulerProvider();
        Logger.checkNotNull(scheduler);
        deliveryInteractor = new PushFallbackHandler(store, scheduler);
        CardRepository interactor = ((q_2) context.contextHolder).b();
        Logger.checkNotNull(interactor);
        routeInteractor = interactor;
    }

    public PlacesPresenter(PresenterContext context) {
        super(context);
    }

    @Override
    public final void onAction(UiEvent eventUnion) {
        UiEvent arg = (PlacesEvent) eventUnion;
        int ordinal = ((PlacesEventKind) arg.type).ordinal();
        Object payload = arg.payload;
        switch (ordinal) {
            case 0: {
                close();
                break;
            }
            case 1: {
                CardRepository interactor = routeInteractor;
                ScreenSupplier screen = new ScreenSupplier(interactor, 1);
                ResultMapper mapper = new ResultMapper(interactor, 14);
                // The picked result is flattened through RxFunctionAdapter, and a value that comes
                // through is handled by PlacesCompletableFunction as a Completable; an empty
                // result completes without calling the handler.
                Maybe picked = interactor.navigator.openForResult(this, screen, mapper);
                RxFunctionAdapter flattener = new RxFunctionAdapter(27);
                MaybeFlatten flatten = new MaybeFlatten<>(picked, flattener);
                PlacesCompletableFunction handler = new PlacesCompletableFunction(this, 3);
                subscriptions.add(new MaybeFlatMapCompletable<>(flatten, handler).subscribe());
                break;
            }
            case 2: {
                // The payload is a position into placesList, not an entry id.
                int position = (Integer) payload;
                IndexedItem item = (IndexedItem) placesList.get(position);
                CardRepository interactor = routeInteractor;
                subscriptions.add(interactor.resolve(this,
                                new ItemNameProvider(8, interactor, item), new WalletStep(interactor, 2))
                        .subscribe());
                break;
            }
            case 3: {
                FeedGroup group = (FeedGroup) payload;
                int fromIndex = (Integer) group.from;
                int toIndex = (Integer) group.to;
                // The move is applied to a copy, leaving placesList itself unchanged here; a
                // target at or past the end of the shortened copy appends.
                ArrayList places = new ArrayList(placesList);
                Object item = places.remove(fromIndex);
                if (toIndex < places.size()) {
                    places.add(toIndex, item);
                } else {
                    places.add(item);
                }

                ArrayList<FeedGroup> positions = new ArrayList<>(places.size());

                // Each place's index is paired with its 1-based position, and the whole order is
                // saved, not only the moved item: moving the first of places with index 7 and 9
                // yields pairs (9, 1) and (7, 2).
                for (int index = 0; index < places.size(); ++index)
                    positions.add(new FeedGroup(((IndexedItem) places.get(index)).index, index + 1));

                SavedPlacesManager store = ((EntryRepository) orderRepository.b).store;
                DelayedRunnable saveAction = new DelayedRunnable(6, store, positions);
                // The save runs when the Completable is subscribed, and failures go to
                // ErrorLogConsumer rather than being thrown.
                subscriptions.add(new CompletableFromAction(saveAction).subscribe(Functions.EMPTY_ACTION, new ErrorLogConsumer(errorLogger, 20)));
                break;
            }
            case 4: {
                // Here the payload is the entry's id, unlike the list position in case 2.
                int id = (Integer) payload;
                SavedPlacesManager store = ((EntryRepository) orderRepository.b).store;
                DeferredAction removeEntry = new DeferredAction(id, 0, store);
                subscriptions.add(Completable.fromAction(removeEntry).subscribe(Functions.EMPTY_ACTION, new ErrorLogConsumer(errorLogger, 20)));
                break;
            }
            case 5: {
                PreferenceStore preferences = (PreferenceStore) deliveryInteractor.source;
                String value = String.valueOf(true);
                KeyedCache storage = preferences.cache;
                // This is the same flag as on the stops screen, but under its own key, so each
                // list's demo is recorded separately.
                storage.editor.putString("DEMO_SWIPE_FOR_PLACES_LIST", value);
                Observer observer = (Subject) storage.entries.get("DEMO_SWIPE_FOR_PLACES_LIST");
                if (observer != null) {
                    observer.onNext(Optional.ofNullable(value));
                }
                break;
            }
            default:
                break;
        }

    }

}
