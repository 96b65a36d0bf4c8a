/*
 * Presents and edits the stops of an order held by an OrderStream. stopsList is the stream's own
 * list, whose entry 0 is the pickup point, so stop positions from the screen are shifted by one
 * before they reach the list. inject builds the screen binding and both interactors.
 * subscribeToStreams depends on inject having run, because it renders at once through updateStops,
 * which uses deliveryInteractor. updateStops turns the list into screen commands, while onAction
 * maps each StopEventKind ordinal to closing, adding, replacing, deleting or reordering a stop, or
 * to recording that the swipe demo was seen.
 */
package app.payment;

import tasks.PresenterAction;
import app.booking.pricing.Defaults;
import analytics.EventPayload;
import app.adapter.CallbackAdapter;
import app.adapter.ScreenBinding;
import app.adapter.StopsScreenState;
import app.booking.ui.ScreenCommand;
import app.booking.ui.StopsScreenCommand;
import app.bootstrap.PreferenceStore;
import app.connection.ErrorLogConsumer;
import app.dagger.AppComponent;
import app.dispatch8.StopRemovalRequest;
import app.dns.PushFallbackHandler;
import app.factory.CardRepository;
import domain.StateHolder;
import app.order2.OrderStream;
import app.tilecache.KeyedCache;
import com.google.firebase.messaging.q_2;
import app.util.Logger;
import app.core.PresenterContext;
import format.AddressFormatter;
import core.ListKind;
import dependencies.AppDependencies;
import dependencies.UiEvent;
import events.StopEvent;
import events.StopEventKind;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.subjects.Subject;
import java.util.Optional;
import java.util.ArrayList;
import java.util.List;
import labels.CouponLabels;
import model.StopRef;
import app.handlers.BasePresenter;
import addresses.AddressRequest;
import sections.SectionIndex;
import stops.StopEntry;
import stops.StopList;
import tracker.EventTracker;
import app.transition.TransitionAnim;
import app.util.FeedGroup;
import utils.ListUtils;
import visibility.VisibilityConsumer;

public final class MultiStopPresenter extends BasePresenter {
    public final StopList stopsList;
    public final OrderStream orderState;
    public PushFallbackHandler deliveryInteractor;
    public CardRepository routeInteractor;
    /**
     * When true, an order may not lose its only stop: updateStops hides delete in that case and a
     * delete request is refused with a notice.
     */
    public boolean firstStopRemovable = true;

    public MultiStopPresenter(PresenterContext context, OrderStream orderState) {
        super(context);
        this.stopsList = orderState.stopList;
        this.orderState = orderState;
    }

    @Override
    public final void subscribeToStreams() {
        super.subscribeToStreams();
        updateStops();
        // stateChanges and addressUpdates both feed the type-1 consumer, while stateObservable
        // feeds type 0.
        subscriptions.addAll(
                orderState.stateObservable.subscribe(new ResultConsumer2(this, 0)),
                orderState.stateChanges.subscribe(new ResultConsumer2(this, 1)),
                orderState.addressUpdates.subscribe(new ResultConsumer2(this, 1)));
    }

    @Override
    public final void inject(AppComponent context) {
        AppComponent component = ((AppComponent) context.componentHolder);
        AppDependencies coreComponent = component.getCoreComponent();
        Logger.checkNotNull(coreComponent);
        ScreenBinding binding = new ScreenBinding(coreComponent, 0);
        CouponLabels labels = binding.strings();
        StopsScreenState state = (StopsScreenState) binding.state;
        state.header.setValue(labels.multipleStopsTitle());
        String footerText = binding.texts.current().stopsFooterText();
        state.emptyLabel.setValue(footerText);
        CallbackAdapter callback = new CallbackAdapter(0);
        state.stopsList.setBinder(callback);
        String hintText = binding.strings().addStopHint();
        state.addStopButton.setValue(hintText);
        binding.addressFormatter = (AddressFormatter) context.addressFormatterProvider.get();
        screenBinding = binding;
        PreferenceStore store = component.getSessionStore();
        Logger.checkNotNull(store);
        Scheduler scheduler = component.getSchedulerProvider();
        Logger.checkNotNull(scheduler);
        // Wraps the session store and scheduler; updateStops uses it for the swipe demo, and
        // action 6 writes the demo flag through its source.
        deliveryInteractor = new PushFallbackHandler(store, scheduler);
        CardRepository interactor = ((q_2) context.contextHolder).b();
        Logger.checkNotNull(interactor);
        routeInteractor = interactor;
    }

