/*
 * Edits one stop of an order, either a new stop or a stored one, and saves or deletes it through
 * the stop repository. Text events only keep dropoffName and contactName in fields; nothing is
 * written until the save event copies them into the stop and its record. The place search, save
 * and delete actions all end in FinishAction(this, 13) and are registered with disposables.
 * inject supplies the screen, stopRepository and placeLookup, which the events use.
 */
package app.payment;

import com.google.android.gms.internal.measurement.R1_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import app.actions.FinishAction;
import app.booking.events.StopEditEvent;
import app.booking.events.StopEditEventType;
import app.booking.ui.PlaceActionCommand;
import app.booking.ui.TextPair;
import app.dagger.AppComponent;
import booking.ResultConsumer;
import app.di.ComponentContext;
import app.dispatch8.DelayedRunnable;
import app.functions.UpdateStopFunction;
import app.location.GeoService;
import app.connection.ErrorLogConsumer;
import app.factory.CardRepository;
import app.fensatix.MapController;
import app.lookup.PlaceRequest;
import app.lookup.PlaceResultMapper;
import app.model.Stop;
import app.handlers.BasePresenter;
import app.rx.FlattenFunction;
import account.sync.EntryRepository;
import app.dispatch9.DeferredAction;
import app.dispatch9.SavedPlacesManager;
import trips.TripStateHolder;
import wallet.presenter.WalletPresenter;
import wallet.presenter.WalletViewState;
import app.strings.PlaceInfoSource;
import app.checks.Checks;
import dependencies.AppDependencies;
import app.screen.ViewEvent;
import app.wallet.WalletInfoSource;

public final class StopEditPresenter extends BasePresenter {
    /**
     * True for a stop not yet stored: saving then inserts a new record, and delete is not offered.
     */
    public final boolean isNew;
    public Stop stop;
    /**
     * Position of the stored record used by save and delete of an existing stop. It is unboxed
     * there, so it must be set before either event.
     */
    public Integer stopIndex;
    public R1_2 stopRepository;
    public CardRepository placeLookup;
    /**
     * Kept until save, where it overwrites stop.place.details.
     */
    public String dropoffName;
    public String contactName;

    public StopEditPresenter(ComponentContext componentContext,
                      Stop stop,
                      boolean isNew
    ) {
        super(componentContext);
        this.stop = stop;
        this.isNew = isNew;
        screenSupplier = new ScreenSupplier(12);
        // Save is allowed only when the stop already has a place; for example, a new stop with no
        // place starts with saving disabled.
        notify(PlaceActionCommand.ALLOW_SAVE, stop.place != null);
    }

    @Override
    public final void onViewAttached() {
        super.onViewAttached();
        // Delete is offered only when the stop already exists.
        notify(PlaceActionCommand.ALLOW_DELETE, !isNew);
        notify(PlaceActionCommand.SHOW_PLACE_INFO, new TextPair(
                stop.place,
                contactName,
                dropoffName));
    }

    @Override
    public final void inject(AppComponent component) {
        AppDependencies viewContext = ((AppComponent) component.parent).dependencies();
        Checks.checkNotNull(viewContext);
        WalletPresenter presenter = new WalletPresenter(viewContext, 0);
        PlaceInfoSource info = presenter.strings.get();
        WalletInfoSource source = presenter.getInfoSource();
        WalletViewState state = (WalletViewState) presenter.state();

        state.toolbar.setNavigationIcon(presenter.icons.getIcon("CROSS"));
        state.toolbar.setTitle(info.getTitle());
        state.subtitle.setText(info.getSubtitle());
        state.nameInput.setHint(source.getNameHint());
        state.nameInput.setInputType(257);
        state.entranceInput.setHint(source.getDetailsHint());
        state.entranceInput.setInputType(257);
        state.deleteButton.setText(info.getDeleteText());
        // The delete button starts disabled; onViewAttached then sends ALLOW_DELETE based on
        // isNew.
        state.deleteButton.setEnabled(false);

        presenter.mapController = new MapController((GeoService) component.geoServiceProvider.get());
        screen = presenter;
        stopRepository = component.getStopRepository();
        CardRepository repository = ((com.google.firebase.messaging.q_2) component.cardModule).b();
        Checks.checkNotNull(repository);
        placeLookup = repository;
    }

    @Override
    public final void onViewEvent(ViewEvent viewEvent) {
        ViewEvent event = (StopEditEvent) viewEvent;
        // Branches on the event-type ordinal, so the constant order of StopEditEventType matters.
        switch (((StopEditEventType) event.type).ordinal()) {
            case 0:
                close();
                break;
            // Event 1 runs the place search for this stop. A flattened result goes to
            // ResultConsumer(this, 13), errors are only logged, and an empty completion reaches
            // FinishAction.
            case 1: {
                Maybe placeSearch = placeLookup.launch(
                        this,
                        new PlaceRequest(placeLookup, stop, 1),
                        new PlaceResultMapper(placeLookup, 12));
                Disposable placeSearchDisposable = new MaybeFlatten<>(placeSearch, new FlattenFunction(27))
                        .subscribe(
                                new ResultConsumer(this, 13),
                                new ErrorLogConsumer(errorLogger, 20),
                                new FinishAction(this, 13));
                disposables.add(placeSearchDisposable);
                break;
            }
            case 2: {
                // Needs a non-null place. It writes dropoffName even when no text event has
                // arrived, in which case the details become null.
                stop.place.details = dropoffName;
                Completable saveAction;
                if (isNew) {
                    EntryRepository repository = (EntryRepository) stopRepository.b;
                    // The counter advances before the insert is subscribed, so it moves even if
                    // the write later fails; for example, lastId 4 gives the new record id 5.
                    int id = ++repository.counter;
                    long currentTimeMillis = System.currentTimeMillis();
                    TripStateHolder record = new TripStateHolder(id, stop, contactName, currentTimeMillis);
                    SavedPlacesManager dao = repository.store;
                    saveAction = Completable.fromAction(new DelayedRunnable(5, dao, record));
                } else {
                    EntryRepository repository = (EntryRepository) stopRepository.b;
                    // The stored record at stopIndex is read immediately, then rewritten with the
                    // current contact name and stop.
                    Single existing = Single.just((TripStateHolder) repository.store.places.get(stopIndex));
                    saveAction = new SingleFlatMapCompletable<>(
                            existing,
                            new UpdateStopFunction(repository, contactName, stop, 24));
                }
                Disposable confirmDisposable = saveAction.subscribe(
                        new FinishAction(this, 13),
                        new ErrorLogConsumer(errorLogger, 20));
                disposables.add(confirmDisposable);
                break;
            }
            case 3: {
                int index = stopIndex;
                SavedPlacesManager dao = ((EntryRepository) stopRepository.b).store;
                // Deletes the record at stopIndex; only completion is handled, and it runs
                // FinishAction.
                Completable deleteAction = Completable.fromAction(new DeferredAction(index, 0, dao));
                Disposable deleteDisposable = deleteAction.subscribe(
                        new FinishAction(this, 13),
                        new ErrorLogConsumer(errorLogger, 20));
                disposables.add(deleteDisposable);
                break;
            }
            // Events 4 and 5 only store the typed text; nothing is saved or redrawn until event 2.
            case 4:
                dropoffName = (String) event.payload;
                break;
            case 5:
                contactName = (String) event.payload;
                break;
            default:
                break;
        }
    }
}
