/*
 * Rx mapping steps over one UrlManager, chosen by mode. A scan signal becomes the result of
 * selectUrls. A url list becomes the update signals mapped with that list and observed on
 * computeScheduler. Otherwise the pool is refreshed, topped up and read. The pool's lock is held
 * while its selection changes and while its active urls are read.
 */
package app.dns;

import app.core2.TagLogger;
import app.tracking.SingletonHolder;

import connection.UrlPool;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import levels.LogLevel;

import model.ServerUrl;

import selection.UrlSelection;

import stats.PoolStats;

import common.CollectionUtils;

public final class UrlRefreshFunction implements Function {
	public final int mode;

	public final UrlManager manager;

	public UrlRefreshFunction(UrlManager urlManager, int i) {
		mode = i;
		manager = urlManager;
	}

	@Override
	public final Object apply(Object obj) {
		switch (mode) {
			case 0: {
				SingletonHolder ignored = (SingletonHolder) obj;
				return this.manager.selectUrls();
			}
			case 1: {
				List list = (List) obj;
				UrlManager urlManager = this.manager;
				UrlListMapper mapper = new UrlListMapper(0, list);
				return urlManager.connectedUrlSubject.map(mapper).observeOn(urlManager.computeScheduler);
			}
			default: {
				UrlManager urlManager = this.manager;
				List list = (List) obj;
				UrlPool pool = urlManager.connectionSet.pool;
				synchronized (pool) {
					pool.selection.refresh();
					PoolStats stats = pool.stats();
					// E.g. capacity 4 with 1 usable url picks up to 3 more from the available and
					// used sets, both read before reset.
					int missing = pool.capacity - stats.usable;
					// Tops the pool up to its capacity.
					if (missing > 0) {
						boolean debug = pool.logger.isEnabled(LogLevel.DEBUG);
						LinkedHashSet available = pool.selection.available();
						LinkedHashSet used = pool.selection.used();
						pool.selection.reset();
						List picked = pool.pick(missing, available, used);
						for (ServerUrl url : (List<ServerUrl>) picked) {
							pool.selection.add(url);
							if (debug) {
								pool.logger.debug("Added url for using: " + url.toDisplayString());
							}
						}
						CollectionUtils.isNotEmpty(picked);
					}
				}
				synchronized (pool) {
					// Returned as a new list built while the lock is held.
					return new ArrayList<>(pool.activeUrls());
				}
			}
		}
	}
}