    public final void updateStops() {
        ArrayList items = (ArrayList) stopsList.items;
        int size = items.size();
        // Copies the entries so the sublist below is a view of this copy; the list must hold at
        // least the pickup entry, since subList(1, 0) on an empty copy throws.
        ArrayList<StopEntry> entries = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            entries.add((StopEntry) items.get(i));
        }
        // the first entry is the pickup point, only the following ones are stops
        List<StopEntry> stops = entries.subList(1, entries.size());
        // Deleting is hidden only when firstStopRemovable is set and exactly one stop follows the
        // pickup: pickup plus one stop gives false, pickup plus two gives true.
        boolean allowDelete = !firstStopRemovable || stops.size() != 1;
        emit(new ScreenCommand(StopsScreenCommand.SHOW_STOPS,
                ListUtils.toRows(stops, new StopRowMapper(allowDelete))));
        // The swipe-demo Completable may be null, and then nothing is subscribed; otherwise the
        // presenter runs action 14 on completion and errors go to the log.
        Completable demoSwipe = deliveryInteractor.debounceDemoSwipe(stops, ListKind.STOPS);
        if (demoSwipe != null) {
            subscriptions.addAll(demoSwipe.subscribe(new PresenterAction(this, 14),
                            new ErrorLogConsumer(log, 21)));
        }
        // A non-positive waypoint limit falls back to 2. Adding stays allowed while the stop count
        // is below the limit minus one: with a limit of 4 it is allowed at 0, 1 or 2 stops, and
        // with the fallback only while there are none.
        int maxStops = session().limits.maxWaypoints;
        if (maxStops <= 0) {
            maxStops = 2;
        }
        boolean allowAdd = stops.size() < maxStops - 1;
        emit(new ScreenCommand(StopsScreenCommand.ALLOW_ADD, allowAdd));
    }

    @Override
    public final TransitionAnim getEnterTransition() {
        return TransitionAnim.FADE;
    }

    @Override
    public final void onAction(UiEvent eventUnion) {
        // The event's kind ordinal selects the action; kinds 0 and 5 both close the screen.
        UiEvent arg = (StopEvent) eventUnion;
        int ordinal = ((StopEventKind) arg.type).ordinal();
        Object payload = arg.payload;
        switch (ordinal) {
            case 0:
            case 5: {
                close();
                break;
            }
            case 1: {
                int stopCount = ((ArrayList) stopsList.items).size();
                int version = Defaults.DEFAULT_VALUE;
                // stopCount includes the pickup entry, so the click is tracked only once at least
                // one stop exists.
                if (stopCount >= 2) {
                    EventTracker.track("Order_MutipleDropoff_AddressClick",
                            new EventPayload(stopCount, 1));
                }
                ArrayList items = (ArrayList) stopsList.items;
                int position = items.size();
                // The request asks for a point at index size(), one past the last entry, and the
                // same position goes to VisibilityConsumer.
                AddressRequest request = new AddressRequest(2, items.size());
                subscriptions.add(routeInteractor.openAddressPicker(this, orderState, request)
                                .subscribe(new VisibilityConsumer(position, 2, this)));
                break;
            }
            case 2: {
                StopRef ref = (StopRef) payload;
                int index = -1;
                // Stops are matched by reference identity of their StopRef, not by equals; if no
                // entry holds that exact object, the event is dropped.
                for (int i = 0; i < ((ArrayList) stopsList.items).size(); i++) {
                    StopEntry item = stopsList.itemAt(i);
                    if (item.stopRef == ref) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    final StopEntry entry = stopsList.itemAt(index);
                    // The removal request is built from the entry's list, stop reference and
                    // pending value before the picker opens, and is handed to SelectionHandler
                    // with the index.
                    final StopRemovalRequest opsCmd = new StopRemovalRequest(
                            entry.list, entry.stopRef, entry.pending, 5);
                    // The last entry is edited with AddressRequest(1) and any other with
                    // AddressRequest(2, index), which carries its position.
                    AddressRequest request = index == ((ArrayList) stopsList.items).size() - 1 ?
                            new AddressRequest(1) :
                            new AddressRequest(2, index);
                    subscriptions.add(routeInteractor.openAddressPicker(this, orderState, request)
                             .subscribe(new SelectionHandler(this, index, opsCmd, 0)));
                    break;
                } else {
                    return;
                }
            }
            case 3: {
                // Screen positions skip the pickup, so position 0 removes list index 1.
                int pos = ((SectionIndex) payload).position + 1;
                // A total size of 2 means pickup plus one stop; with firstStopRemovable set, that
                // stop is kept and the screen is told it cannot be deleted, matching the hidden
                // delete in updateStops.
                if (firstStopRemovable && ((ArrayList) stopsList.items).size() == 2) {
                    emit(new ScreenCommand(StopsScreenCommand.NOTIFY_CANT_DELETE_POINT, null));
                    return;
                }
                stopsList.removeAt(pos);
                // Re-rendering refreshes the rows and recomputes both the delete and add rules.
                updateStops();
                break;
            }

            case 4: {
                FeedGroup group = (FeedGroup) payload;
                int version = Defaults.DEFAULT_VALUE;
                EventTracker.track("Order_MultipleDropoff_SequenceChange");
                // Both positions are shifted past the pickup; the move is made on the underlying
                // ArrayList and then every index between the two ends is written back through
                // setAt. Moving screen 0 to 2 removes index 1, inserts at 3 and rewrites indexes 1
                // to 3.
                int from = ((SectionIndex) group.from).position + 1;
                int to = ((SectionIndex) group.to).position + 1;
                ArrayList items = (ArrayList) stopsList.items;
                Object moved = items.remove(from);
                // A target at or past the end of the shortened list appends instead of inserting.
                if (to < items.size()) {
                    items.add(to, moved);
                } else {
                    items.add(moved);
                }

                int index = Math.min(from, to);
                for (int end = Math.max(from, to) + 1; index < end; ++index) {
                    stopsList.setAt(index, (StopEntry) items.get(index));
                }
                break;
            }

            case 6: {
                // Stores the string true under the stops demo key through the editor, then pushes
                // it into the subject registered for that key, if one exists, so that key's
                // observers receive the new value.
                PreferenceStore preferences = (PreferenceStore) deliveryInteractor.source;
                String value = String.valueOf(true);
                KeyedCache storage = preferences.cache;
                storage.editor.putString("DEMO_SWIPE_FOR_STOPS_LIST", value);
                Observer observer = (Subject) storage.entries.get("DEMO_SWIPE_FOR_STOPS_LIST");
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
