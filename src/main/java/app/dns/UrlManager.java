/*
 * Keeps the list of server urls the app tries to connect to and the records they resolve from. The
 * constructor reads remote config through configure, restores the last connected url into the
 * record store's three registries, and starts resolving. configure can run again later to rebuild
 * the connection settings while carrying over the pool's capacity and selection. selectUrls groups
 * the configured, fallback and current urls, brings the store's records and resolve queue in line
 * with them, flattens the resolved urls, merges them and puts the last connected url first. The
 * connection callbacks update the store, the pool, the saved url and the subjects; the manager
 * changes the store's registries while holding the urlStore lock.
 */
package app.dns;

import app.core2.TagLogger;
import app.dns.server.DohServerUrlRecord;
import app.dns.server.ExtendedServerUrlRecord;
import app.dns.server.NamedServerUrlRecord;
import app.dns.server.PortedServerUrlRecord;
import app.dns.server.ServerUrlRecord;
import app.dns.server.SimpleServerUrlRecord;
import app.tracking.SingletonHolder;

import builtin.BuiltInOnlyStrategy;

import config.ConfigValues;
import remoteconfig.RemoteConfigRepository;

import connection.UrlPool;

import connectivity.NewRecordFilter;
import connectivity.UrlEventListener;

import consumers.MapEntryRemover;

import defaults.DefaultMergeStrategy;

import app.dispatch.DispatchingHandler;

import disposal.DisposableUtils;

import app.functions.SwitchFunction;

import grouping.UrlGroups;

import headers.HeaderRecordRegistry;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.schedulers.ExecutorScheduler;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import merging.UrlMergeStrategy;

import model.ServerUrl;

import network.NetworkClient;

import ordering.UrlOrderStrategy;

import quatevo.MappingFunction;

import configstore.ConfigStore;

import queue.TaskQueue;

import app.recaptcha2.RemoteConfigService;

import resolver.DohResolveTask;
import resolver.DohResolver;
import resolver.HeaderResolveTask;
import resolver.NamedRecordRegistry;
import resolver.ResolveTask;
import resolver.StaleRecordFilter;
import resolver.SubjectHolder;

import selection.OrderedUrlPool;
import selection.ShuffledUrlPool;
import selection.UrlSelection;

import settings.ConnectionSettings;

import shuffling.KeepOrder;
import shuffling.ShuffleOrder;

import app.storage.SharedStorage;

import strategies.MergeAllRemoteStrategy;

import common.CollectionUtils;
import registry.ComponentRegistry;
import util.TrimmedList;

public final class UrlManager extends UrlEventListener {

	public static UrlManager instance;

	public static final TagLogger logger = TagLogger.forClass(UrlManager.class);

	/** The manager's running tasks; a plugin that detaches stops them. */
	public final CompositeDisposable tasks = new CompositeDisposable();

	/**
	 * List of fallback urls.
	 */
	public List fallbackUrls;

	/**
	 * Probe count, merge strategy, url pool and ordering used for connections.
	 */
	public ConnectionSettings connectionSet;

	// Notifies that some request to scan urls is occurred.
	public final BehaviorSubject urlScanSubject;

	// Notifies that the urls for connection should be updated.
	public final BehaviorSubject connectedUrlSubject;

	/**
	 * Completes on the first onClosed; later closes leave it as it is.
	 */
	public final CompletableSubject completionSubject;

	public final Scheduler ioScheduler;

	/**
	 * UrlRefreshFunction mode 1 observes the update signals on this scheduler.
	 */
	public final Scheduler computeScheduler;

	/**
	 * The same repository is also set as context.payload, which configure reads every setting
	 * from.
	 */
	public final RemoteConfigRepository urlSource;

	public final SharedStorage clock;

	/**
	 * Holds the records, their resolve queue and the header, DoH and named registries; the manager
	 * changes them while holding this object's lock.
	 */
	public final SubjectHolder urlStore;

	/**
	 * Carries the logger in source, the remote config in payload and the config store in config;
	 * all three are set in the constructor and read through casts.
	 */
	public final PushFallbackHandler context;

