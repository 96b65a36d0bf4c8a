/*
 * An Rx Function that, in two modes, turns session data into a stream of estimates. Mode 0 takes
 * an Optional. When it is present, it looks up the card from the controller's snapshot, maps the
 * result with MultiStep(18) and switches into a mode 1 mapper. When it is empty, it emits
 * Estimate.NONE once. Mode 1 passes a complete estimate through unchanged. An incomplete one is
 * replaced by a stream built from the session's dispatcher and the controller's updates, mapped by
 * RideFunction(5).
 */
package state;

import app.bootstrap.CallbackDispatcher;

import model.CardRef;

import app.dispatch8.MultiStep;

import estimate.Estimate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import model.LookupRequest;

import app.order.payment.PaymentMethodMapper;

import app.ride.RideFunction;
import ride.SourcePair;

import session.FirebaseSession;
import session.SessionController;

public final class StateMapper implements Function {
    public final int mode;
    public final FirebaseSession service;
    public final SessionController model;

    public StateMapper(FirebaseSession firebaseSession, SessionController controller, int mode) {
        this.mode = mode;
        this.service = firebaseSession;
        this.model = controller;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        switch (this.mode) {
            case 0:
                if (((Optional) obj).isPresent()) {
                    FirebaseSession firebaseSession = this.service;
                    SessionController controller = this.model;
                    CardRef cardRef = controller.snapshot().card;
                    LookupRequest request = new LookupRequest();
                    request.card = cardRef;
                    // switchMap drops the previous inner stream each time the lookup emits a new
                    // value, so only the latest estimate is followed.
                    observable = firebaseSession.lookup(request).map(new MultiStep(18)).toObservable().switchMap(new StateMapper(firebaseSession, controller, 1));
                } else {
                    observable = Observable.just(Estimate.NONE);
                }
                return observable;
            default:
                Estimate state = (Estimate) obj;
                boolean incomplete;
                // NONE counts as incomplete, as does an estimate with either primary or secondary
                // null. Only an estimate with both set is emitted as it is.
                if (state != Estimate.NONE) {
                    incomplete = state.primary == null || state.secondary == null;
                } else {
                    incomplete = true;
                }
                if (incomplete) {
                    CallbackDispatcher callbackDispatcher = this.service.dispatcher;
                    Observable loadStates;
                    if (callbackDispatcher == null) {
                        // With no dispatcher, a single LoadState.EMPTY is emitted (valid false),
                        // and it still goes through RideFunction(5).
                        loadStates = Observable.just(LoadState.EMPTY);
                    } else {
                        SessionController controller = this.model;
                        Observable updates = controller.updates;
                        Function function = new RideFunction(7);
                        Observable first = updates.map(function);
                        Function function2 = new RideFunction(8);
                        Observable second = updates.map(function2);
                        SourcePair pair = new SourcePair(callbackDispatcher, first, second);
                        // combineLatest emits nothing until both updates and the pair's source
                        // have each emitted once. After that it emits on every change from either
                        // side.
                        loadStates = Observable.combineLatest(updates, pair.source, new RideFunction(6)).map(new PaymentMethodMapper(controller, 1));
                    }
                    observable = loadStates.map(new RideFunction(5));
                } else {
                    observable = Observable.just(state);
                }
                return observable;
        }
    }
}
