/*
 * Stream node that runs one of two pipelines, chosen by its constructor. The four-argument
 * constructor sets mode 0, which turns a pickup time window into a timestamp request. The
 * no-argument constructor sets mode 1, which loads ride time for a checkout's selected item. Each
 * result stream first emits an empty Optional whose completion records a pending or cleared state,
 * and then the service result, so observers see the pending state before the answer. In mode 0 the
 * untyped api field holds the FirebaseSession; in mode 1 it holds the last processed item.
 */
package app.state;

import api.TimeApi;

import checkout.CheckoutData;

import consumers.SuccessConsumer;

import app.dispatch9.CaseDispatcher;

import app.domain.ResultItem;
import dto.TimestampRequest;

import fallbacks.ErrorFallback;

import format.NumberPadder;

import geo.RouteUtils;

import app.core2.TagLogger;

import order.OrderStateStore;

import pickup.PickupTime;

import app.ride.RideFunction;

import rides.RideTimeService;

import ridetime.RideTimeMapper;
import app.navigation.RegionInfoRequest;

import session.FirebaseSession;

import stream.StreamNode;

import app.state2.StateCallback;
import app.state2.StateValidator;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.single.SingleDoAfterSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;

import java.util.Optional;

import java.util.Collections;
import java.util.Date;

public final class CheckoutNode extends StreamNode
{

	/**
	 * Fixed per instance. Any value other than 0 takes the default branch in process, and only 1
	 * gets the custom check in shouldProcess.
	 */
	public final int mode;

	/**
	 * Holds a TagLogger in mode 0; in mode 1, process uses it as a RideTimeService.
	 */
	public Object logger;
	public Object api;

	public CheckoutNode()
	{
		super(1);
		mode = 1;
	}

	public CheckoutNode(StateValidator state, OrderStateStore order, FirebaseSession firebase, NodeInput time)
	{
		super(1);
		mode = 0;
		logger = TagLogger.forClass(CheckoutNode.class);
		api = firebase;
		// combineLatest emits once each side has emitted, then again whenever either side changes,
		// so each input tracks both the subject and the order stream.
		bind(Observable.combineLatest(state.keySubject, (Observable) order.primaryStream, new RideFunction(27)),
				Observable.combineLatest(state.stateSubject, (Observable) order.secondaryStream, new RideFunction(21)), time);
	}

	@Override
	public boolean shouldProcess(Object o) {
		boolean validate = false;

		switch (mode) {
			case 1:
				//noinspection CastToConcreteClass
				CheckoutData state = (CheckoutData) o;
				if (state != null && state.container != null && state.container.item != null) {
					validate = true;
				}
				// Missing data passes so process can clear the item; a present item passes only if
				// it differs from the one remembered in api. Testing !validate first keeps a null
				// state from being dereferenced.
				return !validate || !RouteUtils.areEqual(state.container.item, (ResultItem) api, false);
		}
		return super.shouldProcess(o);
	}

	@Override
	public Observable process(Object o) {
		Observable output;
		switch (mode) {
			case 0:
				//noinspection CastToConcreteClass
				PickupTime value = (PickupTime) o;
				// All three fields are required; otherwise an empty Optional is emitted and
				// TimestampStateAction mode 1 sets the state to null.
				if (value.start != null && value.end != null && value.zone != null) {
					// if start == 0
					if (value.start == 0 ) {
						// A start of 0 needs no request: one window from 0 to the same end and
						// zone is emitted directly, and the state is set to STATE_TIMESTAMPS_OK.
						output = Observable
								.just(Optional.of(Collections.singletonList(new PickupTime(
										0L,
										value.end,
										value.zone
								))))
								.doOnComplete(new TimestampStateAction(this, 2));
					} else {
						long start = value.start;
						NumberPadder padder = new NumberPadder(17);
						Date date = new Date(start);
						// Builds a time string of the form
						// year-month-dayThour:minute:second.millis from the deprecated Date
						// getters, which use the default time zone. Year adds 1900 and month adds
						// 1 because those getters count from those bases. start % 1000 gives the
						// milliseconds, for example 1500 gives 500. The pad widths are 4, 2, 2, 2,
						// 2, 2 and 3.
						String timeRequest = NumberPadder.pad(padder, date.getYear() + 1900L, 4) + "-"
								+ NumberPadder.pad(padder, date.getMonth() + 1L, 2) + "-"
								+ NumberPadder.pad(padder, date.getDate(), 2) + "T"
								+ NumberPadder.pad(padder, date.getHours(), 2) + ":"
								+ NumberPadder.pad(padder, date.getMinutes(), 2) + ":"
								+ NumberPadder.pad(padder, date.getSeconds(), 2) + "."
								+ NumberPadder.pad(padder, start % 1000L, 3);

						TimeApi impApi = (FirebaseSession) api;
						TimestampRequest request = new TimestampRequest();
						request.time = timeRequest;
						request.zone = value.zone;
						Single single = impApi.fetchTimestamps(request);
						// Emitted first; its completion sets STATE_TIMESTAMPS_REQUESTING, since
						// mode 3 falls to the default case.
						Observable requesting = Observable
								.just(Optional.empty())
								.doOnComplete(new TimestampStateAction(this, 3));
						SingleMap mapped = new SingleMap<>(single, new CaseDispatcher(value, 16));
						// Errors from the request or its mapping become a value via ErrorFallback
						// instead of ending the stream.
						SingleOnErrorReturn withFallback = new SingleOnErrorReturn<>(mapped,
								new ErrorFallback(this, timeRequest, value, 21), null);
						Observable networkResponse = new SingleDoAfterSuccess<>(withFallback,
								new SuccessConsumer(this, 23)).toObservable();

						// concat subscribes to the response only after the requesting emission
						// completes, which fixes the order of states; any remaining errors go to
						// CaseDispatcher.
						return Observable.concat(
								requesting,
								new ObservableOnErrorNext(networkResponse, new CaseDispatcher(this, 17))
						);
					}
				} else {
					output = Observable
							.just(Optional.empty())
							.doOnComplete(new TimestampStateAction(this, 1));
				}
				break;
			default:
				//noinspection CastToConcreteClass
				CheckoutData value2 = (CheckoutData) o;
				// With no selected item, the remembered item is forgotten so the next item always
				// passes shouldProcess.
				if (value2 == null || value2.container == null || value2.container.item == null) {
					api = null;
					output = Observable
							.just(Optional.empty())
							.doOnComplete(new RegionInfoRequest(this, 0));
				} else {
					// Remembers this item so shouldProcess can drop repeats of it.
					api = value2.container.item;
					Observable prevTime = Observable
							.just(Optional.empty())
							.doOnComplete(new RegionInfoRequest(this, 1));
					Single currentTime = ((RideTimeService) logger).loadRideTime(
							(ResultItem) api);
					SingleMap mappedTime = new SingleMap<>(currentTime, new RideTimeMapper(1));
					Observable currentUpdates = new SingleDoAfterSuccess<>(mappedTime,
							new StateCallback(this, 2)).toObservable();

					// Same shape as mode 0: an empty placeholder first, then the mapped ride time,
					// with errors routed to CaseDispatcher.
					return Observable.concat(
							prevTime,
							new ObservableOnErrorNext(currentUpdates, new CaseDispatcher(this, 23))
					);
				}
				break;
		}
		return output;
	}
}