	/**
	 * Storing source configured urls.
	 */
	public final List configuredUrls;

	/**
	 * Final and set to an immutable empty list in the constructor, so split always receives an
	 * empty exclusion list.
	 */
	public final List excludedUrls;

	/**
	 * List of current urls.
	 */
	public List<Object> currentUrls;

	/** The manager last made; null before the first (the push plugin clears its lists through it). */
	public static UrlManager INSTANCE;

	/**
	 * Order matters: the subjects exist before configure may emit on one, configure creates
	 * connectionSet before fillConnections reads it, and urlStore exists before the saved url is
	 * restored into it.
	 */
	public UrlManager(Scheduler ioScheduler,
			ExecutorScheduler computeScheduler,
			ExecutorScheduler resolveScheduler,
			RemoteConfigRepository remoteConfig,
			ConfigStore configStore,
			NetworkClient networkClient,
			ComponentRegistry registry, SharedStorage storage, String[] urls)
	{
		// Set first, so the static refers to this manager even while the rest of construction is
		// under way.
		INSTANCE = this;
		SingletonHolder signal = SingletonHolder.INSTANCE;
		// createDefault hands each new subscriber one signal at once, so a stage subscribed to
		// these starts without waiting for a request.
		urlScanSubject = BehaviorSubject.createDefault(signal);
		connectedUrlSubject = BehaviorSubject.createDefault(signal);
		completionSubject = CompletableSubject.create();
		this.ioScheduler = ioScheduler;
		this.computeScheduler = computeScheduler;
		urlSource = remoteConfig;
		clock = storage;
		urlStore = new SubjectHolder(networkClient, resolveScheduler, registry);
		PushFallbackHandler handler = new PushFallbackHandler();
		handler.source = TagLogger.forClass(PushFallbackHandler.class);
		handler.payload = remoteConfig;
		handler.config = configStore;
		context = handler;
		// Each given string maps through MappingFunction mode 15 into one element, keeping the
		// array's order.
		configuredUrls = (List) Arrays.stream(urls)
				.map(new MappingFunction(15))
				.collect(Collectors.toList());
		excludedUrls = Collections.emptyList();

		currentUrls = context.loadFallbackUrls();
		configure();

		// Restores the last url the app connected to; an unreadable value is dropped.
		DispatchingHandler parser = new DispatchingHandler(context, 20);
		// On failure parsed stays null, so the three registries below get null as their last
		// connected url.
		Object parsed = null;
		String savedUrl = null;
		try {
			savedUrl = ((ConfigStore) context.config).getString("prefLastConnectedResolvedUrl");
			parsed = parser.apply(savedUrl);
		} catch (Throwable e) {
			RuntimeException error = new RuntimeException("Error parsing urls from: ".concat(String.valueOf(savedUrl)), e);
			((TagLogger) context.source).error(error);
			((ConfigStore) context.config).remove("prefLastConnectedResolvedUrl");
		}
		ServerUrl parsedUrl = (ServerUrl) parsed;
		// The three registries take the same url under the store lock, as onConnected does.
		synchronized (urlStore) {
			urlStore.headerRecords.lastConnectedUrl = parsedUrl;
			urlStore.dohResolver.lastConnectedUrl = parsedUrl;
			urlStore.namedRecords.lastConnectedUrl = parsedUrl;
		}

		// Starts resolving as many records as the pool lacks; see fillConnections.
		fillConnections();
	}

	/**
	 * Resolves list of {@link ServerUrlRecord server url records} to
	 * their list of {@link ServerUrl resolved} urls.
	 *
	 * @param lookup are existing url mappings.
	 * @return converted list of urls without
	 * references to records.
	 */
	public static List flatMapUrls(Map lookup, List context) {
		// Records with no mapping add nothing; order follows the record list, then each record's
		// own list. E.g. records [A, B] with A mapped to [u1, u2] and B unmapped give [u1, u2].
		return (List) context.stream()
			.flatMap(new UrlLookupFunction(lookup, 0))
			.collect(Collectors.toList());
	}

