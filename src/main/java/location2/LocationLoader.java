/*
 * Loads location data for a coordinate pair and shares one Single per most recent coordinates.
 * loadLocation builds a request and fetches through the repository. It runs a success consumer,
 * logs errors and flat-maps the result, then falls back through an error handler. The result is
 * published with refCount and cached together with its coordinates. The constructor also
 * subscribes to a subject from SubjectHolder and hands each item to a completable handler bound to
 * RecentLocations.
 */
package location2;

import errors.ErrorLoggers;

import app.bootstrap.SubjectHolder;

import app.order.LocationRequest;

import app.core2.TagLogger;

import app.dispatch8.LocationErrorHandler;
import app.dispatch8.MultiTypeHandler;

import app.auth.DispatchingHandler;

import app.events.handlers.RxActionConsumer;

import api.LocationRepository;

import location.RecentLocations;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapCompletableCompletable;
import io.reactivex.rxjava3.internal.operators.observable.ObservablePublish;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSingleSingle;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.subjects.PublishSubject;

import app.domain.ResultItem;

import app.util.FeedGroup;

import repository.LocationSource;

import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext;

import services.LocationService;

import geo.RouteUtils;

public final class LocationLoader implements LocationService {
	public static final TagLogger LOG = TagLogger.forClass(LocationLoader.class);

	public final Single loadLocation(final ResultItem coords) {
		FeedGroup cached = cache;
		// Reuses the cached Single only when RouteUtils.sameResult matches the last coordinates.
		// This is a single-entry cache, so any other coordinates replace it.
		if (cached != null && RouteUtils.sameResult((ResultItem) cached.first, coords, false)) {
			return (Single) cache.second;
		}
		LocationRepository repository = (LocationRepository) store;
		LocationRequest request = new LocationRequest();
		request.latitude = coords.latitude;
		request.longitude = coords.longitude;
		Single single = repository.holder.source.fetchLocation(request);
		RxActionConsumer rxActionConsumer = new RxActionConsumer(repository, 23);
		SingleDoOnSuccess singleDoOnSuccess = new SingleDoOnSuccess(single, rxActionConsumer);
		SingleFlatMap singleFlatMap = new SingleFlatMap(new SingleDoOnError(singleDoOnSuccess, new ErrorLoggers(4)), new MultiTypeHandler(20, this, coords));
		// Publish plus refCount lets subscribers that overlap share one upstream subscription.
		// ObservableSingleSingle then turns the shared stream back into a Single.
		ObservableSingleSingle observableSingleSingle = new ObservableSingleSingle(new ObservableRefCount(new ObservablePublish(new SingleResumeNext(singleFlatMap, new LocationErrorHandler(22, this, coords)).toObservable())), null);
		// The cached value is the shared Single itself, not its result.
		cache = new FeedGroup(coords, observableSingleSingle);
		return observableSingleSingle;
	}

	public final LocationSource store;
	public final RecentLocations client;
	/**
	 * Pairs the last requested coordinates (first) with their shared Single (second). It is null
	 * until the first load.
	 */
	public FeedGroup cache;

	public LocationLoader(LocationSource store, SubjectHolder subjectHolder, RecentLocations client) {
		super();
		CompositeDisposable disposables = new CompositeDisposable();
		cache = null;
		this.store = store;
		this.client = client;
		PublishSubject publishSubject = subjectHolder.getSubject();
		// Each subject item goes through DispatchingHandler with delayErrors false, so the first
		// handler error ends this subscription.
		disposables.add(new ObservableFlatMapCompletableCompletable(publishSubject, new DispatchingHandler(client, 19), false).subscribe());
	}
}
