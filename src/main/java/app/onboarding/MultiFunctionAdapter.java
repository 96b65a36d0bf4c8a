/*
 * Packs many small callbacks into one class. The kind given at construction picks the branch
 * inside whichever interface method a caller invokes, so one kind number can mean different things
 * in apply, test and create. The one-argument apply unwraps API responses, pages and flow states,
 * and turns a missing list or value into an empty collection, an empty Optional, an empty Maybe or
 * a failed Single. The three-argument apply merges two optional values into a list, test filters
 * Boolean or LocationEvent values, create builds Firebase components, and bind copies text into a
 * titled row view.
 */
package app.onboarding;

import model.Place;
import app.api.PlaceDetailsResponse;
import app.api.PlaceSearchResponse;
import app.api.ValueResponse;
import app.binder.BindTarget;
import app.binder.Binder;
import confirm.ConfirmAction;
import confirm.ConfirmType;
import app.flow.ControllerFlowState;
import app.flow.FlowState;
import app.flow.ProviderFlowState;
import app.items.TitledItem;
import app.lists.ListAppender;
import app.location.LocationEvent;
import app.order.ItemsResponse;
import app.paging.ListPage;
import app.payment.topup.SelectorFunction;
import app.tracking.SingletonHolder;
import app.views.TitledItemView;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MultiFunctionAdapter implements Predicate,
        Function,
        ComponentFactory,
        Function3,
        Binder {
    public final int kind;

    public MultiFunctionAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Ignores kind. Passes the city and then the region, each only when present, to a ListAppender
     * built over the given list. It returns that same list object, so the caller's list is the one
     * changed.
     */
    @Override
    public Object apply(Object arg1, Object arg2, Object arg3) {
        List attractions = (List) arg1;
        Optional city = (Optional) arg2;
        Optional region = (Optional) arg3;
        city.ifPresent(new ListAppender(0, attractions));
        region.ifPresent(new ListAppender(1, attractions));
        return attractions;
    }

    @Override
    public Object apply(Object targetObject) {
        switch (kind) {
            case 1:
                return new ConfirmAction(ConfirmType.PHONE_INPUT_COMPLETED, null);
            case 3:
                return new ConfirmAction(ConfirmType.EMAIL_INPUT_COMPLETED, null);
            case 5:
                return new ConfirmAction(
                        ConfirmType.EMERGENCY_PHONE_INPUT_COMPLETED, null
                );
            case 7:
                return new ConfirmAction(ConfirmType.NAME_INPUT_COMPLETED, null);
            case 8:
                Place address = (Place) targetObject;
                // Every place maps to the same shared SingletonHolder instance. The cast still
                // throws ClassCastException for an argument that is not a Place.
                return SingletonHolder.INSTANCE;
            case 9:
                // Kinds 9, 10 and 12 map a present value through a SelectorFunction. They fall
                // back to an immutable empty list or set when the Optional is empty, or when the
                // selector returns null, because Optional.map then yields empty.
                return ((Optional) targetObject)
                        .map(new SelectorFunction(16))
                        .orElse(Collections.emptyList());
            case 10:
                return ((Optional) targetObject)
                        .map(new SelectorFunction(14))
                        .orElse(Collections.emptySet());
            case 11:
                ArrayList entries = ((ListPage) targetObject).body.entries;
                // A null entries list becomes a new mutable ArrayList. A non-null list is returned
                // as it is, not copied.
                return entries == null ? new ArrayList<>() : entries;
            case 12:
                return ((Optional) targetObject)
                        .map(new SelectorFunction(15))
                        .orElse(Collections.emptySet());
            case 13:
                ArrayList items = ((ItemsResponse) targetObject).items;
                return items == null ? new ArrayList<>() : items;
            case 14:
                return ((ListPage) targetObject).body;
            case 15:
                return Optional.of((ListPage) targetObject);
            case 19:
                Place finalAddress = ((PlaceDetailsResponse) targetObject).place;
                // Turns a missing place into a failed Single, so downstream error handling reports
                // the miss instead of a null reaching subscribers.
                return finalAddress != null
                        ? Single.just(finalAddress)
                        : Single.error(new RuntimeException("Place details has not been found."));
            case 20:
                ArrayList results = ((PlaceSearchResponse) targetObject).places;
                // A null result list completes empty instead of emitting, so subscribers receive
                // neither a value nor an error.
                return results != null ? Maybe.just(results) : MaybeEmpty.INSTANCE;
            case 21:
                return ((ValueResponse) targetObject).value;
            case 23:
                // Optional.of throws NullPointerException on a null argument, so this kind needs a
                // non-null input.
                return Optional.of(targetObject);
            case 24:
                FlowState callState = (FlowState) targetObject;
                // Whatever the state holds, the result is a Completable that completes at once.
                return CompletableEmpty.INSTANCE;
            case 25:
                ProviderFlowState makeCallFlowState = (ProviderFlowState) targetObject;
                // Kinds 25, 27 and every unmatched kind wrap the provider state's value, giving an
                // empty Optional when that value is null.
                return Optional.ofNullable(makeCallFlowState.value);
            case 26:
                ControllerFlowState videoControllerFlowState = (ControllerFlowState) targetObject;
                return videoControllerFlowState.value;
            case 27:
                ProviderFlowState videoProviderFlowState = (ProviderFlowState) targetObject;
                return Optional.ofNullable(videoProviderFlowState.value);
            case 28:
                // The sign-in's country picker ended: the country picked, if any.
                return Optional.ofNullable(((app.handlers.CountryPickerPresenter) targetObject).chosen);
            // Every kind without its own case lands here, so the argument must be a
            // ProviderFlowState or the cast fails.
            default:
                ProviderFlowState embeddedVideoProviderFlowState = (ProviderFlowState) targetObject;
                return Optional.ofNullable(embeddedVideoProviderFlowState.value);
        }
    }

    @Override
    public void bind(Object object, BindTarget cursor) {
        // Casts both arguments, so the object must be a TitledItem and the target a
        // TitledItemView. Title and subtitle are passed on exactly as stored.
        TitledItem pair = (TitledItem) object;
        TitledItemView holder = (TitledItemView) cursor;
        holder.titleHolder.setText(pair.title);
        holder.subtitleHolder.setText(pair.subtitle);
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind 16 delegates to AbtRegistrar and every other kind to FirebasePerfRegistrar, each
        // given the same container.
        switch (kind) {
            case 16:
                return AbtRegistrar.a(container);
            default:
                return FirebasePerfRegistrar.a(container);
        }
    }

    @Override
    public boolean test(Object targetObject) {
        switch (kind) {
            case 0:
                // Kinds 0, 2, 4 and 6 let only false values through. A null Boolean throws
                // NullPointerException on unboxing.
                return !((Boolean) targetObject).booleanValue();
            case 2:
                return !((Boolean) targetObject).booleanValue();
            case 4:
                return !((Boolean) targetObject).booleanValue();
            case 6:
                return !((Boolean) targetObject).booleanValue();
            default:
                // Any other kind keeps only events equal by reference to the two listed
                // LocationEvent values. A null event is dropped rather than throwing.
                LocationEvent stateChange = (LocationEvent) targetObject;
                return stateChange == LocationEvent.LOCATION_PROVIDERS
                        || stateChange == LocationEvent.NETWORK_CONNECTION_CHANGED;
        }
    }
}