	public static void logUrls(String str, List list) {
		int size = list.size();
		TagLogger log = UrlManager.logger;
		// Up to 10 urls are logged in full; e.g. 25 urls log as "<text> (trimmed, total amount:
		// 25): ..." followed by the TrimmedList's items.
		if (size <= 10) {
			log.info(str + ": " + CollectionUtils.join(list, ", ", new SwitchFunction(21)) + ".");
		} else {
			log.info(str + " (trimmed, total amount: " + size + "): " + CollectionUtils.join(new TrimmedList(list), ", ", new SwitchFunction(22)) + ".");
		}
	}

	@Override
	public final void onConnected(ServerUrl url) {
		PushFallbackHandler handler = context;
		((ConfigStore) handler.config).remove("prefLastConnectedResolvedUrl");
		// A url with no host is not saved but still becomes the last connected url below.
		if (url.host != null) {
			TagLogger handlerLogger = (TagLogger) handler.source;
			try {
				String s = DohConfigFormatter.toJsonConfig(url);
				((ConfigStore) handler.config).putString("prefLastConnectedResolvedUrl", s);
				handlerLogger.info("Saved url: " + url.toDisplayString());
			} catch (Throwable e1) {
				handlerLogger.error(new RuntimeException("Error on saving url: ".concat(String.valueOf(url)), e1));
			}
		}
		SubjectHolder store = urlStore;
		synchronized (store) {
			// The url connected to is the one tried first from now on (selectUrls).
			store.headerRecords.lastConnectedUrl = url;
			store.dohResolver.lastConnectedUrl = url;
			store.namedRecords.lastConnectedUrl = url;
			store.dohResolver.markConnected();
		}
	}

	/**
	 * Drops {@code url} from every record cache and the url pool.
	 */
	@Override
	public final void onUrlFailed(ServerUrl url) {
		// Running record scans are cancelled before the url leaves the registries.
		urlStore.cancelAll();
		SubjectHolder store = urlStore;
		boolean changed;
		synchronized (store) {
			HeaderRecordRegistry headers = store.headerRecords;
			// The header registry maps both ways, url to record and record to urls, and the url is
			// taken off both sides.
			PortedServerUrlRecord record = (PortedServerUrlRecord) ((HashMap) headers.recordsByUrl).remove(url);
			boolean removedHeader;
			if (record != null) {
				HashMap urlsByRecord = (HashMap) headers.urlsByRecord;
				List urls = (List) urlsByRecord.get(record);
				if (urls != null) {
					urls.remove(url);
					removedHeader = true;
				} else {
					removedHeader = false;
				}
				// A record left with no urls loses its entry.
				if (CollectionUtils.isEmpty(urls)) {
					urlsByRecord.remove(record);
				}
			} else {
				removedHeader = false;
			}
			DohResolver doh = store.dohResolver;
			boolean removedDoh;
			// DoH keeps the resolved url and its place in urlOrder; both are removed.
			if (doh.resolved.remove(url) != null) {
				doh.urlOrder.remove(url);
				removedDoh = true;
			} else {
				removedDoh = false;
			}
			NamedRecordRegistry named = store.namedRecords;
			boolean removedNamed = false;
			ExtendedServerUrlRecord namedRecord = (NamedServerUrlRecord) ((ConcurrentHashMap) named.recordsByUrl).remove(url);
			if (namedRecord != null) {
				// A failed named url can no longer be the one tried first.
				if (Objects.equals(named.lastConnectedUrl, url)) {
					named.lastConnectedUrl = null;
				}
				((ConcurrentHashMap) named.resolutions).remove(namedRecord);
				// A named record counts as a change only if it had a resolution.
				removedNamed = namedRecord.resolution != null;
			}
			changed = removedDoh | removedHeader | removedNamed;
			store.dohResolver.refresh();
		}
		boolean removed = connectionSet.pool.remove(url);
		// If no registry changed, the pool is refilled; when nothing is resolving, the update
		// signal fires only if the pool held the url. Otherwise, or when a registry changed, a new
		// scan is requested. E.g. a url found only in the pool, with nothing resolving, gives one
		// update and no scan.
		if (!changed) {
			fillConnections();
			if (!urlStore.isResolving()) {
				if (removed) {
					logger.info("Requested update of urls for connection.");
					connectedUrlSubject.onNext(SingletonHolder.INSTANCE);
				}
				return;
			}
		}
		requestScan();
	}

