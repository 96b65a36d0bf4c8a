/*
 * Turns one snapshot of the order stream's current state set into a Completable that tells whether
 * the pickup-time or ETA step can go on. Settled success gives an empty Completable that completes
 * at once. A settled failure gives an error carrying a numbered PickupTimeError or EtaError. A
 * state still in progress gives a Completable that watches the state observable and passes
 * matching states to a StateMapper.
 */
package app.pickup;

import app.core2.TagLogger;
import app.factory.AppInfoFunction;
import app.order2.OrderStream;
import app.orderflow.StateMapper;
import app.route.RouteStages;
import app.states.OrderStates;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable;

import java.util.Optional;

import java.util.List;
import java.util.Set;

public abstract class PickupTimeStates {
	/**
	 * Assigned in the static block and not inline, so it is not a compile-time constant and is
	 * read at run time.
	 */
	public static final int NONE;

	/** Read by callers before they use this class, so that it is set up first. */
	public static int defaultIndex;

	static {
		NONE = 0;
		TagLogger.forClass(PickupTimeStates.class);
	}

	public static Completable pickupTimeCompletable(OrderStream orderStream) {
		// This is a single snapshot. Later state changes are seen only by the waiting branch, not
		// by these checks.
		Set states = OrderStates.currentValue(orderStream.state.observable);
		// Both OK states must be present together. Either one alone falls through to the later
		// checks.
		if (states.contains("STATE_SELECT_PICKUP_TIMESTAMP_OK") && states.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")) {
			return CompletableEmpty.INSTANCE;
		}
		if (states.contains("STATE_TIMESTAMPS_REQUESTING")) {
			Observable state = orderStream.state.observable;
			AppInfoFunction appInfoFunction = new AppInfoFunction(19);
			// getClass() throws NullPointerException at once if the observable is null, before any
			// operator is built.
			state.getClass();
			ObservableFilter observableFilter = new ObservableFilter(state, appInfoFunction);
			StateMapper stateMapper = new StateMapper(orderStream, 2);
			// The false flag means errors from the inner Completables are not delayed.
			return new ObservableFlatMapCompletableCompletable(observableFilter, stateMapper, false);
		} else if (states.contains("STATE_SELECT_PICKUP_TIMESTAMP_NOT_SELECTED")) {
			if (states.contains("STATE_TIMESTAMPS_OK")) {
				// The error code depends on the route stage count: 0 stages give 2, 1 gives 6, 2
				// give 3, and three or more give 4.
				List list = (List) RouteStages.stagesOf(orderStream.routeStages).get();
				int size = list.size();
				if (size == 0) {
					return new CompletableError(new PickupTimeError(2));
				}
				if (size == 1) {
					return new CompletableError(new PickupTimeError(6));
				}
				if (size == 2) {
					return new CompletableError(new PickupTimeError(3));
				}
				return new CompletableError(new PickupTimeError(4));
			} else if (states.contains("STATE_TIMESTAMPS_FAILED")) {
				return new CompletableError(new PickupTimeError(1));
			}
		}
		// Reached by every case the branches above did not settle, including NOT_SELECTED with
		// neither timestamp result. Here the selected-time check alone is enough to pass.
		if (states.contains("STATE_CHECK_SELECTED_PICKUP_TIME_OK")) {
			return CompletableEmpty.INSTANCE;
		}
		// Any other combination, including an empty state set, ends in error code 5.
		return new CompletableError(new PickupTimeError(5));
	}

	public static Completable etaCompletable(OrderStream orderStream) {
		Set states = OrderStates.currentValue(orderStream.state.observable);
		// Failure states are checked before the working state, so a set that holds both fails at
		// once.
		if (states.contains("STATE_ETA_WITH_DRIVERS_FAILED")) {
			return new CompletableError(new EtaError(1));
		}
		if (states.contains("STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER")) {
			return new CompletableError(new EtaError(2));
		}
		if (states.contains("STATE_ETA_WITH_DRIVERS_WORKING")) {
			Observable state = orderStream.state.observable;
			AppInfoFunction appInfoFunction = new AppInfoFunction(18);
			state.getClass();
			// firstOrError takes only the first matching state and signals an error if the stream
			// ends without one. StateMapper then turns that state into the result.
			Single q = new ObservableFilter(state, appInfoFunction).firstOrError();
			StateMapper stateMapper = new StateMapper(orderStream, 1);
			return new SingleFlatMapCompletable(q, stateMapper);
		}
		// A set with none of the three ETA states counts as success.
		return CompletableEmpty.INSTANCE;
	}
}