	@Override
	public final void onClosed() {
		// Stopping any record scans.
		urlStore.cancelAll();
		CompletableSubject c = completionSubject;
		// Completes only once; a closed manager keeps its completed subject.
		if (!c.hasComplete() && !c.hasThrowable()) {
			c.onComplete();
		}
	}

	/**
	 * Builds the ordered list of urls to connect to, without duplicates.
	 */
	public final LinkedList selectUrls() {
		// The strategy splits the three lists into groups, which are then concatenated third,
		// second, first.
		UrlGroups groups = connectionSet.mergeStrategy.split(excludedUrls, fallbackUrls, currentUrls);
		List connectedUrls = groups.first;
		List singlecontinueUrls = groups.second;
		List specifiedUrls = groups.third;
		ArrayList allUrls =
			CollectionUtils.concat(specifiedUrls, singlecontinueUrls, connectedUrls);
		// Ordered in place, shuffled or kept as configure chose; this is the order in which new
		// records are added and queued.
		connectionSet.orderStrategy.apply(allUrls);
		SubjectHolder store = urlStore;
		synchronized (store) {
			HashSet allUrlsSet = new HashSet<>(allUrls);
			// New records are picked from allUrls in its order before any stale ones are removed.
			List newRecords = (List) allUrls.stream()
				.filter(new NewRecordFilter(store, 1))
				.collect(Collectors.toList());
			// Stale records are those not in allUrlsSet; they are collected first so store.records
			// can be changed inside the loop.
			for (ServerUrlRecord record : (List<ServerUrlRecord>) (List) store.records.stream()
					.filter(new StaleRecordFilter(allUrlsSet, 0))
					.collect(Collectors.toList())) {
				store.records.remove(record);
				// Removes the record's tasks and keeps the queue position on the same task.
				TaskQueue queue = store.taskQueue;
				Iterator iterator = queue.tasks.iterator();
				int index = 0;
				while (iterator.hasNext()) {
					if (Objects.equals(((ResolveTask) iterator.next()).record(), record)) {
						iterator.remove();
						int position = queue.position;
						// E.g. tasks [a, b, c, d] at position 2 (c): removing b at index 1 moves
						// position to 1, still c; index does not grow on a removal, so it stays an
						// index into the shrunk list.
						if (index < position) {
							queue.position = position - 1;
						}
						continue;
					}
					index++;
				}
				if (record instanceof PortedServerUrlRecord) {
					HeaderRecordRegistry headers = store.headerRecords;
					PortedServerUrlRecord ported = (PortedServerUrlRecord) record;
					HashMap urlsByRecord = (HashMap) headers.urlsByRecord;
					List urls = (List) urlsByRecord.get(ported);
					if (urls != null) {
						HashMap recordsByUrl = (HashMap) headers.recordsByUrl;
						// Every url of the record loses its reverse mapping, then the record's own
						// entry is removed.
						urls.forEach(new MapEntryRemover(recordsByUrl, 11));
						urlsByRecord.remove(ported);
					}
					continue;
				}
				if (record instanceof DohServerUrlRecord) {
					DohResolver doh = store.dohResolver;
					ExtendedServerUrlRecord dohRecord = (DohServerUrlRecord) record;
					// Its subscription is taken out and disposed, and a last connected url on this
					// host is forgotten.
					DisposableUtils.dispose(doh.subscriptions.remove(dohRecord));
					ServerUrl lastUrl = doh.lastConnectedUrl;
					if (lastUrl != null && Objects.equals(lastUrl.host, dohRecord.getHost())) {
						doh.lastConnectedUrl = null;
					}
					continue;
				}
				if (record instanceof NamedServerUrlRecord) {
					NamedRecordRegistry named = store.namedRecords;
					ExtendedServerUrlRecord namedRecord = (NamedServerUrlRecord) record;
					ServerUrl lastUrl = named.lastConnectedUrl;
					if (lastUrl != null && Objects.equals(lastUrl.host, namedRecord.getHost())) {
						named.lastConnectedUrl = null;
					}
				}
			}
			// New records join after the stale ones have left. Ported records queue a task only
			// when createTask returns one, DoH records always queue one and mark the record that
			// holds the last connected host, named and simple records queue none, and any other
			// kind is logged.
			store.records.addAll(newRecords);
			for (ServerUrlRecord record : (List<ServerUrlRecord>) newRecords) {
				if (record instanceof PortedServerUrlRecord) {
					HeaderResolveTask task = store.headerRecords.createTask((PortedServerUrlRecord) record);
					if (task != null) {
						store.taskQueue.tasks.add(task);
					}
					continue;
				}
				if (record instanceof DohServerUrlRecord) {
					DohResolver doh = store.dohResolver;
					DohServerUrlRecord dohRecord = (DohServerUrlRecord) record;
					ServerUrl lastUrl = doh.lastConnectedUrl;
					if (lastUrl != null) {
						String host = lastUrl.host;
						if (host != null && host.equals(dohRecord.getHost())) {
							doh.lastConnectedRecord = dohRecord;
						}
					}
					DohResolveTask task = new DohResolveTask(doh, dohRecord);
					store.taskQueue.tasks.add(task);
					continue;
				}
				if (record instanceof NamedServerUrlRecord || record instanceof SimpleServerUrlRecord) {
					continue;
				}
				store.logger.warn("Wrong type of record found with host header: " + record.hostHeader);
			}
			if (CollectionUtils.isNotEmpty(newRecords)) {
				// The queue is processed only when something was added.
				store.processQueue();
			}
		}
		// Refilled after the store changed, since removed DoH records give up their subscriptions
		// and so free resolving slots.
		fillConnections();
		// Each group is flattened to its urls through the current record-to-urls map.
		Map lookup = urlStore.resolvedUrls();
		List resolvedConnected =
			flatMapUrls(lookup, connectedUrls);
		List resolvedSupplied =
			flatMapUrls(lookup, singlecontinueUrls);
		List resolvedUnavailable =
			flatMapUrls(lookup, specifiedUrls);
		// Merged with the configured urls by the chosen strategy; urls repeated across groups are
		// removed next.
		ArrayList fullList = connectionSet.mergeStrategy.merge(
			configuredUrls, resolvedConnected, resolvedSupplied,
			resolvedUnavailable);
		TagLogger formatterLog = DohConfigFormatter.log;
		// Drops repeated urls, keeping the first occurrence.
		final LinkedList positionList = new LinkedList<>();
		HashSet seen = new HashSet<>();
		for (ServerUrl url : (ArrayList<ServerUrl>) fullList) {
			if (!seen.contains(url)) {
				seen.add(url);
				positionList.add(url);
			}
		}
		// The last url connected to (saved or of this run) is tried first while it is still offered.
		ServerUrl lastUrl;
		synchronized (store) {
			lastUrl = store.headerRecords.lastConnectedUrl;
		}
		// E.g. [u2, u5, u1] with u5 last connected gives [u5, u2, u1]; if u5 is absent the list
		// stays as it is.
		if (lastUrl != null && positionList.remove(lastUrl)) {
			positionList.addFirst(lastUrl);
		}
		return positionList;
	}

	public final void fillConnections() {
		// Checking how many urls can be provided immediately.
		ConnectionSettings connections = connectionSet;
		// needed is how many urls the pool lacks, and count is further capped by the slots not
		// taken by DoH subscriptions. E.g. probeCount 4, pool total 1 and 2 subscriptions give
		// needed 3 and count min(2, 3) = 2.
		int needed = connections.probeCount - connections.pool.stats().total;
		if (needed > 0) {
			int limit = connectionSet.probeCount;
			SubjectHolder store = urlStore;
			int units;
			synchronized (store) {
				units = store.dohResolver.subscriptions.size();
			}
			int count = Math.min(Math.max(limit - units, 0), needed);
			if (count > 0) {
				urlStore.startResolving(count);
			}
		}
	}

	public final void requestScan() {
		logger.info("Requested urls scanning.");
		urlScanSubject.onNext(SingletonHolder.INSTANCE);
	}

	public final void configure() {
		ConnectionSettings current = connectionSet;
		String fallbackJson = null;
		UrlPool currentSet2;
		// The previous pool, null on the first call, is kept so its state can be carried over.
		if (current != null) {
			currentSet2 = current.pool;
		} else {
			currentSet2 = null;
		}

		String mergeStrategy = CollectionUtils.normalize((
				((RemoteConfigRepository) context.payload).source.service).getString("urls_merge_strategy"));
		UrlMergeStrategy merge;
		// Matched ignoring case; any other value selects the default strategy.
		if ("merge_all_remote".equalsIgnoreCase(mergeStrategy)) {
			merge = new MergeAllRemoteStrategy(12);
		} else if ("only_built_in_v0".equalsIgnoreCase(mergeStrategy)) {
			merge = new BuiltInOnlyStrategy(12);
		} else merge = new DefaultMergeStrategy(11);

		UrlPool currentSet;
		// shuffle_urls picks both the pool kind and the order strategy, so both follow the same
		// setting.
		if (ConfigValues.toBoolean((
				((RemoteConfigRepository) context.payload).source.service).getString(
				"shuffle_urls"))) {
			currentSet = new ShuffledUrlPool();
		} else currentSet = new OrderedUrlPool();

		UrlOrderStrategy visitor;
		if (ConfigValues.toBoolean((
				((RemoteConfigRepository) context.payload).source.service).getString(
				"shuffle_urls"))
		) visitor = new ShuffleOrder(13);

		else visitor = new KeepOrder(13);

		final int amount = ConfigValues.toInt(4,
			((RemoteConfigRepository) context.payload).source.service.getString(
				"concurrent_connections_probes"));
		// The probe count is clamped to 1..32; e.g. 0 becomes 1 and 50 becomes 32.
		connectionSet = new ConnectionSettings(merge, currentSet,
			visitor, amount < 1 ? 1 : (amount > 32 ? 32 : amount));

		// Carries the previous pool's state over to the new pool.
		if (currentSet2 != null) {
			// Capacity, cursor and selection move to the new pool under the new selection's lock.
			currentSet.capacity = currentSet2.capacity;
			UrlSelection targetSet = currentSet.selection;
			UrlSelection sourceSet = currentSet2.selection;
			synchronized (targetSet) {
				if (sourceSet instanceof UrlSelection) targetSet.cursor = sourceSet.cursor;
				targetSet.copyFrom(sourceSet);
			}
		}
		final PushFallbackHandler handler = context;
		final RemoteConfigRepository repository = (RemoteConfigRepository) handler.payload;
		List predefined;
		try {
			fallbackJson = repository.source.service.getString("fallback_server_urls_v2");
			predefined = PushFallbackHandler.parseV2Urls(handler, fallbackJson);
		} catch (Throwable thr) {
			final RuntimeException errorWrapper =
				new RuntimeException("Error parsing urls from: ".concat(
				String.valueOf(fallbackJson)), thr);
			((TagLogger) handler.source).error(errorWrapper);
			predefined = Collections.emptyList();
		}
		fallbackUrls = predefined;

		ConnectionSettings updated = connectionSet;
		// When resize reports a change for the new probe count, the url update signal fires.
		if (updated.pool.resize(updated.probeCount)) {
			UrlManager.logger.info("Requested update of urls for connection.");
			connectedUrlSubject.onNext(SingletonHolder.INSTANCE);
		}
	}
}
